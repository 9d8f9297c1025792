/*
 * Declares the Retrofit HTTP endpoints for signing, image submission and living-check results.
 * Each method returns an unexecuted Call that the caller must execute or enqueue. Fixed paths
 * resolve against the base URL the service was built with, while @Url methods take a full address.
 */
package com.ixdevo.sensetime.network;

import com.ixdevo.sensetime.info.AliLivingResultResp;
import com.ixdevo.sensetime.info.BaseResponse;
import com.ixdevo.sensetime.info.ChannelInfoResp;
import com.ixdevo.sensetime.info.SubmitImageInfo;
import com.ixdevo.sensetime.info.TxSignResp;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface YkStService {

  /**
   * 获取签名参数
   */
  @GET("/api/util/tencentSign")
  Call<TxSignResp> getSign(@Query("username") String username,
                           @Query("sessionId") String sessionId,
                           @Query("appId") String appId,
                           @Query("userId") String userId,
                           @Query("nonce") String nonce);

  /**
   * 获取token
   */
  @GET("/api/util/tencentSign")
  Call<TxSignResp> getToken(@Query("username") String username,
                            @Query("sessionId") String sessionId,
                            @Query("appId") String appId,
                            @Query("userId") String userId,
                            @Query("nonce") String nonce);

  /**
   * The GET goes to the given address as is, so any parameters must already be in the URL.
   */
  @GET
  Call<TxSignResp> getSign(@Url String url);

  /**
   * Explicit headers declare the posted SubmitImageInfo body as JSON and ask for plain text back.
   */
  @POST
  @Headers({"Content-Type: application/json", "Accept: text/plain"})
  Call<BaseResponse> submitAiImage(@Url String url, @Body SubmitImageInfo submitImageInfo);

  /**
   * 获取阿里结果
   */
  @GET("/api/util/aliyun/getUrl")
  Call<AliLivingResultResp> getAliLivingResult(@QueryMap HashMap<String, String> paramMap);

  /**
   * 提交活体检测结果
   */
  @GET("/api/util/livingCheck/notify")
  Call<BaseResponse> uploadLivingResult(@QueryMap HashMap<String, String> paramMap);

  /** 获取活体检测通道 */
  @GET("/api/util/livingCheck/getChannel")
  Call<ChannelInfoResp> getLivingChannel(@QueryMap HashMap<String, String> paramMap);
}
