/*
 * Each constant pairs a code from 1 to 4 with a user-facing message, both exposed as public final
 * fields.
 */
package com.ixdevo.android.libpicgetter.entity;

/**
 * 取图失败的原因, 通过 PicGetterCallback.onError(errorCode, errorMessage) 交给调用方
 */
public enum ErrorConst {
    PHOTO_ZONE_FAIL(1, "从相册选取图片失败"),
    PHOTO_PATH_NULL(2, "图片路径为空"),
    PHOTO_CROP_FAIL(3, "图片裁剪失败"),
    PHOTO_CROP_CANCEL(4, "取消裁剪");

    public final int errorCode;
    public final String errorMessage;

    ErrorConst(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
