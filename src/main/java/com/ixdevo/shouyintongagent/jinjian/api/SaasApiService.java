/*
 * Declares merchant, bank, audit and settlement HTTP endpoints as a Retrofit interface. Each
 * method returns a SuspendCall over one of the server's response wrappers: BaseBean where only a
 * result code comes back, DataBean<T> where a payload comes back, and DataListBean<T> for paged
 * lists. JSON endpoints take a RequestBody that the caller has already built, while form endpoints
 * use @FormUrlEncoded with @Field keys. Every path begins with a slash, so Retrofit resolves it
 * from the host root of the base URL rather than appending it to any base path.
 */
package com.ixdevo.shouyintongagent.jinjian.api;

import com.ixdevo.android.module.httpfactory.suspend.SuspendCall;
import com.ixdevo.android.jinjianbao.bean.response.BankBranchEntity;
import com.ixdevo.base.model.bank.BankEntity;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.bean.response.ChildAuthVerifyBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.shouyintongagent.bean.response.MerchantAccessBean;
import com.ixdevo.shouyintongagent.jinjian.bean.ActivityInfo;
import com.ixdevo.shouyintongagent.jinjian.bean.CheckIdcardInfo;
import com.ixdevo.shouyintongagent.jinjian.bean.ElectronicContractResponse;
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailResponse;
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantXSHFBean;
import com.ixdevo.shouyintongagent.jinjian.bean.PayVerifyAccessBean;
import com.ixdevo.shouyintongagent.jinjian.bean.StatusIntBean;

import java.util.ArrayList;

