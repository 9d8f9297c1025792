/*
 * Retrofit call that posts the area level and the parent code as form fields and returns the
 * matching areas as a list.
 */
package com.ixdevo.shouyintongagent.dialog.area;

import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.android.module.httpfactory.suspend.SuspendCall;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 省市区列表：areaLevel 1 省、2 市、3 区，parentCode 为上一级的编码（省一级不传）
 */
public interface AreaApiService {

    @FormUrlEncoded
    @POST("/manager/v2/common/areaList")
    SuspendCall<DataListBean<Area>> areaList(@Field("areaLevel") String areaLevel, @Field("parentCode") String parentCode);
}
