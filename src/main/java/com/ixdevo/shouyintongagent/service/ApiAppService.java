/*
 * Declares Retrofit endpoints that return RxJava Observables: four lookups under util/ for banks,
 * bank branches, bank provinces and cities, and areas, plus a post that reports protocol agreement
 * along with app and device details. Only the branch query and the agreement report send form
 * fields; the other three POSTs carry no parameters.
 */
package com.ixdevo.shouyintongagent.service;

import com.ixdevo.android.jinjianbao.bean.response.AreaResponse;
import com.ixdevo.android.jinjianbao.bean.response.BankBranchesResponse;
import com.ixdevo.android.jinjianbao.bean.response.BankProvinceCityResponse;
import com.ixdevo.android.jinjianbao.bean.response.BanksResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiAppService {

    @FormUrlEncoded
    @POST("util/queryBankBranch")
    Observable<BankBranchesResponse> queryBankBranches(@Field("bankCode") int code, @Field("cityCode") int cityCode);

    @POST("util/queryBankPC")
    Observable<BankProvinceCityResponse> queryBankProvinceCity();

    @POST("util/queryBank")
    Observable<BanksResponse> queryBanks();

    @POST("util/queryPCA")
    Observable<AreaResponse> queryArea();

    /**
     * Yields the raw body rather than a parsed bean, so the caller reads it itself.
     */
    @POST("merchant/agree_protocol")
    @FormUrlEncoded
    Observable<ResponseBody> reportPrivacy(@Field("appType") int appType,
                                  @Field("appVersion") int appVersion,
                                  @Field("deviceInfo") String deviceInfo,
                                  @Field("userName") String userName);

}
