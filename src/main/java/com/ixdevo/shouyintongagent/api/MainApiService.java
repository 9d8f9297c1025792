/*
 * Retrofit interface for the manager backend: each method declares one HTTP call and returns a
 * SuspendCall wrapping a response bean. Parameters are sent in one of three ways. The two login
 * calls take a RequestBody the caller has already built. The function-config call sends a form
 * field. The agent-info call adds a URL query parameter. The remaining calls send no arguments.
 */
package com.ixdevo.shouyintongagent.api;

import com.ixdevo.android.module.httpfactory.suspend.SuspendCall;
import com.ixdevo.shouyintongagent.bean.AdConfigBean;
import com.ixdevo.shouyintongagent.bean.response.AgentInfoResponse;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.bean.response.FunctionConfig;
import com.ixdevo.shouyintongagent.bean.response.MerchantCount;
import com.ixdevo.shouyintongagent.bean.response.StatusFlags;
import com.ixdevo.shouyintongagent.bean.response.UserLoginInfo;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MainApiService {
    /**
     * The caller must put JSON into the RequestBody; this header fixes the content type that is
     * sent with it.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/manager/v2/loginInfo")
    SuspendCall<DataBean<UserLoginInfo>> loadLoginInfo(@Body RequestBody requestBody);

    /**
     * agentId is appended to the URL as a query parameter, not sent in a body.
     */
    @GET("/manager/agent/getAgentInfo")
    SuspendCall<AgentInfoResponse> queryAgentInfo2(@Query("agentId") String agentId);

    @POST("/manager/merchant/countMerchantByAgent")
    SuspendCall<DataBean<MerchantCount>> queryMerchantCount();

    @POST("/manager/merchant/isLogout")
    SuspendCall<BaseBean> checkAccountLogoutStatus();

    /**
     * Same contract as loadLoginInfo: the body has to be JSON already serialized by the caller.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/manager/v2/loginByPassword")
    SuspendCall<DataBean<UserLoginInfo>> userLoginByPassword(@Body RequestBody body);

    @FormUrlEncoded
    @POST("/manager/merchant/showConfiguration")
    SuspendCall<DataBean<FunctionConfig>> queryFunctionConfig(@Field("itemType") String itemType);

    @Headers({"Content-Type: application/json"})
    @GET("/manager/operation/countLoanMerchant")
    SuspendCall<DataBean<StatusFlags>> queryCountCommercialCredit();

    @POST("manager/v2/common/showHomePageAD")
    SuspendCall<AdConfigBean> queryShowHomePageAD();
}
