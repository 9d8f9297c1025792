/*
 * Ties each place that needs runtime permissions to its prompt dialog texts, the permission rows
 * that dialog lists, and the Android permissions requested. key stores that the prompt was
 * confirmed, so changing a key's string would bring the prompt back for that scene. Two entries
 * sharing a key would share one confirmation. Each key is the entry's name prefixed with
 * PERMISSION_. permissions is a vararg, so it comes last, after description. Where the description
 * has two rows, the camera row comes first and the storage row second, in the same order as the
 * permissions.
 */
package com.ixdevo.lib.permission

import android.Manifest
import androidx.core.util.Pair

/**
 * 权限申请场景
 * @param key 申请提示弹窗的保存键，弹窗确认后同一场景不再提示
 * @param tips 申请提示弹窗的头部文案
 * @param denyTips 申请提示弹窗的底部文案
 * @param denyForeverTips 永久拒绝后引导去设置的文案
 * @param description 申请提示弹窗列出的权限（标题、说明）
 * @param permissions 向系统申请的权限
 */
enum class PermissionScene(
    val key: String,
    val tips: String,
    val denyTips: String,
    val denyForeverTips: String,
    val description: List<Pair<String, String>>,
    vararg val permissions: String
) {
    /**
     * The REGISTER_ entries use the same pair: they read from storage and use the camera, and they
     * differ only in texts and key.
     */
    REGISTER_STORE(
        "PERMISSION_REGISTER_STORE",
        "上传门店照片需要使用以下权限：",
        "拒绝后将无法拍摄或选择门店照片",
        "相机或存储权限已被禁止，请前往设置开启后再上传门店照片",
        listOf(getCameraTips(), getStorageTips()),
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
    ),
    REGISTER_BUSINESS_LICENSE(
        "PERMISSION_REGISTER_BUSINESS_LICENSE",
        "上传营业执照需要使用以下权限：",
        "拒绝后将无法拍摄或选择营业执照照片",
        "相机或存储权限已被禁止，请前往设置开启后再上传营业执照",
        listOf(getCameraTips(), getStorageTips()),
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
    ),
    REGISTER_IDENTITY_ID_CARD(
        "PERMISSION_REGISTER_IDENTITY_ID_CARD",
        "上传法人身份证需要使用以下权限：",
        "拒绝后将无法拍摄、识别或选择身份证照片",
        "相机或存储权限已被禁止，请前往设置开启后再上传身份证",
        listOf(getCameraTips(), getStorageTips()),
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
    ),
    REGISTER_SETTLE_BAND_CARD(
        "PERMISSION_REGISTER_SETTLE_BAND_CARD",
        "上传结算银行卡需要使用以下权限：",
        "拒绝后将无法拍摄、识别或选择银行卡照片",
        "相机或存储权限已被禁止，请前往设置开启后再上传银行卡",
        listOf(getCameraTips(), getStorageTips()),
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
    ),
    REGISTER_SETTLE_ID_CARD(
        "PERMISSION_REGISTER_SETTLE_ID_CARD",
        "上传结算人身份证需要使用以下权限：",
        "拒绝后将无法拍摄或选择结算人身份证照片",
        "相机或存储权限已被禁止，请前往设置开启后再上传结算人身份证",
        listOf(getCameraTips(), getStorageTips()),
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
    ),
    REGISTER_SETTLE_CONFIRMATION(
        "PERMISSION_REGISTER_SETTLE_CONFIRMATION",
        "上传结算授权书需要使用以下权限：",
        "拒绝后将无法拍摄或选择结算授权书照片",
        "相机或存储权限已被禁止，请前往设置开启后再上传结算授权书",
        listOf(getCameraTips(), getStorageTips()),
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
    ),
    REGISTER_PHOTO(
        "PERMISSION_REGISTER_PHOTO",
        "上传商户照片需要使用以下权限：",
        "拒绝后将无法拍摄或选择商户照片",
        "相机或存储权限已被禁止，请前往设置开启后再上传商户照片",
        listOf(getCameraTips(), getStorageTips()),
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
    ),
    REGISTER_OTHER_PHOTO(
        "PERMISSION_REGISTER_OTHER_PHOTO",
        "上传其他照片需要使用以下权限：",
        "拒绝后将无法拍摄或选择其他照片",
        "相机或存储权限已被禁止，请前往设置开启后再上传其他照片",
        listOf(getCameraTips(), getStorageTips()),
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
    ),
    /**
     * Camera only. The description has a single camera row to match.
     */
    WEB_CAMERA(
        "PERMISSION_WEB_CAMERA",
        "当前页面需要使用以下权限：",
        "拒绝后将无法在当前页面拍照",
        "相机权限已被禁止，请前往设置开启后再拍照",
        listOf(getCameraTips()),
        Manifest.permission.CAMERA
    ),
    /**
     * This entry shares its header text with WEB_CAMERA, but it also asks for storage reading, for
     * choosing existing images.
     */
    WEB_CAMERA_ALBUM(
        "PERMISSION_WEB_CAMERA_ALBUM",
        "当前页面需要使用以下权限：",
        "拒绝后将无法在当前页面拍照或选择图片",
        "相机或存储权限已被禁止，请前往设置开启后再选择图片",
        listOf(getCameraTips(), getStorageTips()),
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
    ),
    /**
     * Saving a picture writes to storage, so this entry asks for WRITE_EXTERNAL_STORAGE rather
     * than the read permission.
     */
    WEB_SAVE_PICTURE(
        "PERMISSION_WEB_SAVE_PICTURE",
        "保存图片需要使用以下权限：",
        "拒绝后将无法保存图片到相册",
        "存储权限已被禁止，请前往设置开启后再保存图片",
        listOf(getStorageTips()),
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ),
    /**
     * This entry also writes to storage, but it describes the permission with getFileTips instead
     * of getStorageTips.
     */
    SAVE_ATTACH_TEMPLATE_PDF(
        "PERMISSION_SAVE_ATTACH_TEMPLATE_PDF",
        "下载挂靠申请模板需要使用以下权限：",
        "拒绝后将无法保存模板文件",
        "存储权限已被禁止，请前往设置开启后再下载模板",
        listOf(getFileTips()),
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ),
    SAVE_WECHAT_QR_CODE(
        "PERMISSION_SAVE_WECHAT_QR_CODE",
        "保存二维码需要使用以下权限：",
        "拒绝后将无法保存二维码到相册",
        "存储权限已被禁止，请前往设置开启后再保存二维码",
        listOf(getStorageTips()),
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ),
    /**
     * The college and device entries come in pairs. The camera entry asks only for CAMERA, and the
     * album entry asks only for READ_EXTERNAL_STORAGE, so each prompt lists one row.
     */
    COLLEGE_DINING_SIGN_CAMERA(
        "PERMISSION_COLLEGE_DINING_SIGN_CAMERA",
        "拍摄食堂照片需要使用以下权限：",
        "拒绝后将无法拍摄食堂照片",
        "相机权限已被禁止，请前往设置开启后再拍照",
        listOf(getCameraTips()),
        Manifest.permission.CAMERA
    ),
    COLLEGE_DINING_SIGN_ALBUM(
        "PERMISSION_COLLEGE_DINING_SIGN_ALBUM",
        "选择食堂照片需要使用以下权限：",
        "拒绝后将无法从相册选择食堂照片",
        "存储权限已被禁止，请前往设置开启后再选择照片",
        listOf(getStorageTips()),
        Manifest.permission.READ_EXTERNAL_STORAGE
    ),
    DEVICE_FIX_CREATE_CAMERA(
        "PERMISSION_DEVICE_FIX_CREATE_CAMERA",
        "拍摄设备照片需要使用以下权限：",
        "拒绝后将无法拍摄设备照片",
        "相机权限已被禁止，请前往设置开启后再拍照",
        listOf(getCameraTips()),
        Manifest.permission.CAMERA
    ),
    DEVICE_FIX_CREATE_ALBUM(
        "PERMISSION_DEVICE_FIX_CREATE_ALBUM",
        "选择设备照片需要使用以下权限：",
        "拒绝后将无法从相册选择设备照片",
        "存储权限已被禁止，请前往设置开启后再选择照片",
        listOf(getStorageTips()),
        Manifest.permission.READ_EXTERNAL_STORAGE
    ),
    /**
     * This entry has the same camera and storage-read pair as the REGISTER_ entries.
     */
    UPLOAD_INVOICE(
        "PERMISSION_UPLOAD_INVOICE",
        "上传发票需要使用以下权限：",
        "拒绝后将无法拍摄或选择发票照片",
        "相机或存储权限已被禁止，请前往设置开启后再上传发票",
        listOf(getCameraTips(), getStorageTips()),
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
    )
}
