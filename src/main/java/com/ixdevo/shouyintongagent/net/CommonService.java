/*
 * Declares Retrofit endpoints for photo uploads. Each one posts an UploadPhotoBean as the request
 * body and returns a SuspendCall that yields a PhotoUploadResponse.
 */
package com.ixdevo.shouyintongagent.net;

import com.ixdevo.android.module.httpfactory.suspend.SuspendCall;
import com.ixdevo.shouyintongagent.foundation.camera.entity.PhotoUploadResponse;
import com.ixdevo.shouyintongagent.foundation.camera.entity.UploadPhotoBean;

import kotlin.Metadata;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Metadata
public interface CommonService {
    @POST("manager/merchant/uploadManagerPicture")
    SuspendCall<PhotoUploadResponse> uploadPhoto(@Body UploadPhotoBean uploadPhotoBean);

    /**
     * The second argument fills the {uploadChannel} path segment, so each channel posts to its own
     * URL. For example, channel a posts to manager/UniversityCanteenActivity/a/uploadPicture.
     */
    @POST("manager/UniversityCanteenActivity/{uploadChannel}/uploadPicture")
    SuspendCall<PhotoUploadResponse> uploadCanteenPhoto(@Body UploadPhotoBean uploadPhotoBean, @Path(value = "uploadChannel") String str);
}
