package com.ixdevo.android.scan_camera.st.ocr

import androidx.annotation.IntDef

/**
 * 识别哪一面：1 为身份证人像面（银行卡为正面），2 为身份证国徽面
 */
@IntDef(1, 2)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class ScanType
