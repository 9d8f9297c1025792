/*
 * Retrofit declarations for the photo upload and OCR endpoints, each returning an RxJava
 * Observable of the response. The upload calls send an UploadPhotoBean as the request body. The
 * OCR calls send the merchant id, picture type and picture URL as form fields.
 */
package com.ixdevo.shouyintongagent.foundation.camera.service;

import com.ixdevo.shouyintongagent.bean.BankCardBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.foundation.camera.entity.PhotoUploadResponse;
import com.ixdevo.shouyintongagent.foundation.camera.entity.UploadPhotoBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UploadService {
    @POST("manager/merchant/uploadManagerPicture")
    Observable<PhotoUploadResponse> uploadPhoto(@Body UploadPhotoBean uploadPhotoBean);

    @FormUrlEncoded
    @POST("manager/v2/ocrNew")
    Observable<DataBean<BankCardBean>> getInfoByOcrNew(@Field("merchantId") String merchantId, @Field("picType") int picType, @Field("picUrl") String picUrl);

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL's path.
     */
    @FormUrlEncoded
    @POST("/manager/v2/ocr")
    Observable<DataBean<BankCardBean>> getInfoByOcr(@Field("merchantId") String merchantId, @Field("picType") int picType, @Field("picUrl") String picUrl);

    /**
     * The uploadChannel argument replaces the {uploadChannel} segment, so one method serves
     * several upload paths.
     */
    @POST("manager/UniversityCanteenActivity/{uploadChannel}/uploadPicture")
    Observable<PhotoUploadResponse> uploadCanteenPhoto(@Body UploadPhotoBean uploadPhotoBean, @Path("uploadChannel") String uploadChannel);
}
