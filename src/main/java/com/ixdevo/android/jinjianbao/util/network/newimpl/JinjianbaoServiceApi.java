/*
 * Declares the Retrofit endpoints for merchant audit, POS terminal assignment and listing,
 * terminal binding, agent details, terminal bind info and terminal operation logs. Each method
 * returns a Call that the caller executes or enqueues. NetworkManager builds the implementation
 * with a client whose interceptors add session and agent parameters to every URL. @Field values go
 * in a form-encoded body and @Query values go in the query string.
 */
package com.ixdevo.android.jinjianbao.util.network.newimpl;

import com.ixdevo.android.jinjianbao.bean.response.MerchantPosListResponse;
import com.ixdevo.android.jinjianbao.bean.response.PosBindInfoResponse;
import com.ixdevo.android.jinjianbao.bean.response.PosListResponse;
import com.ixdevo.android.jinjianbao.bean.response.PosOperateNotesResponse;
import com.ixdevo.android.jinjianbao.bean.response.SubAgentResponse;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface JinjianbaoServiceApi {

    /**
     * 更新商户信息状态为待审核
     * 后台请求商户审核
     */
    @Deprecated
    @POST("/manager/merchant/commitMerchantInfo")
    Call<BaseBean> submitMerchantForAudit(@Query("merchantId") String merchantId);

    /**
     * 给下级代理分配POS机。
     *
     * @param sns 机具sn号
     */
    @FormUrlEncoded
    @POST("/manager/machine/transMachine")
    Call<BaseBean> assigPoses(
            @Field("agentId") String agentId,
            @Field("sns") List<String> sns
    );

    /**
     * 代理机具列表查询
     */
    @FormUrlEncoded
    @POST("/manager/machine/listAllMachine")
    Call<PosListResponse> getPosList(@FieldMap Map<String, Object> pageQueryBean);

    /**
     * Uses the same map-to-form-field encoding as getPosList.
     */
    @FormUrlEncoded
    @POST("/manager/machine/listMachineByMerchant")
    Call<MerchantPosListResponse> getMerchantPosList(@FieldMap Map<String, Object> queryParams);

    /**
     * All three values go in the query string of a GET; bindType is written in decimal form.
     */
    @GET("/manager/machine/bindMachine2Merchant")
    Call<BaseBean> bindOrUnbindPosToMerchant(@Query("merchantId") String merchantId,
                                             @Query("sn") String sn,
                                             @Query("bindType") int bindType);

    /**
     * The auth interceptor adds loginAgentId, jjbSessionId and appType again with
     * addQueryParameter, which appends rather than replaces, so the URL carries each of these
     * names twice.
     */
    @GET("/manager/agent/agentOperatorDetail")
    Call<SubAgentResponse> queryAgentOrOperatorInfoDetail(
            @Query("loginAgentId") String agentId,
            @Query("jjbSessionId") String sessionId,
            @Query("appType") String appType,
            @Query("FAgentId") String selectAgentId
    );

    // 获取POS信息
    @FormUrlEncoded
    @POST("/manager/machine/getMachineBindInfo")
    Call<PosBindInfoResponse> getPosBindInfo(@Field("sn") String sn);

    // 操作记录
    @FormUrlEncoded
    @POST("/manager/machine/listMachineLog")
    Call<PosOperateNotesResponse> getOperateNotes(@Field("pinpadid") String pinpadid);

}