import kotlin.Unit;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SaasApiService {

    // ~updateBankInfo返回值: BaseBean
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/updateBankInfo")
    SuspendCall<BaseBean> updateBankInfo(@Body RequestBody requestBody);

    /**
     * Sends a POST with no body or parameters. Each returned ActivityInfo can be checked with
     * ActivityInfoKt.isParticipate, which treats a non-empty activity id as taking part.
     */
    @POST("/manager/activity/wechat/getWxActivityList")
    SuspendCall<DataBean<ArrayList<ActivityInfo>>> wxActivityList();

    /**
     * No Content-Type is declared here, so the media type is whatever the caller's RequestBody
     * carries.
     */
    @POST("/manager/merchant/electronicContract/getContractDetail")
    SuspendCall<DataBean<ElectronicContractResponse>> getContractDetail(@Body RequestBody requestBody);

    //~返回码
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/judgeCardType")
    SuspendCall<BaseBean> judgeCardType(@Body RequestBody requestBody);

    //~返回码
    @POST("/manager/merchant/cardCheck")
    SuspendCall<StatusIntBean> cardCheck(@Body RequestBody requestBody);

    /**
     * This RequestName header value differs from the one on submitAudit and updateMerchantInfo,
     * which both send purchase_info_submit.
     */
    @Headers({"Content-Type: application/json", "RequestName:purchase_create_user"})
    @POST("/manager/v2/submitShopAudit")
    SuspendCall<BaseBean> submitShopAudit(@Body RequestBody requestBody);

    /**
     * The server receives the form key merchantId; the Java parameter name merhcantId never leaves
     * the client.
     */
    @FormUrlEncoded
    @Headers("RequestName:purchase_info_submit")
    @POST("/manager/v2/submitAudit")
    SuspendCall<BaseBean> submitAudit(@Field("merchantId") String merhcantId);

    //~返回码
    @POST("/manager/v2/savePic")
    @Headers({"Content-Type: application/json"})
    SuspendCall<BaseBean> savePic(@Body RequestBody requestBody);

    @POST("/manager/v2/updateIdentityInfo")
    @Headers({"Content-Type: application/json"})
    SuspendCall<BaseBean> updateIdentityInfo(@Body RequestBody requestBody);

    // 商户详情
    @GET("/manager/v2/getMerchantDetailV3")
    SuspendCall<DataBean<MerchantDetailResponse>> getMerchantDetail(@Query("merchantId") String merchantId);

    // 更新商户资料
    @POST("/manager/v2/updateMerchantInfoV3")
    @Headers({"Content-Type: application/json", "RequestName:purchase_info_submit"})
    SuspendCall<DataBean<Unit>> updateMerchantInfo(@Body RequestBody requestBody);

    @FormUrlEncoded
    @POST("/manager/v2/common/bankList")
    SuspendCall<DataListBean<BankEntity>> findBankList(@Field("page") int page,
                                                       @Field("pageSize") int pageSize,
                                                       @Field("bankName") String bankName);

    @Headers({"Content-Type: application/json"})
    @POST("/manager/v2/common/branchList")
    SuspendCall<DataListBean<BankBranchEntity>> findBranchList(@Body RequestBody body);

    /**
     * Looks up a single bank from a card number sent as one form field, and returns one BankEntity
     * rather than findBankList's paged list.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("/manager/v2/common/findByCardNo")
    SuspendCall<DataBean<BankEntity>> findByCardNo(@Field("bankCardNo") String bankCardNo);

    @GET("/manager/v2/getMerchantXSHFEntry")
    SuspendCall<DataBean<MerchantXSHFBean>> getMerchantXSHF(@Query("merchantId") String merchantId);

    /**
     * wechatVerifyAccess and alipayVerifyAccess share PayVerifyAccessBean and the merchantId
     * query, and differ only in path.
     */
    @GET("/manager/v2/weChat/wechatVerifyAccess")
    SuspendCall<DataBean<PayVerifyAccessBean>> wechatVerifyAccess(@Query("merchantId") String merchantId);

    @GET("/manager/v2/ali/aliVerifyAccess")
    SuspendCall<DataBean<PayVerifyAccessBean>> alipayVerifyAccess(@Query("merchantId") String merchantId);

    @POST("/manager/v2/authorizeOrCheck")
    SuspendCall<DataBean<ChildAuthVerifyBean>> authorizeOrCheck(@Body RequestBody requestBody);

    @POST("/manager/v2/scanS0")
    SuspendCall<BaseBean> openScanS0(@Query("merchantId") String merchantId, @Query("scanS0Flag") String scanS0Flag);

    @POST("/manager/xshf/setMerchantAppendFee")
    SuspendCall<BaseBean> modifyXSHFActivityType(@Body RequestBody body);

    /**
     * merchantAccess is overloaded on the same path: this form takes a prebuilt RequestBody, and
     * the next sends merchantId as a form field. Java picks between them by argument type, so a
     * String argument always reaches the form version.
     */
    @POST("/manager/UniversityCanteenActivity/merchantAccess")
    SuspendCall<DataBean<MerchantAccessBean>> merchantAccess(@Body RequestBody body);

    //~返回code, 和data
    @FormUrlEncoded
    @POST("/manager/UniversityCanteenActivity/merchantAccess")
    SuspendCall<DataBean<MerchantAccessBean>> merchantAccess(@Field("merchantId") String merchantId);

    //~返回码
    @GET("/manager/v2/selectMerchantSettle")
    SuspendCall<BaseBean> selectSettleState(@Query("merchantId") String merchantId,
                                            @Query("settleState") Integer settleState);

    //~返回码
    @GET("/manager/v2/closeMerchantSettle")
    SuspendCall<BaseBean> closeSettleD0(@Query("merchantId") String merchantId);

    //~返回data和code
    @FormUrlEncoded
    @POST("/manager/v2/noPass")
    SuspendCall<DataBean<String>> revokeAudit(@Field("merchantId") String merchantId);

    /**
     * The response type CheckIdcardInfo is used directly, not wrapped in DataBean. All three
     * values travel as query parameters, and Retrofit omits any that are null.
     */
    @GET("/manager/maintain/checkIdcardAndLicense")
    SuspendCall<CheckIdcardInfo> checkIdcardAndLicense(@Query("merchantId") String merchantId,
                                                       @Query("idcard") String idcard,
                                                       @Query("license") String license);
}
