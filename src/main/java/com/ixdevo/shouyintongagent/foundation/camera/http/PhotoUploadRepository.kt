/*
 * Turns a local photo into a compressed Base64 upload bean, sends it to an upload endpoint and
 * returns the photo URL through a callback, and separately asks the server to read bank-card data
 * from an uploaded path. Every call through uploadService passes an OkHttp interceptor that
 * appends agent id, session id, app type and a trimmed version name as query parameters.
 * uploadPhotoAsync decodes and uploads on Rx io threads and delivers the result on the main
 * thread, while uploadImageSuspend does the same work in the caller's coroutine through
 * getCommonService. Both pick the canteen endpoint only when uploadChannel is non-null.
 */
package com.ixdevo.shouyintongagent.foundation.camera.http

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.ixdevo.android.lepos.Base64Utils
import com.ixdevo.android.module.httpfactory.callback.ErrorCallback
import com.ixdevo.base.http.ApiServiceFactory
import com.ixdevo.shouyintongagent.bean.BankCardBean
import com.ixdevo.shouyintongagent.bean.response.DataBean
import com.ixdevo.shouyintongagent.business.a.ApiUrls
import com.ixdevo.shouyintongagent.business.a.EnvConfig
import com.ixdevo.shouyintongagent.foundation.camera.entity.PhotoUploadResponse
import com.ixdevo.shouyintongagent.foundation.camera.entity.UploadPhotoBean
import com.ixdevo.shouyintongagent.foundation.camera.service.UploadService
import com.ixdevo.shouyintongagent.net.getCommonService
import com.ixdevo.shouyintongagent.session.PrefsHelper
import com.ixdevo.shouyintongagent.utils.ImageLoader
import com.ixdevo.shouyintongagent.utils.RxSchedulers
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.Response

object PhotoUploadRepository {
    private val TAG = "OcrRepository"

    /**
     * Built once when the object is first used, so the interceptor below is attached to every
     * request this service makes.
     */
    private val uploadService: UploadService = ApiServiceFactory.getInstance().getService(UploadService::class.java, ApiUrls.baseUrl, createInterceptor())

    /**
     * 为上传接口地址拼接URL参数
     */
    private fun createInterceptor(): Interceptor {
        return Interceptor { chain -> interceptRequest(chain) }
    }

    private fun interceptRequest(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val urlBuilder = originalRequest.url().newBuilder()

        // Preferences are read on each request, so a new login or session is picked up by the next
        // call without rebuilding the service.
        urlBuilder.addQueryParameter("loginAgentId", PrefsHelper.get("agent_id", ""))
            .addQueryParameter("jjbSessionId", PrefsHelper.get("session_id_2", ""))
            .addQueryParameter("appType", EnvConfig.channelId.toString())

        val version = AppUtils.getAppVersionName()
        // For example "2.3.1(45)" becomes "2.3.1"; a version name without '(' is sent unchanged.
        val stackVersion = cutAtParenthesis(version)
        urlBuilder.addQueryParameter("version", stackVersion)

        val newUrl = urlBuilder.build()
        val requestBuilder = originalRequest.newBuilder().url(newUrl)
        return chain.proceed(requestBuilder.build())
    }

    private fun cutAtParenthesis(version: String): String {
        val index = version.indexOf('(')
        if (index < 0) {
            return version
        }
        return version.substring(0, index)
    }

    /**
     * 读取图片,旋转、缩放并压缩后转为Base64
     */
    private fun compressImageToBean(path: String): UploadPhotoBean? {
        val photoUploadBean = UploadPhotoBean()
        // An unreadable or non-image file makes the whole method return null, which both upload
        // paths treat as a failed upload.
        val bm: Bitmap = BitmapFactory.decodeFile(path) ?: return null

        val degree = ImageUtils.getRotateDegree(path)
        val centerX = bm.width / 2F
        val centerY = bm.height / 2F
        // Rotating by the file's stored orientation first means the width and height read below
        // are those of the upright image.
        val rotateBitmap = ImageUtils.rotate(bm, degree, centerX, centerY)

        val width = rotateBitmap.width
        val height = rotateBitmap.height
        val rotateByteArray: ByteArray
        // Only images with both sides at least 1080 are scaled, so that the shorter side becomes
        // 1080: 3000x4000 gives scale 0.36 and 1080x1440. An image with either side below 1080
        // keeps its full size.
        val canvasBitMap = if (width >= 1080 && height >= 1080) {
            // 需要的高宽
            val w = 1080f
            // 缩放比
            val scale = w / minOf(width, height)
            ImageUtils.scale(rotateBitmap, scale, scale)
        } else {
            // 无需缩放
            rotateBitmap
        }
        // The limit passed is 2 * 1024 * 1024 = 2,097,152 bytes.
        rotateByteArray = ImageLoader.compressBitmap(canvasBitMap, 2 * 1024 * 1024)
        val imageBase64Str = Base64Utils.encode(rotateByteArray, 0, rotateByteArray.size)
        photoUploadBean.picData = imageBase64Str
        photoUploadBean.ext = "jpg"
        return photoUploadBean
    }

