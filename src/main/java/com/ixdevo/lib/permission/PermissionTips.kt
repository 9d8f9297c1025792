/*
 * Holds fixed title and message pairs for storage, camera, microphone and file access. The pairs
 * are created once, and each top-level getter returns that same instance.
 */
package com.ixdevo.lib.permission

import androidx.core.util.Pair

/**
 * Storage and file tips share a title but differ in their message.
 */
private val storageTips: Pair<String, String> = Pair.create("存储权限", "APP需要您的同意，才能访问相册")
private val cameraTips: Pair<String, String> = Pair.create("相机权限", "APP需要您的同意，才能访问相机")
private val recordAudioTips: Pair<String, String> = Pair.create("录音权限", "APP需要您的同意，才能访问麦克风")
private val fileTips: Pair<String, String> = Pair.create("存储权限", "APP需要您的同意，才能访问文件")

fun getCameraTips(): Pair<String, String> {
    return cameraTips
}

fun getStorageTips(): Pair<String, String> {
    return storageTips
}

fun getRecordAudioTips(): Pair<String, String> {
    return recordAudioTips
}

fun getFileTips(): Pair<String, String> {
    return fileTips
}
