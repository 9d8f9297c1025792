/*
 * Retrofit interface for password reset, verification code, CSRF token and image code calls. Each
 * call is a POST and returns an RxJava Observable. The paths begin with a slash, so Retrofit
 * resolves them from the host root and ignores any path part of the base URL. Some methods share
 * an endpoint and differ only in the fields they send and in the bean the response is parsed into.
 */
package com.ixdevo.goodbusiness.merchant.service;

import com.ixdevo.goodbusiness.merchant.service.password.AuthCodeBean;
import com.ixdevo.goodbusiness.merchant.service.password.CsrfTokenBean;
import com.ixdevo.goodbusiness.merchant.service.password.ForgetPasswordBean;
import com.ixdevo.goodbusiness.merchant.service.password.GraphCodeResponse;
import com.ixdevo.goodbusiness.merchant.service.password.ImgCodeResp;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface BaseWebService {
    /**
     * Even though this is a POST, the map entries go into the URL query string, and no form body
     * is sent.
     */
    @POST("/leposweb/channel/forget-password.do")
    Observable<ForgetPasswordBean> forgetPassword(@QueryMap Map<String, Object> map);

    /**
     * Sends the map as a form-encoded body and leaves the raw response unparsed, so the caller
     * must decode it.
     */
    @POST("/leposweb/channel/forget-password-encry.do")
    @FormUrlEncoded
    Observable<ResponseBody> forgetPasswordEncry(@FieldMap Map<String, String> map);

    @POST("/leposweb/home/authCode.do")
    @FormUrlEncoded
    Observable<AuthCodeBean> getAuthCode(@Field("mobile") String mobile, @Field("token") String token, @Field("sign") String sign, @Field("channel") String channel);

    /**
     * The same endpoint as the four-field overload, with the image code and its session added.
     * Retrofit leaves out a form field whose value is null.
     */
    @POST("/leposweb/home/authCode.do")
    @FormUrlEncoded
    Observable<AuthCodeBean> getAuthCode(@Field("mobile") String mobile, @Field("token") String token, @Field("sign") String sign, @Field("channel") String channel, @Field("imgCode") String imgCode, @Field("imgSess") String imgSess);

    /**
     * Sends exactly the same six fields as the six-argument getAuthCode overload; only the method
     * name differs.
     */
    @POST("/leposweb/home/authCode.do")
    @FormUrlEncoded
    Observable<AuthCodeBean> getAuthCodeByImgCode(@Field("mobile") String mobile, @Field("token") String token, @Field("sign") String sign, @Field("channel") String channel, @Field("imgCode") String imgCode, @Field("imgSess") String imgSess);

    @POST("/leposweb/home/csrfToken.do")
    Observable<CsrfTokenBean> getCsrfToken();

    /**
     * Uses the same endpoint as getImgCode, but posts a token field and parses the reply as a
     * GraphCodeResponse, whose isSucceed checks ret.
     */
    @POST("/leposweb/home/getImgCode.do")
    @FormUrlEncoded
    Observable<GraphCodeResponse> getGraphCode(@Field("token") String token);

    @POST("/leposweb/home/getImgCode.do")
    Observable<ImgCodeResp> getImgCode();
}