    fun uploadPhotoAsync(imgPath: String, uploadChannel: String?, merchantId: String?, block: (String?) -> Unit) {
        // The mapper below, including decoding and compressing, runs on the io scheduler.
        Observable.just(1)
            .subscribeOn(Schedulers.io())
            .flatMap {
                // A file that cannot be decoded emits an empty response instead of an error, so
                // block receives that response's data?.photoUrl through onNext rather than null
                // through onError.
                val imageBase64Str = compressImageToBean(imgPath) ?: return@flatMap Observable.just(PhotoUploadResponse())
                imageBase64Str.merchantId = merchantId
                // A null channel selects the standard upload; any other value is passed to the
                // canteen endpoint.
                if(uploadChannel == null)
                    uploadService.uploadPhoto(imageBase64Str)?.observeOn(RxSchedulers.io())
                else
                    uploadService.uploadCanteenPhoto(imageBase64Str, uploadChannel)?.observeOn(RxSchedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PhotoUploadObserver(block))
    }

    /**
     * Decoding and compressing run on whatever dispatcher calls this. If awaitWithArgs yields
     * null, block is not called at all, so callers cannot rely on a callback in every case.
     */
    suspend fun uploadImageSuspend(imgPath: String, uploadChannel: String?, merchantId: String?, block: (String?) -> Unit) {
        val imageBase64Str = compressImageToBean(imgPath)
        if (imageBase64Str == null) {
            block(null)
            return
        }
        imageBase64Str.merchantId = merchantId
        val observable = if (uploadChannel == null) {
            getCommonService().uploadPhoto(imageBase64Str)
        } else {
            getCommonService().uploadCanteenPhoto(imageBase64Str, uploadChannel)
        }
        val resp = observable?.awaitWithArgs(UploadErrorHandler())
        if (resp != null) {
            block(resp.data?.photoUrl)
        }
    }

    /**
     * Maps each response to its photo URL and any stream error to null; the subscription is not
     * kept.
     */
    class PhotoUploadObserver(private val block: (String?) -> Unit): Observer<PhotoUploadResponse> {
        override fun onSubscribe(d: Disposable) {}
        override fun onComplete() {}

        override fun onNext(response: PhotoUploadResponse) {
            handleUploadResponse(response)
        }

        fun handleUploadResponse(response: PhotoUploadResponse) {
            block(response.data?.photoUrl)
        }

        override fun onError(e: Throwable) {
            block(null)
        }
    }

    /**
     * Only logs the failure; the null result is handled by uploadImageSuspend.
     */
    class UploadErrorHandler: ErrorCallback {
        override fun onError(throwable: Throwable) {
            throwable.printStackTrace()
            LogUtils.e("uploadImageCoroutine", throwable.message)
        }
    }

    /**
     * newVersion picks which recognition endpoint is called. The request runs on an io thread and
     * the result is delivered on the main thread; if the service returns null, nothing is
     * subscribed and block never runs.
     */
    fun recognizeBankCard(merchantId: String, type: Int, remotePath: String, newVersion: Boolean, block: (BankCardBean?) -> Unit) {
        val observable = if (newVersion) {
            uploadService.getInfoByOcrNew(merchantId, type, remotePath)

        } else {
            uploadService.getInfoByOcr(merchantId, type, remotePath)
        }
        observable?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BankCardObserver(block))
    }

    class BankCardObserver(private val block: (BankCardBean?) -> Unit): Observer<DataBean<BankCardBean>> {
        override fun onSubscribe(d: Disposable) {}
        override fun onError(e: Throwable) {
            block(null)
        }

        override fun onComplete() {}

        override fun onNext(response: DataBean<BankCardBean>) {
            handleBankCardData(response)
        }

        fun handleBankCardData(response: DataBean<BankCardBean>) {
            // A missing data field becomes a placeholder bean with code -1 and the server's error
            // message, so callers can tell a server rejection apart from a transport error, which
            // delivers null.
            if (response.data == null) {
                val bean = BankCardBean()
                bean.code = -1
                bean.message = response.error_msg
                block(bean)
            } else {
                block(response.data)
            }
        }
    }
}
