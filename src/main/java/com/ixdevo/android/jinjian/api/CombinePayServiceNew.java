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

import okhttp3.aa;

import retrofit2.b.a_2;
import retrofit2.b.c_2;
import retrofit2.b.d_2;
import retrofit2.b.e;
import retrofit2.b.k;
import retrofit2.b.o;

/**
 * 综合支付服务接口
 */
public interface CombinePayServiceNew {

    /**
     * The header line declares JSON, so the request passed here must carry a JSON body. The next
     * three methods follow the same pattern.
     */
    @k(a = "Content-Type: application/json")
    @o(a = "/manager/data/listMerchant")
    SuspendCall<DataBean<CountListData<StoreItem>>> getTradeStores(
            @a_2 aa request
    );

    @k(a = "Content-Type: application/json")
    @o(a = "/manager/v2/data/getActiveMerchantDetail")
    SuspendCall<DataBean<CountListData<StoreItem>>> getActiveMerchantDetail(
            @a_2 aa request
    );

    /**
     * Rows come back as KeeperMerchantStatsBean, not StoreItem as in the two calls above.
     */
    @k(a = "Content-Type: application/json")
    @o(a = "/manager/v2/data/getSubAgentMerchantList")
    SuspendCall<DataBean<CountListData<KeeperMerchantStatsBean>>> getSubAgentMerchantList(
            @a_2 aa request
    );

    @k(a = "Content-Type: application/json")
    @o(a = "/manager/v2/data/getBdMerchantList")
    SuspendCall<DataBean<CountListData<KeeperMerchantStatsBean>>> getBdMerchantList(
            @a_2 aa request
    );

    /**
     * Form fields are named by the annotation strings. parentCode goes out as fatherCode, so
     * renaming the Java parameter does not change the request.
     */
    @e
    @o(a = "/manager/v2/common/mccList")
    SuspendCall<DataListBean<MccCodeBean>> getMccList(@c_2(a = "level") int level,
                                                      @c_2(a = "fatherCode") String parentCode);

    /**
     * Same fields and response type as getMccList. Only the path differs (newMccList).
     */
    @e
    @o(a = "/manager/v2/common/newMccList")
    SuspendCall<DataListBean<MccCodeBean>> getMccLevel3List(@c_2(a = "level") int level,
                                                            @c_2(a = "fatherCode") String parentCode);

    //查询门店
    @e
    @o(a = "/manager/shop/getShopListByShopMerchantId")
    SuspendCall<StoresResponse> queryStores(
            @c_2(a = "shopMerchantId") String shopMerchantId,
            @c_2(a = "pageNo") int pageNo,
            @d_2 Map<String, String> headerParams
    );

}
