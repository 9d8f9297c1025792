/*
 * Declares Retrofit endpoints for merchant statistics, MCC code lists and store queries, each
 * returning a SuspendCall. The four statistics calls take a prebuilt RequestBody sent as JSON,
 * while the MCC and store calls send form-encoded fields.
 */
package com.ixdevo.android.jinjian.api;

import com.ixdevo.android.jinjianbao.bean.MccCodeBean;
import com.ixdevo.android.jinjianbao.bean.response.StoresResponse;
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.android.jinjianbao.bean.response.base.data.CountListData;
import com.ixdevo.android.module.httpfactory.suspend.SuspendCall;
import com.ixdevo.shouyintongagent.bean.KeeperMerchantStatsBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.trade.newstores.StoreItem;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 综合支付服务接口
 */
public interface CombinePayServiceNew {

    /**
     * Each path starts with '/', so Retrofit resolves it against the host of the base URL and
     * drops any path the base URL itself has; the caller must already have serialised the body to
     * JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/data/listMerchant")
    SuspendCall<DataBean<CountListData<StoreItem>>> getTradeStores(
            @Body RequestBody request
    );

    @Headers("Content-Type: application/json")
    @POST("/manager/v2/data/getActiveMerchantDetail")
    SuspendCall<DataBean<CountListData<StoreItem>>> getActiveMerchantDetail(
            @Body RequestBody request
    );

    @Headers("Content-Type: application/json")
    @POST("/manager/v2/data/getSubAgentMerchantList")
    SuspendCall<DataBean<CountListData<KeeperMerchantStatsBean>>> getSubAgentMerchantList(
            @Body RequestBody request
    );

    @Headers("Content-Type: application/json")
    @POST("/manager/v2/data/getBdMerchantList")
    SuspendCall<DataBean<CountListData<KeeperMerchantStatsBean>>> getBdMerchantList(
            @Body RequestBody request
    );

    /**
     * Sends level and fatherCode as form fields; getMccLevel3List takes the same two fields but
     * posts them to a different endpoint.
     */
    @FormUrlEncoded
    @POST("/manager/v2/common/mccList")
    SuspendCall<DataListBean<MccCodeBean>> getMccList(@Field("level") int level,
                                                      @Field("fatherCode") String parentCode);

    @FormUrlEncoded
    @POST("/manager/v2/common/newMccList")
    SuspendCall<DataListBean<MccCodeBean>> getMccLevel3List(@Field("level") int level,
                                                            @Field("fatherCode") String parentCode);

    //查询门店
    @FormUrlEncoded
    @POST("/manager/shop/getShopListByShopMerchantId")
    SuspendCall<StoresResponse> queryStores(
            @Field("shopMerchantId") String shopMerchantId,
            @Field("pageNo") int pageNo,
            @FieldMap Map<String, String> headerParams
    );

}
