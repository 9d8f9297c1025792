package com.ixdevo.shouyintongagent.service;

import com.ixdevo.android.jinjianbao.bean.response.AreaResponse;
import com.ixdevo.android.jinjianbao.bean.response.BankBranchesResponse;
import com.ixdevo.android.jinjianbao.bean.response.BankProvinceCityResponse;
import com.ixdevo.android.jinjianbao.bean.response.BanksResponse;

import io.reactivex.q;

import okhttp3.ResponseBody;

import retrofit2.b.o;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

/**
 * Lookup endpoints for banks, branches, bank provinces and cities and areas, plus the
 * protocol-consent report. Each method returns a q of the parsed response.
 */
public interface ApiAppService {

    @FormUrlEncoded
    @o(a = "util/queryBankBranch")
    q<BankBranchesResponse> queryBankBranches(@Field("bankCode") int code, @Field("cityCode") int cityCode);

    @o(a = "util/queryBankPC")
    q<BankProvinceCityResponse> queryBankProvinceCity();

    @o(a = "util/queryBank")
    q<BanksResponse> queryBanks();

    @o(a = "util/queryPCA")
    q<AreaResponse> queryArea();

    /**
     * Returns the raw ResponseBody, so callers read or discard the reply themselves.
     */
    @o(a = "merchant/agree_protocol")
    @FormUrlEncoded
    q<ResponseBody> reportPrivacy(@Field("appType") int appType,
                                  @Field("appVersion") int appVersion,
                                  @Field("deviceInfo") String deviceInfo,
                                  @Field("userName") String userName);

}
