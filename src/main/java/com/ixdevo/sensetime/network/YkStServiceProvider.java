/*
 * Builds the query maps for three living-check requests and returns unexecuted Calls on
 * YkStService. Each public method starts from buildCommonParams, adds its own fields, and then
 * obtains a service for the open base URL of the environment currently held in
 * YkSettings.ST_SETTINGS. Because the environment is read on every call, a settings change applies
 * to the next request. Access goes through a lazily created singleton.
 */
package com.ixdevo.sensetime.network;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.retrofit.JsonHelper;
import com.ixdevo.sensetime.info.AliLivingResultResp;
import com.ixdevo.sensetime.info.BaseResponse;
import com.ixdevo.sensetime.info.ChannelInfoResp;
import com.ixdevo.sensetime.tool.SdkConfig;
import com.ixdevo.sensetime.tool.YkSettings;

import java.util.HashMap;

import retrofit2.Call;

public class YkStServiceProvider {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile YkStServiceProvider instance = null;

    public static YkStServiceProvider getInstance() {
        AppMethodBeat.i(39395);
        // The outer check skips locking once the instance exists. The inner check, made under the
        // lock, stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (YkStServiceProvider.class) {
                if (instance == null) {
                    instance = new YkStServiceProvider();
                }
            }
        }
        YkStServiceProvider ykStServiceProvider = instance;
        AppMethodBeat.o(39395);
        return ykStServiceProvider;
    }

    /**
     * 查询活体结果
     * @param sceneId   场景 ID
     * @param certifyId 认证 ID
     */
    public Call<AliLivingResultResp> fetchAliLivingResult(String sceneId, String certifyId) {
        AppMethodBeat.i(39397);
        HashMap<String, String> params = buildCommonParams();
        params.put("certifyId", certifyId);
        params.put("sceneId", sceneId);
        YkStService ykStService = JsonHelper.fromJson(URL.OPEN_BASE_URL.getBaseUrl(YkSettings.ST_SETTINGS.getEnvironment()), YkStService.class);
        Call<AliLivingResultResp> aliLivingResult = ykStService.getAliLivingResult(params);
        AppMethodBeat.o(39397);
        return aliLivingResult;
    }

    /**
     * 上报活体结果
     * @param uniqueId        唯一标识
     * @param picUrl          图片地址
     * @param channelRespCode 通道返回码
     * @param channelResult   通道结果
     * @param requestId       请求标识
     */
    public Call<BaseResponse> submitLivingResult(String uniqueId, String picUrl, String channelRespCode, String channelResult, String requestId) {
        AppMethodBeat.i(39399);
        HashMap<String, String> paramMap = buildCommonParams();
        // These five values are put as given, so a null argument lands in the map as null, unlike
        // the normalised common keys.
        paramMap.put("uniqueId", uniqueId);
        paramMap.put("picUrl", picUrl);
        paramMap.put("channelRespCode", channelRespCode);
        paramMap.put("channelResult", channelResult);
        paramMap.put("requestId", requestId);

        YkStService ykStService = JsonHelper.fromJson(URL.OPEN_BASE_URL.getBaseUrl(YkSettings.ST_SETTINGS.getEnvironment()), YkStService.class);
        Call<BaseResponse> call = ykStService.uploadLivingResult(paramMap);
        AppMethodBeat.o(39399);
        return call;
    }

    /**
     * 加载活体配置
     * @param userId      用户 ID
     * @param nonce       随机串
     * @param appId       appId
     * @param sceneId     场景 ID
     * @param metaInfo    设备信息
     * @param certName    证件名称
     * @param certNo      证件号
     * @param sourceCode  渠道标示
     * @param orderNo     业务流水号，为空时传空串
     * @param channelList 当前支持通道list，为空时不传
     */
    public Call<ChannelInfoResp> queryLivingChannel(String userId, String nonce, String appId, String sceneId, String metaInfo, String certName, String certNo, String sourceCode, String orderNo, String channelList) {
        AppMethodBeat.i(39396);
        HashMap<String, String> params = this.buildCommonParams();
        params.put("appId", appId);
        params.put("userId", userId);
        params.put("nonce", nonce);
        params.put("metaInfo", metaInfo);
        // orderNo is always present, holding an empty string when it is null or empty.
        params.put("orderNo", TextUtils.isEmpty(orderNo) ? "" : orderNo);
        params.put("certName", certName);
        params.put("certNo", certNo);
        params.put("sourceCode", sourceCode);
        // sourceType comes from the static SdkConfig.sourceType, not from an argument.
        params.put("sourceType", SdkConfig.sourceType);
        params.put("sceneId", sceneId);
        // When channelList is null or empty, no key is added at all, so the parameter is absent
        // rather than blank.
        if (!TextUtils.isEmpty(channelList)) {
            params.put("channelList", channelList);
        }
        Call<ChannelInfoResp> livingChannel = JsonHelper.
                fromJson(URL.OPEN_BASE_URL.getBaseUrl(YkSettings.ST_SETTINGS.getEnvironment()),
                        YkStService.class).getLivingChannel(params);
        AppMethodBeat.o(39396);
        return livingChannel;
    }

    /**
     * A new map is returned on every call, so each request can add keys without affecting the
     * others.
     */
    private HashMap<String, String> buildCommonParams() {
        AppMethodBeat.i(39401);
        String userName = YkSettings.ST_SETTINGS.getUserName();
        String sessionId = YkSettings.ST_SETTINGS.getSessionId();
        String merchantId = YkSettings.ST_SETTINGS.getMerchantId();
        HashMap<String, String> paramMap = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so all three keys are always present; for
        // example, a null sessionId is stored as "".
        paramMap.put("username", TextUtils.isEmpty(userName) ? "" : userName);
        paramMap.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        paramMap.put("merchantId", TextUtils.isEmpty(merchantId) ? "" : merchantId);
        AppMethodBeat.o(39401);
        return paramMap;
    }
}
