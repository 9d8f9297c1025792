/*
 * Declares the HTTP contract between the agent app and its backend as a Retrofit service
 * interface: a Retrofit instance turns each annotated method into one request whose path, query
 * string, headers and body come from the annotations and arguments, and whose response body is
 * converted into the declared bean type. The interface holds no state. Session-style values such
 * as the jjbSessionId and loginAgentId pair travel only where a method takes them, as headers in
 * some methods and as query parameters in others. Single and Observable methods are cold RxJava 2
 * sources, so a request goes out only on subscription and again on each re-subscription, while the
 * one Call method must be executed or enqueued explicitly. Paths starting with a slash resolve
 * against the host root of the base URL, and the few without one resolve against the base URL's
 * own path.
 */
package com.ixdevo.android.jinjian.api;

import com.google.gson.JsonObject;
import com.ixdevo.android.jinjianbao.bean.ChannelManagerInfoBean;
import com.ixdevo.android.jinjianbao.bean.MerchantStatisticsItemBean;
import com.ixdevo.android.jinjianbao.bean.RateBean;
import com.ixdevo.android.jinjianbao.bean.SalesmanStatisticsListBean;
import com.ixdevo.android.jinjianbao.bean.StatisticsHomePageBean;
import com.ixdevo.android.jinjianbao.bean.request.QueryPassedStoresBody;
import com.ixdevo.android.jinjianbao.bean.request.QueryStoreTradesBody;
import com.ixdevo.android.jinjianbao.bean.request.UpgradeMerchantTypeBody;
import com.ixdevo.android.jinjianbao.bean.request.UploadPicReqBean;
import com.ixdevo.android.jinjianbao.bean.request.body.BindPcPluginBody;
import com.ixdevo.android.jinjianbao.bean.request.body.CardCheckBody;
import com.ixdevo.android.jinjianbao.bean.request.body.MerchantBody;
import com.ixdevo.android.jinjianbao.bean.request.body.PageBody;
import com.ixdevo.android.jinjianbao.bean.request.body.PageNumberBody;
import com.ixdevo.android.jinjianbao.bean.response.AccountFlagResponse;
import com.ixdevo.android.jinjianbao.bean.response.ActivityApplyStatusResponse;
import com.ixdevo.android.jinjianbao.bean.response.ActivityStatusResponse;
import com.ixdevo.android.jinjianbao.bean.response.ApplyPhotoResponse;
import com.ixdevo.android.jinjianbao.bean.response.BankBranchEntity;
import com.ixdevo.android.jinjianbao.bean.response.BindCodeStatusResponse;
import com.ixdevo.android.jinjianbao.bean.response.CContractorInfo;
import com.ixdevo.android.jinjianbao.bean.response.CashierPointBean;
import com.ixdevo.android.jinjianbao.bean.response.CityTradeSummary;
import com.ixdevo.android.jinjianbao.bean.response.CollegeInfo;
import com.ixdevo.android.jinjianbao.bean.response.CollegeManagerInfo;
import com.ixdevo.android.jinjianbao.bean.response.CombinaPayCommissionResponse;
import com.ixdevo.android.jinjianbao.bean.response.CompanyBrandBean;
import com.ixdevo.android.jinjianbao.bean.response.CompanyMerchantBean;
import com.ixdevo.android.jinjianbao.bean.response.FoodMerchantResponse;
import com.ixdevo.android.jinjianbao.bean.response.LossStoreListData;
import com.ixdevo.android.jinjianbao.bean.response.ManagerDealInfoResp;
import com.ixdevo.android.jinjianbao.bean.response.MechantRegisterResponse;
import com.ixdevo.android.jinjianbao.bean.response.MerchantDetailsInfo;
import com.ixdevo.android.jinjianbao.bean.response.MerchantListResponse;
import com.ixdevo.android.jinjianbao.bean.response.MerchantPhotoConfigResponse;
import com.ixdevo.android.jinjianbao.bean.response.OcrRecognizeResponse;
import com.ixdevo.android.jinjianbao.bean.response.OrderInfoResp;
import com.ixdevo.android.jinjianbao.bean.response.PosTypeResponse;
import com.ixdevo.android.jinjianbao.bean.response.QueryPassedStoresResponse;
import com.ixdevo.android.jinjianbao.bean.response.ReceiptDeviceResponse;
import com.ixdevo.android.jinjianbao.bean.response.ReceiptQrCodesResponse;
import com.ixdevo.android.jinjianbao.bean.response.StatisticsInfoResponse;
import com.ixdevo.android.jinjianbao.bean.response.StatusIntBean;
import com.ixdevo.android.jinjianbao.bean.response.StoreDetailResponse;
import com.ixdevo.android.jinjianbao.bean.response.StoreDeviceResponse;
import com.ixdevo.android.jinjianbao.bean.response.StoreRegisterResponse;
import com.ixdevo.android.jinjianbao.bean.response.StoreTradesResponse;
import com.ixdevo.android.jinjianbao.bean.response.StoresResponse;
import com.ixdevo.android.jinjianbao.bean.response.SubordinatesMerchantsBean;
import com.ixdevo.android.jinjianbao.bean.response.ValidStoresResponse;
import com.ixdevo.android.jinjianbao.bean.response.base.ActionBean;
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.android.jinjianbao.bean.response.base.DataStringBean;
import com.ixdevo.android.jinjianbao.bean.response.base.data.CountListData;
import com.ixdevo.android.jinjianbao.bean.response.base.data.IntStatusData;
import com.ixdevo.android.jinjianbao.bean.response.base.data.ListData;
import com.ixdevo.android.jinjianbao.bean.response.common.TradeCity;
import com.ixdevo.android.jinjianbao.bean.shareProfit.BillingInfoBean;
import com.ixdevo.android.jinjianbao.bean.shareProfit.ExpressAddressBean;
import com.ixdevo.android.jinjianbao.bean.shareProfit.NetAddedEffectiveRecordBean;
import com.ixdevo.android.jinjianbao.bean.shareProfit.ShareProfitAccountBean;
import com.ixdevo.android.jinjianbao.bean.shareProfit.ShareProfitConfirmBean;
import com.ixdevo.android.jinjianbao.bean.shareProfit.ShareProfitRecordBean;
import com.ixdevo.android.jinjianbao.bean.shareProfit.WithdrawalRecordBean;
import com.ixdevo.android.jinjianbao.core.saas.signed.store.device.ReceiptDeviceEntity;
import com.ixdevo.android.jinjianbao.core.signed.feerate.FeeRateInfo;
import com.ixdevo.base.model.bank.BankEntity;
import com.ixdevo.goodbusiness.merchant.service.password.LeposBaseBean;
import com.ixdevo.shouyintongagent.bean.ActiveVerifyData;
import com.ixdevo.shouyintongagent.bean.BankCardBean;
import com.ixdevo.shouyintongagent.bean.BusinessControlState;
import com.ixdevo.shouyintongagent.bean.BusinessControlVisitorState;
import com.ixdevo.shouyintongagent.bean.CaptchaBean;
import com.ixdevo.shouyintongagent.bean.DataDetailBean;
import com.ixdevo.shouyintongagent.bean.DeviceItemBean;
import com.ixdevo.shouyintongagent.bean.LastUpdateTimeBean;
import com.ixdevo.shouyintongagent.bean.LogoutStatus;
import com.ixdevo.shouyintongagent.bean.LostMerchantBean;
import com.ixdevo.shouyintongagent.bean.MerchantChannelType;
import com.ixdevo.shouyintongagent.bean.MerchantRankBean;
import com.ixdevo.shouyintongagent.bean.ShareCodeBean;
import com.ixdevo.shouyintongagent.bean.SystemMessageBean;
import com.ixdevo.shouyintongagent.bean.SystemMessageDetailBean;
import com.ixdevo.shouyintongagent.bean.UnReadMessageBean;
import com.ixdevo.shouyintongagent.bean.achievement.ActiveActivityBean;
import com.ixdevo.shouyintongagent.bean.achievement.AdvertisementBean;
import com.ixdevo.shouyintongagent.bean.achievement.CountProfitBean;
import com.ixdevo.shouyintongagent.bean.achievement.PerformanceBean;
import com.ixdevo.shouyintongagent.bean.banksubsidy.AgentMonthlyReturn;
import com.ixdevo.shouyintongagent.bean.banksubsidy.AgentMonthlyReturnDetail;
import com.ixdevo.shouyintongagent.bean.banksubsidy.MerchantMonthlyReturn;
import com.ixdevo.shouyintongagent.bean.banksubsidy.MerchantRealTimeReturn;
import com.ixdevo.shouyintongagent.bean.banksubsidy.MerchantRealTimeReturnDetail;
import com.ixdevo.shouyintongagent.bean.device.BindWrapper;
import com.ixdevo.shouyintongagent.bean.device.Cashier;
import com.ixdevo.shouyintongagent.bean.device.Store;
import com.ixdevo.shouyintongagent.bean.fix.OssUploadBean;
import com.ixdevo.shouyintongagent.bean.fix.ProblemBean;
import com.ixdevo.shouyintongagent.bean.fix.RecordBean;
import com.ixdevo.shouyintongagent.bean.loss.ChurnAgentBean;
import com.ixdevo.shouyintongagent.bean.loss.ChurnMerchantBean;
import com.ixdevo.shouyintongagent.bean.loss.ChurnSummaryBean;
import com.ixdevo.shouyintongagent.bean.policy.PolicyBean;
import com.ixdevo.shouyintongagent.bean.response.AgentInfoResponse;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.bean.response.CommercialCreditResponse;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.bean.response.FunctionConfigResponse;
import com.ixdevo.shouyintongagent.bean.response.MerchantCountResponse;
import com.ixdevo.shouyintongagent.bean.response.UserLoginInfo;
import com.ixdevo.shouyintongagent.bean.saleman.SaleManDetailWrapper;
import com.ixdevo.shouyintongagent.bean.saleman.SaleMans;
import com.ixdevo.shouyintongagent.bean.wechatcertification.CertificationBean;
import com.ixdevo.shouyintongagent.bean.wechatcertification.CertificationListBean;
import com.ixdevo.shouyintongagent.bean.wechatcertification.CertificationQrCodeBean;
import com.ixdevo.shouyintongagent.dialog.area.Area;
import com.ixdevo.shouyintongagent.foundation.camera.entity.PhotoUploadResponse;
import com.ixdevo.shouyintongagent.foundation.camera.entity.UploadPhotoBean;
import com.ixdevo.shouyintongagent.jinjian.bean.AgentCostStatusBean;
import com.ixdevo.shouyintongagent.jinjian.bean.CheckIdcardInfo;
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailBase;
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailResponse;
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantXSHFBean;
import com.ixdevo.shouyintongagent.machine.scan.result.MachineMerchantInfo;
import com.ixdevo.shouyintongagent.machine.scan.result.MaintainList;
import com.ixdevo.shouyintongagent.mine.OverdueMerchantResponse;
import com.ixdevo.shouyintongagent.mine.export.EmailSettingResponse;
import com.ixdevo.shouyintongagent.query.machine.MachineSearchResult;
import com.ixdevo.shouyintongagent.query.merchants.ActiveMerchantBean;
import com.ixdevo.shouyintongagent.query.merchants.PassedStore;
import com.ixdevo.shouyintongagent.salesman.rank.store.SalesmanStoreRankItem;
import com.ixdevo.shouyintongagent.salesman.rank.trade.SalesmanTradeRankItem;
import com.ixdevo.shouyintongagent.trade.newstores.StoreItem;
import com.ixdevo.shouyintongagent.trade.newstores.rank.StoreTeamItem;
import com.ixdevo.shouyintongagent.trade.rank.TradeRankItem;
import com.ixdevo.shouyintongagent.trade.realtimerank.CityRank;
import com.ixdevo.shouyintongagent.trade.realtimerank.TeamRankItem;
import com.ixdevo.shouyintongagent.trade.team.summary.TeamTradeSummaryItem;
import com.ixdevo.shouyintongagent.trade.team.summary.detail.TeamSummaryDetailItem;
import com.ixdevo.shouyintongagent.wechatauth.list.MerchantItem;
import com.ixdevo.shouyintongagent.wechatauth.common.WechatAuthInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CombinePayService {

    @Deprecated
    @POST("/manager/shop/getShopDetail")
    @FormUrlEncoded
    Single<StoreDetailResponse> queryStoreDetail(@Field("shopMerchantId") String shopMerchantId);

    /**
     * Returns the same ShareProfitAccountBean shape as queryTransactionsNumDetail below, but from
     * the /profitOrWithdraw prefix. The two are distinct routes, so switching a caller between
     * them changes which server endpoint answers.
     */
    @GET("/profitOrWithdraw/queryTransactionsNumDetail")
    Observable<DataBean<ShareProfitAccountBean>> queryShareProfitAccount();

    /**
     * The /agent/profit counterpart of queryShareProfitAccount, with the same envelope and payload
     * type.
     */
    @GET("/agent/profit/queryTransactionsNumDetail")
    Observable<DataBean<ShareProfitAccountBean>> queryTransactionsNumDetail();

    /**
     * Has no parameters, so Retrofit sends this POST with an empty body and no Content-Type. The
     * address comes back wrapped in DataBean.
     */
    @POST("/profitOrWithdraw/invoice/postInfo")
    Observable<DataBean<ExpressAddressBean>> queryExpressAddress();

    /**
     * Also a POST with an empty body; the billing details arrive as a BillingInfoBean inside
     * DataBean.
     */
    @POST("/profitOrWithdraw/invoice/info")
    Observable<DataBean<BillingInfoBean>> queryBillingInformation();

    /**
     * Yields ShareProfitRecordBean rows, the same element type as the agent profit list declared
     * next, but from the splitRun route and with no arguments at all.
     */
    @POST("/profitOrWithdraw/splitRun/recordList")
    Observable<DataListBean<ShareProfitRecordBean>> queryAgentProfitRecord();

    //代理商分润列表
    @GET("/agent/profit/queryAgentProfitList")
    Observable<DataListBean<ShareProfitRecordBean>> queryAgentProfitList();

    /**
     * Takes no arguments, so the request carries no paging or filter parameters, and the monthly
     * rows come back in a DataListBean.
     */
    @GET("/agent/profit/queryMonthTransactionsNumList")
    Observable<DataListBean<NetAddedEffectiveRecordBean>> queryMonthTransactionsNumList();

    /**
     * Both paging values go in the query string of a POST whose body is empty. For example, pageNo
     * 2 and pageSize 10 produce ?pageNo=2&pageSize=10 on
     * /profitOrWithdraw/splitRun/profitMoneyList.
     */
    @POST("/profitOrWithdraw/splitRun/profitMoneyList")
    Observable<DataListBean<ShareProfitConfirmBean>> queryProfitConfirm(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @POST("/profitOrWithdraw/splitRun/determine")
    Observable<BaseBean> uploadProfitConfirm(@Body RequestBody profitId);

    /**
     * Sends merchantId, picType and picUrl as form fields. picType is a primitive int, so it is
     * always present and is encoded in decimal.
     */
    @Deprecated
    @POST("/manager/merchant/getInfoByOcr")
    @FormUrlEncoded
    Single<OcrRecognizeResponse> recognizePhoto(@Field("merchantId") String merchantId, @Field("picType") int picType, @Field("picUrl") String picUrl);

    /**
     * Takes the same three form fields as recognizePhoto but posts to /manager/v2/ocr. It wraps
     * the result as DataBean<BankCardBean>, delivered through an Observable rather than a Single.
     */
    @FormUrlEncoded
    @POST("/manager/v2/ocr")
    Observable<DataBean<BankCardBean>> getInfoByOcr(@Field("merchantId") String merchantId, @Field("picType") int picType, @Field("picUrl") String picUrl);

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root. For a base URL whose path is /api/, this becomes /api/manager/v2/ocrNew
     * while getInfoByOcr stays at /manager/v2/ocr; with a base URL that has no path, the two
     * resolve alike.
     */
    @FormUrlEncoded
    @POST("manager/v2/ocrNew")
    Observable<DataBean<BankCardBean>> getInfoByOcrNew(@Field("merchantId")String merchantId, @Field("picType")int picType, @Field("picUrl")String picUrl);

    @POST("manager/merchant/uploadManagerPicture")
    Observable<PhotoUploadResponse> uploadPhoto(@Body UploadPhotoBean uploadPhotoBean);

    /**
     * Same endpoint and response type as the overload above. Only the bean serialized into the
     * body differs, so the field names sent come from UploadPicReqBean.
     */
    @POST("manager/merchant/uploadManagerPicture")
    Observable<PhotoUploadResponse> uploadPhoto(@Body UploadPicReqBean uploadPicReqBean);

    /**
     * A POST with an empty body, answered with an ActivityStatusResponse through a Single, which
     * signals either one result or an error.
     */
    @POST("/manager/activity/listOverdueInfo")
    Single<ActivityStatusResponse> queryActivityStatus();

    /**
     * The static Content-Type header replaces the media type of the body the converter produces
     * from RateBean, so this request is always labelled application/json.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/merchant/fee/updateMerchantFee")
    Observable<BaseBean> modifyRate(@Body RateBean rateBean);//修改费率

    //修改特殊费率
    @Headers("Content-Type: application/json")
    @POST("/manager/merchant/fee/setMchWxAlipayT1SpRate")
    Observable<BaseBean> modifySpecialRate(@Body JsonObject jsonObject);

    @Headers("Content-Type: application/json")
    @POST("/manager/v2/updateIdentityInfo")
    Observable<BaseBean> updateIdentityInfo(@Body RequestBody body);

    /**
     * The session value and the agent id go out as the jjbSessionId and loginAgentId request
     * headers, filled from the first two arguments; the parameter named sign is the one that fills
     * jjbSessionId. A null for either drops that header instead of sending it empty. The payload
     * is doubly wrapped, a DataListBean inside DataBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/activity/listAgentSubsidyMonthBack")
    Observable<DataBean<DataListBean<AgentMonthlyReturn>>> loadBankSubsidyAgentMonthlyReturn(@Header("jjbSessionId") String sign, @Header("loginAgentId") String agent, @Body RequestBody body);

    /**
     * Uses the same header pair and the same nested DataBean-of-DataListBean envelope as the
     * monthly agent call above, here for AgentMonthlyReturnDetail rows.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/activity/listAgentSubsidyDetail")
    Observable<DataBean<DataListBean<AgentMonthlyReturnDetail>>> loadBankSubsidyAgentMonthlyReturnDetail(@Header("jjbSessionId") String sign, @Header("loginAgentId") String agent,@Body RequestBody body);
    /**
     * Unlike its neighbours, it takes no jjbSessionId or loginAgentId header, so the request
     * carries only the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/activity/listBankActivityDetail")
    Observable<DataBean<DataListBean<MerchantRealTimeReturnDetail>>> loadBankSubsidyMerchantRealTimeReturnDetail(@Body RequestBody body);

    /**
     * Uses the header pair like the agent variants above; only the path and the
     * MerchantMonthlyReturn row type differ.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/activity/listMerchantSubsidyMonthBack")
    Observable<DataBean<DataListBean<MerchantMonthlyReturn>>> loadBankSubsidyMerchantMonthlyReturn(@Header("jjbSessionId") String sign, @Header("loginAgentId") String agent,@Body RequestBody body);

    /**
     * Realtime counterpart of the merchant monthly call, with the same headers and nested
     * envelope.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/activity/listMerchantSubsidyRealtimeBack")
    Observable<DataBean<DataListBean<MerchantRealTimeReturn>>> loadBankSubsidyMerchantRealtimeReturn(@Header("jjbSessionId") String sign, @Header("loginAgentId") String agent,@Body RequestBody body);

    /**
     * A POST with an empty body whose answer is a plain BaseBean; loadAccountLogoutStatus below
     * reads a typed LogoutStatus from a GET on the v2 route instead.
     */
    @POST("/manager/merchant/isLogout")
    Observable<BaseBean> checkAccountLogoutStatus();

    @GET("/manager/v2/accountStatus")
    Observable<DataBean<LogoutStatus>> loadAccountLogoutStatus();

    @GET("/manager/agent/queryChannelManagerInfo")
    Observable<DataBean<ChannelManagerInfoBean>> queryChannelManagerInfo();

    /**
     * Takes no arguments, so this GET has neither a query string nor a body; the outcome is only
     * the BaseBean status.
     */
    @GET("/manager/v2/accountCancel")
    Observable<BaseBean> accountLogout();

    /**
     * Sends merchantId and type as form fields. type is a String here, so passing null drops it
     * from the form.
     */
    @FormUrlEncoded
    @POST("/manager/OasisAndBluesea/getOasiaAndBlueseaPic")
    Single<ApplyPhotoResponse> queryApplyPhotos(@Field("merchantId") String merchantId, @Field("type") String type);

    @POST("/manager/canteen/getContractorList")
    Observable<DataBean<ListData<CContractorInfo>>> getContractorList(@Body RequestBody requestBody);


    @POST("/manager/canteen/getCollegeList")
    Observable<DataBean<ListData<CollegeInfo>>> getCollegeList(@Body RequestBody requestBody);

    /**
     * Returns a bare List inside DataBean, not the ListData wrapper used by the two canteen list
     * calls above, so callers read the rows directly.
     */
    @POST("/manager/canteen/getCollegeManagerDetail")
    Observable<DataBean<List<CollegeManagerInfo>>> getCollegeManagerDetail(@Body RequestBody requestBody);

    /**
     * Forces application/json on the caller's body; the result is a status-only BaseBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/canteen/deleteCollegeManager")
    Observable<BaseBean> deleteCollegeManager(@Body RequestBody requestBody);


    /**
     * Same header and BaseBean result as deleteCollegeManager, posted to the add route.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/canteen/addCollegeManager")
    Observable<BaseBean> addCollegeManager(@Body RequestBody requestBody);

    /**
     * Returns a bare List of CityTradeSummary inside DataBean; the body keeps the media type the
     * caller built it with.
     */
    @POST("/manager/data/getCityTradeSummary")
    Observable<DataBean<List<CityTradeSummary>>> getCityTradeSummaryList(@Body RequestBody requestBody);

    /**
     * First of the /manager/agent/supervisor endpoints that follow. Each sends a caller-built body
     * labelled application/json, and this one and refreshCaptcha return a CaptchaBean inside
     * DataBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/agent/supervisor/validGraph/get")
    Observable<DataBean<CaptchaBean>> loadCaptcha(@Body RequestBody requestBody);

    /**
     * Reads the state as a BusinessControlState. The visitor variants below use the page/state
     * routes and a BusinessControlVisitorState payload instead.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/agent/supervisor/state/get")
    Observable<DataBean<BusinessControlState>> businessControlState(@Body RequestBody requestBody);

    /**
     * Returns only a BaseBean status; the visitor state itself is read with
     * businessControlStateForVisitor.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/agent/supervisor/page/state/init")
    Observable<BaseBean> initBusinessControlVisitorState(@Body RequestBody requestBody);

    /**
     * Reads the visitor-side state from the page/state/get route as a BusinessControlVisitorState.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/agent/supervisor/page/state/get")
    Observable<DataBean<BusinessControlVisitorState>> businessControlStateForVisitor(@Body RequestBody body);

    /**
     * Visitor counterpart of verifyBusinessControlPassword, posted to the page/state/valid route
     * and answered with a BaseBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/agent/supervisor/page/state/valid")
    Observable<BaseBean> verifyBusinessControlPasswordForVisitor(@Body RequestBody body);



    /**
     * Same CaptchaBean envelope as loadCaptcha, taken from the refresh route.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/agent/supervisor/validGraph/refresh")
    Observable<DataBean<CaptchaBean>> refreshCaptcha(@Body RequestBody requestBody);

    /**
     * The response type is the plain BaseBean status with no typed payload.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/agent/supervisor/validCode")
    Observable<BaseBean> sendCode(@Body RequestBody requestBody);

    /**
     * The phone number comes back as a String payload inside DataBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/agent/supervisor/mobile")
    Observable<DataBean<String>> mobilePhone(@Body RequestBody requestBody);

    /**
     * One of four supervisor password routes, next to set, modify and reset below, each answered
     * with a BaseBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/agent/supervisor/password/valid")
    Observable<BaseBean> verifyBusinessControlPassword(@Body RequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("/manager/agent/supervisor/password/set")
    Observable<BaseBean> setBusinessControlPassword(@Body RequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("/manager/agent/supervisor/password/modify")
    Observable<BaseBean> modifyBusinessControlPassword(@Body RequestBody requestBody);

    /**
     * Despite the generic name, this posts to the supervisor password reset route. It is not
     * /manager/agent/resetPassword, which modifyPassword uses.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/agent/supervisor/password/reset")
    Observable<BaseBean> resetPassword(@Body RequestBody requestBody);

    /**
     * Checks the captcha on the validGraph/check route; only a BaseBean status comes back.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/agent/supervisor/validGraph/check")
    Observable<BaseBean> validCaptcha(@Body RequestBody requestBody);

    /**
     * Writes the state through the state/modify route; the current state is read with
     * businessControlState.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/agent/supervisor/state/modify")
    Observable<BaseBean> changeBusinessControlState(@Body RequestBody requestBody);

    /**
     * Deserializes straight into SystemMessageBean rather than a DataBean envelope. Like the other
     * letter calls, it leaves the body's media type to the caller.
     */
    @POST("/manager/agentUserLetter/pageAgentInstationLetter")
    Observable<SystemMessageBean> loadSystemMessage(@Body RequestBody body);

    /**
     * The detail comes back as SystemMessageDetailBean, again without a DataBean wrapper.
     */
    @POST("/manager/agentUserLetter/agentInstationLetterDetail")
    Observable<SystemMessageDetailBean> loadSystemMessageDetail(@Body RequestBody body);

    /**
     * The response is read as LeposBaseBean from the goodbusiness package, a different base type
     * from the BaseBean that most status-only calls here use.
     */
    @POST("/manager/agentUserLetter/oneKeyReadAgentLetter")
    Observable<LeposBaseBean> oneKeyReadUserLetter(@Body RequestBody body);

    /**
     * Unlike the other letter calls, the count arrives wrapped in DataBean as an
     * UnReadMessageBean.
     */
    @POST("/manager/agentUserLetter/queryUnReadAgentLetterCount")
    Observable<DataBean<UnReadMessageBean>> queryUnReadAgentLetterCount(@Body RequestBody body);

    /**
     * The typed CardCheckBody is serialized by the converter, and with no Content-Type header its
     * media type also comes from the converter. The answer is a StatusIntBean.
     */
    @POST("/manager/merchant/cardCheck")
    Observable<StatusIntBean> cardCheck(@Body CardCheckBody body);

    /**
     * Returns a List of PolicyBean inside DataBean from a GET with no arguments.
     */
    @GET("/manager/policy/policyManagerData")
    Observable<DataBean<List<PolicyBean>>> loadPolicies();

    /**
     * Although a GET has no body, Retrofit still adds the static Content-Type header to the
     * request as a plain header.
     */
    @GET("/manager/policy/queryListByAgentId")
    @Headers("Content-Type: application/json")
    Observable<DataBean<List<PolicyBean>>> loadParticipatedPolicies();

    /**
     * Sends the caller's body as application/json and reads back only a BaseBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/policy/updateByMerchant")
    Observable<BaseBean> changePolicy(@Body RequestBody body);

    /**
     * A single PolicyBean comes back here, unlike the lists returned by the two policy calls
     * above.
     */
    @GET("/manager/policy/getByMerchantId")
    Observable<DataBean<PolicyBean>> queryMerchantPolicy(@Query("merchantId") String merchantId);

    /**
     * The answer is a Boolean payload inside DataBean.
     */
    @GET("/manager/agent/agentShareAuthority")
    Observable<DataBean<Boolean>> getShareAuthority();

    /**
     * The token payload is typed as Object, so the converter chooses its runtime form and callers
     * have to inspect or cast it.
     */
    @GET("/manager/lyt/token")
    Observable<DataBean<Object>> getLytToken(@Query("merchantId") String merchantId);

    /**
     * Sends merchantId as the only form field; with a null id the form is empty.
     */
    @FormUrlEncoded
    @POST("/manager/merchant/cancel")
    Observable<BaseBean> deleteMerchant(@Field("merchantId") String merchantId);
    /**
     * merchantId is the only query value; the problems come back as a DataListBean of ProblemBean.
     */
    @GET("/manager/quickRepair/problemQuery")
    Observable<DataListBean<ProblemBean>> queryProblemList(@Query("merchantId") String merchantId);

    /**
     * The body keeps whatever media type the caller created it with, since no Content-Type header
     * is declared.
     */
    @POST("/manager/quickRepair/recordInsert")
    Observable<BaseBean> recordInsert(@Body RequestBody body);

    /**
     * Same merchantId-only query as queryProblemList, returning DeviceItemBean rows.
     */
    @GET("/manager/quickRepair/machineQuery")
    Observable<DataListBean<DeviceItemBean>> queryDeviceList(@Query("merchantId") String merchantId);

    /**
     * startIndex goes in the query string next to merchantId. For example, ("m", 20) sends
     * ?merchantId=m&startIndex=20.
     */
    @GET("/manager/quickRepair/recordQuery")
    Observable<DataListBean<RecordBean>> queryRecordList(@Query("merchantId") String merchantId, @Query("startIndex") int startIndex);

    /**
     * This GET only sends merchantId and the file extension ext, and returns an OssUploadBean from
     * the ossObjectPutInfo route; no file content is part of this request.
     */
    @GET("/manager/quickRepair/ossObjectPutInfo")
    Observable<DataBean<OssUploadBean>> uploadDeviceFixVideo(@Query("merchantId") String merchantId, @Query("ext") String ext);

    /**
     * Counterpart of recordInsert on the recordUpdate route, with the same caller-defined body
     * media type.
     */
    @POST("/manager/quickRepair/recordUpdate")
    Observable<BaseBean> recordUpdate(@Body RequestBody body);

    /**
     * Posts a typed QueryPassedStoresBody as JSON. getMerchantMaintainList further down accepts
     * the same body type on a different route.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/merchant/listPassMerchant")
    Observable<QueryPassedStoresResponse> queryPassedMerchants(@Body QueryPassedStoresBody requestBody);

    /**
     * Serializes QueryStoreTradesBody under the JSON header and reads a StoreTradesResponse
     * directly, without a DataBean envelope.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/merchant/listTransaction")
    Observable<StoreTradesResponse> queryStoreTransactions(@Body QueryStoreTradesBody queryStoreTradesBody);

    /**
     * Same body and StoreTradesResponse as queryStoreTransactions, but on the
     * transactionListByCashierName route.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/merchant/transactionListByCashierName")
    Observable<StoreTradesResponse> queryStoreTransactionsNew(@Body QueryStoreTradesBody queryStoreTradesBody);

    /**
     * orderId travels in the query string of a GET, and the result arrives through a Single.
     */
    @GET("/manager/merchant/getTransactionInfo")
    Single<OrderInfoResp> queryOrderInfo(@Query("orderId") String orderId);

    /**
     * Every argument goes into the query string of a POST with an empty body. The agent id is sent
     * as FCurrentAgentId and v2Flag as isHsy, so ("a", "b", "42", 1) adds
     * startTime=a&endTime=b&FCurrentAgentId=42&isHsy=1.
     */
    @POST("/manager/merchant/getMerchantCountInfo")
    Single<ManagerDealInfoResp> getManagerDealInfo(@Query("startTime") String startTime,
                                                   @Query("endTime") String endTime,
                                                   @Query("FCurrentAgentId") String agentId,
                                                   @Query("isHsy") int v2Flag);

    /**
     * Returns a bare List of Cashier inside DataBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/cashierArea/queryCashierArea")
    Observable<DataBean<List<Cashier>>> loadCashier(@Body RequestBody body);

    /**
     * Store rows arrive doubly wrapped, a DataListBean inside DataBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/merchant/listChildStore")
    Observable<DataBean<DataListBean<Store>>> loadStores(@Body RequestBody body);

    /**
     * Returns ReceiptDeviceEntity rows inside a DataListBean inside DataBean. queryStoreDevices
     * below reaches the route without the V2 suffix through form fields.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/shop/queryShopMachineAndQrcodeV2")
    Observable<DataBean<DataListBean<ReceiptDeviceEntity>>> loadDevices(@Body RequestBody body);

    /**
     * A POST with an empty body, read through a Single as a CombinaPayCommissionResponse.
     */
    @POST("/manager/merchant/getMerchantRate")
    Single<CombinaPayCommissionResponse> queryDefaultCommission();

    /**
     * Sends the caller's JSON body and reads a FeeRateInfo inside DataBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/merchant/getUpdateFeeApplyInfo")
    Observable<DataBean<FeeRateInfo>> getFeeRateInfo(@Body RequestBody body);
    /**
     * Reads a RateBean, the same type that modifyRate sends, for the merchant given in the query
     * string.
     */
    @GET("/manager/merchant/fee/getMerchantFee")
    Observable<DataBean<RateBean>> loadRate(@Query("merchantId") String merchantId);

    /**
     * The explicit fields come first, then every entry of argsMap in the map's iteration order. A
     * key that repeats shopMerchantId or pageNo is added a second time rather than replacing it,
     * and a null value in argsMap fails the call.
     */
    @FormUrlEncoded
    @POST("/manager/shop/queryShopMachineAndQrcode")
    Single<StoreDeviceResponse> queryStoreDevices(@Field("shopMerchantId") String shopMerchantId, @Field("pageNo")
    int pageNo, @FieldMap Map<String, Object> argsMap);

    /**
     * Same field layout as queryStoreDevices, so the same duplicate-key and null-value rules apply
     * to argsMap.
     */
    @FormUrlEncoded
    @POST("/manager/shop/getShopListByShopMerchantId")
    Single<StoresResponse> queryStores(@Field("shopMerchantId") String shopMerchantId, @Field("pageNo") int pageNo, @FieldMap Map<String, Object> argsMap);

    /**
     * Sends the head store's merchant id as the single form field.
     */
    @FormUrlEncoded
    @POST("/manager/shop/headShopAuthorize")
    Single<BaseBean> sendHeadStoreVerifySms(@Field("headShopMerchantId") String headShopMerchantId);

    /**
     * Sends the mobile, the head store's verification code, its merchant id and the password as
     * form fields; any null among them is omitted rather than sent empty.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/manager/shop/simpleRegistBranchShop")
    Single<StoreRegisterResponse> registerStore(@Field("shopMobile") String mobile, @Field("headShopVerifyNo") String headShopVerifyNo, @Field("headShopMerchantId") String headShopMerchantId, @Field("shopPassword") String password);

    /**
     * Carries two static headers: the JSON Content-Type that replaces the body's media type, and
     * RequestName set to purchase_create_user. simpleRegister sends the same pair.
     */
    @Headers({"Content-Type: application/json", "RequestName:purchase_create_user"})
    @POST("/manager/v2/submitShopAudit")
    Single<BaseBean> submitShopAudit(@Body RequestBody body);

    /**
     * All seven values are form fields sent in the listed order; a null one drops just that field.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/manager/shop/commitShopInfo")
    Single<BaseBean> submitStoreInfo(@Field("shopMerchantId") String shopMerchantId, @Field("shopName") String shopName, @Field("shopManagerName") String shopManagerName,
                                     @Field("shopProvince") String shopProvince, @Field("shopCity") String shopCity, @Field("shopArea") String shopArea,
                                     @Field("shopDetailedAddress") String shopDetailedAddress);

    /**
     * The QR code goes under the field name qrcodeNumHref, while unbindQrCode below sends its code
     * as qrcodeNum.
     */
    @FormUrlEncoded
    @POST("/manager/qrcode/bindQrCode")
    Single<BaseBean> bindQrCode(@Field("merchantId") String merchantId, @Field("qrcodeNumHref") String qrcodeNumHref);

    /**
     * Sends merchantId and the code under qrcodeNum as form fields.
     */
    @FormUrlEncoded
    @POST("/manager/qrcode/unbindQrCode")
    Single<BaseBean> unbindQrCode(@Field("merchantId") String merchantId, @Field("qrcodeNum") String qrcodeNum);

    /**
     * Overloaded with the JSON bindDevice below. Passing two Strings selects this form-encoded
     * Single version on /manager/machine/bindMachine; passing a RequestBody selects the Observable
     * one on the QR-code V2 route.
     */
    @FormUrlEncoded
    @POST("/manager/machine/bindMachine")
    Single<BaseBean> bindDevice(@Field("merchantId") String merchantId, @Field("sn") String sn);

    /**
     * Forces application/json on the caller's body and posts to bindShopQrCodeV2, a different
     * route from the overload above.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/qrcode/bindShopQrCodeV2")
    Observable<BaseBean> bindDevice(@Body RequestBody body);

    /**
     * The typed BindPcPluginBody is serialized, then labelled application/json by the static
     * header.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/merchant/yiruiMachine/operateActiveCode")
    Observable<BaseBean> bindPcPlugin(@Body BindPcPluginBody pluginBody);

    /**
     * The serial number is sent under the field name shopMachineSn, and bindType is sent as a
     * decimal int.
     */
    @FormUrlEncoded
    @POST("/manager/shop/unbindShopMachine")
    Single<BaseBean> unbindDevice(@Field("shopMerchantId") String shopMerchantId, @Field("shopMachineSn") String sn, @Field("bindType") int bindType);

    /**
     * merchantId is the only form field; the result is an ActivityApplyStatusResponse.
     */
    @FormUrlEncoded
    @POST("/manager/OasisAndBluesea/currentStatus")
    Single<ActivityApplyStatusResponse> queryApplyStatus(@Field("merchantId") String merchantId);

    /**
     * All filters come from the map, so the form body holds exactly its entries. An empty map
     * yields an empty form, and a null value fails the call.
     */
    @FormUrlEncoded
    @POST("/manager/merchant/listAllMerchant")
    Single<MerchantListResponse> queryMerchantList(@FieldMap Map<String, String> param);

    /**
     * SalesmanStoreRankItem rows arrive in a ListData inside DataBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/data/addListForAgent")
    Observable<DataBean<ListData<SalesmanStoreRankItem>>> getSalesmanStoreRank(@Body RequestBody body);

    /**
     * Returns a bare List of CityRank, while the BD and team rankings below come wrapped in
     * ListData.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/data/queryRankingForCity")
    Observable<DataBean<List<CityRank>>> getCityRank(@Body RequestBody body);

    /**
     * Shares TeamRankItem and the ListData wrapper with getTeamRank; only the route differs.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/data/queryRankingForBD")
    Observable<DataBean<ListData<TeamRankItem>>> getBdRank(@Body RequestBody body);

    /**
     * Same element type and envelope as getBdRank, from the team ranking route.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/data/queryRankingForTeam")
    Observable<DataBean<ListData<TeamRankItem>>> getTeamRank(@Body RequestBody body);

    /**
     * This and the next two /manager/data list calls use CountListData rather than ListData as the
     * payload wrapper.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/data/listTeam")
    Observable<DataBean<CountListData<StoreTeamItem>>> getStoreTeams(@Body RequestBody body);

    /**
     * Trade store rows come back as StoreItem in CountListData.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/data/listMerchant")
    Observable<DataBean<CountListData<StoreItem>>> getTradeStores(@Body RequestBody body);

    /**
     * Team trade rows come back as TradeRankItem in CountListData.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/data/listTeamTrans")
    Observable<DataBean<CountListData<TradeRankItem>>> getTradeTeams(@Body RequestBody body);

    /**
     * Answers with a DataListBean directly instead of the DataBean envelope used by the ranking
     * calls above.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/data/transactionStatistics/queryBDList")
    Observable<DataListBean<SalesmanTradeRankItem>> getSalesmanTradeRank(@Body RequestBody body);

    /**
     * Sends both a JSON body and query parameters taken from queryMap. The map entries are
     * appended to the query string, and a null value in it fails the call.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/data/teamTranslateSummaryList")
    Observable<DataListBean<TeamTradeSummaryItem>> getTeamTradeSummary(@Body RequestBody body, @QueryMap Map<String, Object> queryMap);

    /**
     * All parameters come from the map; an empty map sends the GET with no query string.
     */
    @GET("/manager/data/teamTranslateSummarySingleDetail")
    Observable<DataBean<TeamSummaryDetailItem>> getTeamTradeDetail(@QueryMap Map<String, Object> queryMap);

    /**
     * A POST with an empty body, read directly as a StatisticsInfoResponse.
     */
    @POST("/manager/data/bdData")
    Observable<StatisticsInfoResponse> getDataStatistics();

    // 查询未交易商户
    @POST("/manager/merchant/noTransMerchantInfo")
    Observable<DataListBean<com.ixdevo.shouyintongagent.trade.newstores.StoreItem>>
            getNoTradeMerchants(@Body PageBody body);

    /**
     * Returns a bare List of TradeCity inside DataBean; the body keeps the media type the caller
     * built it with.
     */
    @POST("/manager/data/getCityList")
    Observable<DataBean<List<TradeCity>>> getCityList(@Body RequestBody body);

    // 获取微信认证未通过的商户
    @Headers("Content-Type: application/json")
    @POST("/manager/merchant/wxAuthNotPassMerchantList")
    Observable<DataBean<ListData<MerchantItem>>> getNotAuthMerchants(@Body PageNumberBody body);

    /**
     * Sends the typed MerchantBody as JSON and reads an ActionBean. getWechatAuthStatus below
     * posts the same body type and reads a WechatAuthInfo.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/merchant/wxApplySubjectApplyment")
    Observable<ActionBean> doWechatAuth(@Body MerchantBody body);

    /**
     * Same MerchantBody as doWechatAuth; the payload is a WechatAuthInfo inside DataBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/merchant/queryWechatAuthResultDetail")
    Observable<DataBean<WechatAuthInfo>> getWechatAuthStatus(@Body MerchantBody body);



    /**
     * The URL carries the fixed query string openTypeString=1,3,4, which Retrofit sends with every
     * call, while all other values travel as form fields. The many int rate and charge fields are
     * always sent, since primitives cannot be null. argsMap entries are appended after them, so a
     * key that repeats one of the named fields is sent twice.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/manager/merchant/simpleRegistNew?openTypeString=1,3,4")
    Single<MechantRegisterResponse> registerMerchant(@Field("verifyNo") String verifyNo, @Field("merchantType") String merchantType, @Field("mobile") String mobile, @Field("merchantId") String merchantId,
                                                @Field("t1DebitRate") int t1DebitRate, @Field("t1CreditRate") int t1CreditRate, @Field("t1OverseasRate") int t1OverseasRate, @Field("t1DebitMaxCharge") int t1DebitMaxCharge,
                                                @Field("t0DebitRate") int t0DebitRate, @Field("t0CreditRate") int t0CreditRate, @Field("t0OverseasRate") int t0OverseasRate, @Field("t0FixedCharge") int t0FixedCharge,
                                                @Field("alipayT1Rate") int alipayT1Rate, @Field("alipayT0Rate") int alipayT0Rate, @Field("weixinT1Rate") int weixinT1Rate, @Field("weixinT0Rate") int weixinT0Rate,
                                                @Field("t1UnionpayCreditRate") int t1UnionpayCreditRate, @Field("t1UnionpayDebitRate") int t1UnionpayDebitRate, @Field("t0UnionpayCreditRate") int t0UnionpayCreditRate,
                                                @Field("t0UnionpayDebitRate") int t0UnionpayDebitRate, @Field("shopType") int shopType, @Field("headShopMerchantId") String headShopMerchantId,
                                                 @Field("t1UnionpayDebitMaxCharge") int t1UnionpayDebitMaxCharge, @FieldMap Map<String, Object> argsMap);

    /**
     * Returns a MerchantDetailBase inside DataBean; getMerchantDetailV3 further down reads a
     * MerchantDetailResponse for the same id parameter.
     */
    @GET("/manager/v2/getMerchantDetail")
    Single<DataBean<MerchantDetailBase>> getMerchantDetail(@Query("merchantId") String merchantId);

    /**
     * The registration result is a MechantRegisterResponse inside DataBean, whereas the older
     * registerMerchant reads that type unwrapped.
     */
    @Headers({"Content-Type: application/json", "RequestName:purchase_create_user"})
    @POST("/manager/v2/simpleRegister")
    Single<DataBean<MechantRegisterResponse>> simpleRegister(@Body RequestBody body);
    @FormUrlEncoded
    @Headers("RequestName:purchase_info_submit")
    @POST("/manager/v2/submitAudit")
    Observable<BaseBean> submitAudit(@Field("merchantId") String merchantId);

    //获取图片属性配置
    @FormUrlEncoded
    @POST("/manager/merchant/getPictureConfigurableInfo")
    Observable<MerchantPhotoConfigResponse> queryMerchantPhotoConfig(@Field("merchantProperty") int merchantProperty,
                                                                     @Field("settleType") int settleType,
                                                                     @FieldMap Map<String, Object> argsMap);

    //保存图片
    @Deprecated
    @POST("/manager/merchant/saveMerchantPic")
    Single<BaseBean> savePhoto(@Query("merchantId") String merchantId, @Query("picType") String type, @Query("picUrl") String url);

    //保存图片
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/savePic")
    Single<BaseBean> savePic(@Body RequestBody body);

    /**
     * The mobile number travels in the query string of a GET, so it appears in the request URL
     * itself.
     */
    @GET("/manager/merchant/sendVerifyNo")
    Single<BaseBean> sendVerifyNo(@Query("mobile")String mobile);

    /**
     * Sends the caller's body as application/json and reads back only a BaseBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/bd/add")
    Observable<BaseBean> addSaleMan(@Body RequestBody body);

    /**
     * Same header and result type as addSaleMan, posted to updateBdBaseInfo.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/bd/updateBdBaseInfo")
    Observable<BaseBean> modifySaleMan(@Body RequestBody body);

    /**
     * bdId is a String query value; a null drops it, leaving the GET without any identifier.
     */
    @GET("/manager/v2/bd/detail")
    Observable<DataBean<SaleManDetailWrapper>> querySaleManDetail(@Query("bdId") String bdId);

    /**
     * The change goes through a GET, with bdId and the int status both in the query string; ("7",
     * 0) gives ?bdId=7&status=0.
     */
    @GET("/manager/v2/bd/updateBdStatus")
    Observable<BaseBean> modifySaleManState(@Query("bdId") String bdId, @Query("status") int state);

    /**
     * Sends the caller's JSON body to the BD resetPassword route.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/bd/resetPassword")
    Observable<BaseBean> modifySaleManPassword(@Body RequestBody body);

    /**
     * The result is a DataStringBean, a different wrapper type from the DataBean<String> that the
     * exclusion-code calls use.
     */
    @FormUrlEncoded
    @POST("/manager/v2/noPass")
    Observable<DataStringBean> revokeAudit(@Field("merchantId") String merchantId);

    /**
     * Both paging ints are always in the query string, and the page arrives as SaleMans inside
     * DataBean.
     */
    @GET("/manager/v2/bd/list")
    Observable<DataBean<SaleMans>> querySaleMans(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Sends the caller's body as application/json; the outcome is only a BaseBean status.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/judgeCardType")
    Observable<BaseBean> judgeCardType(@Body RequestBody body);

    /**
     * Mixes a form field with a query parameter: merchantId goes in the body, and pageNo is
     * appended after the fixed queryType=1&pageSize=20. Page 3 therefore posts to
     * ...?queryType=1&pageSize=20&pageNo=3. The page size is part of the path and cannot vary per
     * call.
     */
    @FormUrlEncoded
    @POST("/manager/qrcode/listBindQrcodeOrMachineByMerchant?queryType=1&pageSize=20")
    Single<ReceiptDeviceResponse> queryReceiptDevices(@Field("merchantId") String merchantId, @Query("pageNo") int pageNo);

    //我的二维码清单
    @FormUrlEncoded
    @POST("/manager/qrcode/listBindQrcodeOrMachineByMerchant?queryType=0&pageSize=20")
    Single<ReceiptQrCodesResponse> queryReceiptQrCodes(@Field("merchantId") String merchantId, @Query("pageNo") int pageNo);

    //活动提审
    @FormUrlEncoded
    @POST("/manager/OasisAndBluesea/commitOasisAndBluesea")
    Single<BaseBean> activityApply(@Field("merchantId") String merchantId, @Field("dataType") int v2Flag);

    //用户登录
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/loginByPassword")
    Observable<DataBean<UserLoginInfo>> userLoginByPassword(@Body RequestBody body);

    /**
     * merchantId and mccCode are both form fields; a null mccCode is left out.
     */
    @POST("/manager/merchant/isFoodMerchant")
    @FormUrlEncoded
    Single<FoodMerchantResponse> queryFoodIndustry(@Field("merchantId") String merchantId, @Field("mccCode") String mccCode);

    /**
     * A GET with no arguments, read through a Single as an AccountFlagResponse.
     */
    @GET("/manager/merchant/getAccountFlag")
    Single<AccountFlagResponse> queryAccountFlag();

    /**
     * Reads a MerchantDetailResponse inside DataBean from the V3 route.
     */
    @GET("/manager/v2/getMerchantDetailV3")
    Single<DataBean<MerchantDetailResponse>> getMerchantDetailV3(@Query("merchantId") String merchantId);

    /**
     * Form overload of updateBankInfo: merchantId comes first, then each mapArgs entry, where a
     * null value fails the call. The JSON overload below is chosen when a RequestBody is passed
     * instead.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/manager/merchant/updateMerchantBankInfo")
    Observable<BaseBean> updateBankInfo(@Field("merchantId") String merchantId, @FieldMap Map<String, Object> mapArgs);

    /**
     * Posts to /manager/v2/updateBankInfo; it shares only the Java name with the form version
     * above, not the route.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/updateBankInfo")
    Observable<BaseBean> updateBankInfo(@Body RequestBody body);

    //更新商户身份信息
    @Deprecated
    @FormUrlEncoded
    @POST("/manager/merchant/updateMerchantIdentity")
    Observable<BaseBean> updateMercantIdentityInfo(@Field("merchantId") String merchantId, @Field("name") String name, @Field("merchantProperty") int merchantProperty,
                                              @Field("idcard") String idcard, @Field("merchantName") String merchantName, @Field("mccCode") String mccCode,
                                              @Field("province") String province, @Field("city") String city, @Field("area") String area,
                                              @Field("address") String address, @Field("merchantType") int merchantType, @Field("licenseFullName") String licenseFullName,
                                              @Field("license") String license, @FieldMap Map<String, Object> argsMap);

    //提交进件
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/updateMerchantInfoV2")
    Observable<BaseBean> upgradeMerchantInfo(@Body RequestBody body);
    //此接口作废
    @Deprecated
    @FormUrlEncoded
    @POST("/manager/merchant/commitMerchantInfo")
    Observable<BaseBean> submitMerchantForAudit(@Field("merchantId") String merchantId);

    /**
     * A GET that still carries the static Content-Type header, sent as a plain header since there
     * is no body.
     */
    @GET("/manager/operation/countLoanMerchant")
    @Headers("Content-Type: application/json")
    Single<CommercialCreditResponse> queryCountCommercialCredit();


    /**
     * The merchant id goes in the query string, and the short info arrives as MerchantDetailsInfo
     * inside DataBean.
     */
    @GET("/manager/maintain/getMerchantShortInfo")
    Observable<DataBean<MerchantDetailsInfo>> getMerchantShortInfo(@Query("merchantId") String merchantId);

    // 提升商户
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/upgradeAToB")
    Observable<BaseBean> upgradeAToB(@Body UpgradeMerchantTypeBody body);

    /**
     * Reads a MerchantXSHFBean inside DataBean for the merchant id in the query string.
     */
    @GET("/manager/v2/getMerchantXSHFEntry")
    Observable<DataBean<MerchantXSHFBean>> getMerchantXSHF(@Query("merchantId")String merchantId);

    // 检查身份证及许可证
    @GET("/manager/maintain/checkIdcardAndLicense")
    Observable<CheckIdcardInfo> checkIdcardAndLicense(@Query("merchantId") String merchantId, @Query("idcard") String idCard, @Query("license") String license);

    // 查询代理商费用状态
    @GET("/manager/agent/getAgentCostStatus")
    Observable<DataBean<AgentCostStatusBean>> getAgentCostStatus();

    /**
     * The /agent/report routes in this interface take caller-built JSON bodies and answer with
     * BaseBean, except getEmailSetting, which reads data back.
     */
    @Headers("Content-Type: application/json")
    @POST("/agent/report/addEmail")
    Observable<BaseBean> addEmail(@Body RequestBody body);

    /**
     * JSON-labelled report call that returns only a BaseBean status.
     */
    @Headers("Content-Type: application/json")
    @POST("/agent/report/nowExportLostMerchants")
    Observable<BaseBean> nowExportLostMerchants(@Body RequestBody body);

    /**
     * Same shape as nowExportLostMerchants, on the sendBindMachineReport route.
     */
    @Headers("Content-Type: application/json")
    @POST("/agent/report/sendBindMachineReport")
    Observable<BaseBean> sendBindMachineReport(@Body RequestBody body);

    // 查询代理商指定邮箱配置
    @GET("/agent/report/getEmailSetting")
    Single<EmailSettingResponse> getEmailSetting(@Query("jjbSessionId") String jjbSessionId, @Query("loginAgentId") String agent);

    /**
     * The path lacks both the leading slash and the v2 segment. It resolves relative to the base
     * URL's path and reaches a different route from upgradeAToB, even though both send an
     * UpgradeMerchantTypeBody.
     */
    @Deprecated
    @Headers("Content-Type: application/json")
    @POST("manager/merchant/upgradeAToB")
    Observable<BaseBean> upgradeMerchantType(@Body UpgradeMerchantTypeBody body);

    /**
     * The parameter is declared as HashMap rather than Map, so callers must pass that concrete
     * type. Each entry becomes a query parameter through its toString value, and a null value
     * fails the call.
     */
    @GET("/manager/v2/activeMerchant")
    Observable<BaseBean> activeSleepMerchant(@QueryMap HashMap<String, Object> queryMap);

    /**
     * Reads an ActiveVerifyData inside DataBean from the caller's JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/agent/activeVerify")
    Observable<DataBean<ActiveVerifyData>> activeVerify(@Body RequestBody body);

    /**
     * The DataBean is raw, so the payload type is not given and callers get it untyped. No
     * Content-Type header is set, so the body keeps its own media type.
     */
    @POST("/manager/maintain/addRecord")
    Observable<DataBean> addRecord(@Body RequestBody body);

    /**
     * Also returns a raw DataBean, but labels the body application/json.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/merchant/submitUnionPayActivity")
    Observable<DataBean> applyUnionActivity(@Body RequestBody body);

    /**
     * The level and the parent code are Strings sent as form fields; a null parentCode is simply
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("/manager/v2/common/areaList")
    Observable<DataListBean<Area>> areaList(@Field("areaLevel") String areaLevel, @Field("parentCode") String parentCode);

    /**
     * The result is a BindWrapper inside DataBean, read from the machineBindOrUnBind route.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/machine/machineBindOrUnBind")
    Observable<DataBean<BindWrapper>> bindDevicePos(@Body RequestBody body);

    /**
     * The id travels in the query string of a GET.
     */
    @GET("/manager/v2/weChat/cancel")
    Observable<BaseBean> cancelCertification(@Query("id") String id);

    @Headers("Content-Type: application/json")
    @POST("/manager/shop/checkPinpadUuid")
    Observable<BaseBean> checkPosSn(@Query("pinpadUuid") String pinpadUuid);

    /**
     * Unlike queryChurnList, which sends the session pair as headers, this call puts jjbSessionId
     * and loginAgentId in the query string alongside the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/data/getChurnMerchantSum")
    Observable<DataBean<ChurnSummaryBean>> churnSummary(@Query("jjbSessionId") String jjbSessionId, @Query("loginAgentId") String agent, @Body RequestBody body);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/manager/v2/common/findByCardNo")
    Observable<DataBean<BankEntity>> findByCardNo(@Field("bankCardNo") String bankCardNo);

    /**
     * Reads a ShareCodeBean inside DataBean from the caller's JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/agent/generateShareCode")
    Observable<DataBean<ShareCodeBean>> generateShareCode(@Body RequestBody body);

    /**
     * Uses the name page rather than the pageNo used by most paged calls. For example, (1, 20,
     * null) sends page=1&pageSize=20 with bankName omitted.
     */
    @FormUrlEncoded
    @POST("/manager/v2/common/bankList")
    Observable<DataListBean<BankEntity>> getBankList(@Field("page") int page, @Field("pageSize") int pageSize, @Field("bankName") String bankName);

    /**
     * Sends the caller's body as application/json and reads BankBranchEntity rows in a
     * DataListBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/common/branchList")
    Observable<DataListBean<BankBranchEntity>> getBranchList(@Body RequestBody body);

    /**
     * Shares the /manager/data/getChurnList route with queryChurnList further down. It sends no
     * session headers and reads the payload as LossStoreListData instead of a DataListBean of
     * LostMerchantBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/data/getChurnList")
    Observable<DataBean<LossStoreListData>> getLostDataForStores(@Body RequestBody body);

    /**
     * recordId is a primitive int and is always sent in the query string.
     */
    @GET("/manager/maintain/getMaintainDetail")
    Observable<DataBean<MaintainList>> getMaintainDetail(@Query("recordId") int recordId);

    /**
     * The scanned URL is sent as a query value, which Retrofit percent-encodes.
     * getMerchantInfoByQrCode below sends the same parameter to getMchByQrCode and reads the same
     * MachineMerchantInfo type.
     */
    @GET("/manager/machine/qrCodeHandle")
    Observable<DataBean<MachineMerchantInfo>> getMerchantByQrCode(@Query("url") String url);

    /**
     * Looks up by device serial and returns PassedStore rows in CountListData, a list rather than
     * the single MachineMerchantInfo that the QR-code lookups return.
     */
    @GET("/manager/machine/getMchByDeviceNo")
    Observable<DataBean<CountListData<PassedStore>>> getMerchantInfoByMachine(@Query("sn") String sn);

    /**
     * Same query parameter and result type as getMerchantByQrCode, on the getMchByQrCode route.
     */
    @GET("/manager/machine/getMchByQrCode")
    Observable<DataBean<MachineMerchantInfo>> getMerchantInfoByQrCode(@Query("url") String url);

    /**
     * Takes the same QueryPassedStoresBody as queryPassedMerchants but sets no Content-Type, so
     * the converter's media type is used.
     */
    @POST("/manager/maintain/getMerchantMaintainList")
    Observable<DataBean<SubordinatesMerchantsBean>> getMerchantMaintainList(@Body QueryPassedStoresBody body);

    /**
     * All six arguments become query parameters in the listed order. Null Strings for the sort,
     * date or level fields are omitted, while pageNo and pageSize are always sent.
     */
    @GET("/manager/v2/data/merchantPage")
    Observable<DataBean<DataListBean<MerchantStatisticsItemBean>>> getMerchantStatisticsList(@Query("sortField") String sortField,
                                                                                            @Query("sortOrder") String sortOrder,
                                                                                            @Query("dataDate") String dataDate,
                                                                                            @Query("dataLevel") String dataLevel,
                                                                                            @Query("pageNo") int pageNo,
                                                                                            @Query("pageSize") int pageSize);

    /**
     * Same six query parameters as getMerchantStatisticsList, read into a
     * SalesmanStatisticsListBean instead of a DataListBean.
     */
    @GET("/manager/v2/data/bdPage")
    Observable<DataBean<SalesmanStatisticsListBean>> getSalesmanStatisticsList(@Query("sortField") String sortField,
                                                                              @Query("sortOrder") String sortOrder,
                                                                              @Query("dataDate") String dataDate,
                                                                              @Query("dataLevel") String dataLevel,
                                                                              @Query("pageNo") int pageNo,
                                                                              @Query("pageSize") int pageSize);

    /**
     * A GET with no arguments that reads a StatisticsHomePageBean inside DataBean.
     */
    @GET("/manager/v2/data/homePage")
    Observable<DataBean<StatisticsHomePageBean>> getStatisticsHomePageData();

    /**
     * The payload is typed as Object, so its runtime form is whatever the converter produces.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/merchant/getUnionPayActivityStatus")
    Observable<DataBean<Object>> getUnionApplyInfo(@Body RequestBody body);

    /**
     * Same JSON body style as getUnionApplyInfo, but the payload is typed as IntStatusData.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/merchant/getUnionPayApplyStatus")
    Observable<DataBean<IntStatusData>> getUnionApplyStatus(@Body RequestBody body);

    /**
     * Returns a bare List of AdvertisementBean inside DataBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/getBannerConfig")
    Observable<DataBean<List<AdvertisementBean>>> loadAdvertisements(@Body RequestBody body);

    /**
     * Puts the session pair in the query string, as churnSummary does. loadChurnSalesmanList below
     * returns the same ChurnAgentBean rows from the BD route.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/data/getSubAgentChurnMerchantList")
    Observable<DataBean<DataListBean<ChurnAgentBean>>> loadChurnAgentList(@Query("jjbSessionId") String jjbSessionId, @Query("loginAgentId") String agent, @Body RequestBody body);

    /**
     * Same query-string session pair, with ChurnMerchantBean rows in the nested envelope.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/data/getChurnMerchantList")
    Observable<DataBean<DataListBean<ChurnMerchantBean>>> loadChurnMerchantList(@Query("jjbSessionId") String jjbSessionId, @Query("loginAgentId") String agent, @Body RequestBody body);

    /**
     * Shares ChurnAgentBean rows and the query-string session pair with loadChurnAgentList.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/data/getBdChurnMerchantList")
    Observable<DataBean<DataListBean<ChurnAgentBean>>> loadChurnSalesmanList(@Query("jjbSessionId") String jjbSessionId, @Query("loginAgentId") String agent, @Body RequestBody body);

    /**
     * Returns the same UserLoginInfo type as the password login, taken from the loginInfo route.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/loginInfo")
    Observable<DataBean<UserLoginInfo>> loadLoginInfo(@Body RequestBody body);

    /**
     * merchantId travels in the query string of a GET; only a BaseBean comes back.
     */
    @GET("/manager/v2/weChat/apply")
    Observable<BaseBean> manualCertification(@Query("merchantId") String merchantId);

    /**
     * Reads a MerchantChannelType inside DataBean from the caller's JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/affiliate/merchantChannelTypeList")
    Observable<DataBean<MerchantChannelType>> merchantChannelTypeList(@Body RequestBody body);

    /**
     * Sends the caller's body as application/json to the v2 modifyMerchantInfo route.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/modifyMerchantInfo")
    Observable<BaseBean> modifyMerchantInfo(@Body RequestBody body);

    /**
     * Posts to the agent password reset route, which is distinct from the supervisor resetPassword
     * call earlier.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/agent/resetPassword")
    Observable<BaseBean> modifyPassword(@Body RequestBody body);

    /**
     * Shares the getAgentInfo route with queryAgentInfo2 below. This one sends the id as FAgentId
     * and the other as agentId, so the same argument reaches the server under different names.
     */
    @GET("/manager/agent/getAgentInfo")
    Single<AgentInfoResponse> queryAgentInfo(@Query("FAgentId") String agentId);

    /**
     * Same route and response type as queryAgentInfo, with the id sent under agentId.
     */
    @GET("/manager/agent/getAgentInfo")
    Single<AgentInfoResponse> queryAgentInfo2(@Query("agentId") String agentId);

    /**
     * One of four report calls that return DataDetailBean rows in the same nested
     * DataBean-of-DataListBean envelope; they differ only in route.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/data/agentReportOnlyAgentList")
    Observable<DataBean<DataListBean<DataDetailBean>>> queryAgentReportList(@Body RequestBody body);

    /**
     * A POST with an empty body under /manager/v2/ali. queryExclusionCode further down has the
     * same shape without the ali segment.
     */
    @POST("/manager/v2/ali/exclusionCode")
    Observable<DataBean<String>> queryAlipayExclusionCode();

    /**
     * merchantId is the only form field; the result is a BindCodeStatusResponse read through a
     * Single.
     */
    @FormUrlEncoded
    @POST("/manager/qrcode/isBindQrcodeAndMachine")
    Single<BindCodeStatusResponse> queryBindCodeStatus(@Field("merchantId") String merchantId);

    /**
     * Unlike loadCashier, which posts to /manager/cashierArea, this GET uses the /merchant prefix.
     */
    @GET("/merchant/cashierArea/getCashierPointName")
    Observable<DataListBean<CashierPointBean>> queryCashierPoints(@Query("merchantId") String merchantId);

    /**
     * Overloaded with the single-id refresh below. The two filters are boxed Integer, and Retrofit
     * leaves a null one out of the query; (1, 20, "m", null, 2) gives
     * pageNo=1&pageSize=20&merchantId=m&authorizeState=2.
     */
    @GET("/manager/v2/weChat/list")
    Observable<DataBean<CertificationListBean>> queryCertification(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
                                                                   @Query("merchantId") String merchantId,
                                                                   @Query("verifyStatus") Integer verifyStatus,
                                                                   @Query("authorizeState") Integer authorizeState);

    /**
     * Passing just a String id selects this overload, which hits the refresh route and returns one
     * CertificationBean.
     */
    @GET("/manager/v2/weChat/refresh")
    Observable<DataBean<CertificationBean>> queryCertification(@Query("id") String id);

    /**
     * The id goes in the query string, and the QR code data arrives as a CertificationQrCodeBean.
     */
    @GET("/manager/v2/weChat/code")
    Observable<DataBean<CertificationQrCodeBean>> queryCertificationQrCode(@Query("id") String id);

    /**
     * Sends the session pair as the jjbSessionId and loginAgentId headers. It reads
     * LostMerchantBean rows from the same route that getLostDataForStores reads as
     * LossStoreListData.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/data/getChurnList")
    Observable<DataBean<DataListBean<LostMerchantBean>>> queryChurnList(@Header("jjbSessionId") String sign, @Header("loginAgentId") String agent, @Body RequestBody body);

    /**
     * Uses the /brand prefix; status is a primitive int and is always sent next to merchantId.
     */
    @GET("/brand/selectBrand")
    Observable<DataListBean<CompanyBrandBean>> queryCompanyBrand(@Query("merchantId") String merchantId, @Query("status") int status);

    /**
     * A GET carrying a static Content-Type header, with selectKey as its only query value.
     */
    @GET("/manager/group/listGroupMerchant")
    @Headers("Content-Type: application/json")
    Observable<DataListBean<CompanyMerchantBean>> queryCompanyMerchant(@Query("selectKey") String selectKey);

    @POST("/manager/v2/exclusionCode")
    Observable<DataBean<String>> queryExclusionCode();

    /**
     * The form is built entirely from the map. An empty map sends an empty form, and a null value
     * fails the call.
     */
    @FormUrlEncoded
    @POST("/manager/merchant/listCardExpiredMerchant")
    Single<OverdueMerchantResponse> queryExpiredMerchantList(@FieldMap Map<String, Object> argsMap);

    /**
     * itemType is the single form field, and the response is read directly as a
     * FunctionConfigResponse.
     */
    @FormUrlEncoded
    @POST("/manager/merchant/showConfiguration")
    Observable<FunctionConfigResponse> queryFunctionConfig(@Field("itemType") String itemType);

    /**
     * type is always sent, while bdId, agentLevel and reportType drop out when null. For example,
     * (2, null, 1, null) sends type=2&agentLevel=1.
     */
    @GET("/manager/v2/data/getLastUpdateTime")
    Observable<DataBean<LastUpdateTimeBean>> queryLastUpdateTime(@Query("type") int type, @Query("bdId") String bdId,
                                                                 @Query("agentLevel") Integer agentLevel,
                                                                 @Query("reportType") Integer reportType);

    /**
     * Reads a MachineSearchResult inside DataBean from the caller's JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/data/getMachineList")
    Observable<DataBean<MachineSearchResult>> queryMachines(@Body RequestBody body);

    /**
     * A POST with an empty body, read through a Single as a MerchantCountResponse.
     */
    @POST("/manager/merchant/countMerchantByAgent")
    Single<MerchantCountResponse> queryMerchantCount();

    /**
     * MerchantRankBean rows arrive in the nested DataBean-of-DataListBean envelope.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/data/agentRankMerchantDetail")
    Observable<DataBean<DataListBean<MerchantRankBean>>> queryMerchantRank(@Body RequestBody body);

    /**
     * Same DataDetailBean envelope as queryAgentReportList, on the merchant report route.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/data/agentReportMerchantList")
    Observable<DataBean<DataListBean<DataDetailBean>>> queryMerchantReportList(@Body RequestBody body);

    /**
     * A POST with an empty body, read through a Single as a PosTypeResponse.
     */
    @POST("/manager/machine/listMachineType")
    Single<PosTypeResponse> queryPosType();

    /**
     * Same DataDetailBean envelope as the other report calls, on the agentReportAgentList route.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/data/agentReportAgentList")
    Observable<DataBean<DataListBean<DataDetailBean>>> querySalesmanReportList(@Body RequestBody body);

    /**
     * Same DataDetailBean envelope, on the scan-order report route.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/data/getScanOrderReportDetailData")
    Observable<DataBean<DataListBean<DataDetailBean>>> queryScanOrderReportList(@Body RequestBody body);

    /**
     * startTime is a String form field and is left out when null. status, pageNo and pageSize are
     * ints and are always sent.
     */
    @FormUrlEncoded
    @POST("/manager/merchant/validMerchantInfo")
    Observable<ValidStoresResponse> queryValidStores(@Field("startTime") String startTime, @Field("status") int status,
                                                     @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Paging goes in the query string of a POST with an empty body, in the same way as
     * queryProfitConfirm.
     */
    @POST("/profitOrWithdraw/withdraw/recordList")
    Observable<DataListBean<WithdrawalRecordBean>> queryWithdrawalRecord(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * The answer is a Boolean payload inside DataBean.
     */
    @GET("/manager/v2/weChat/isExist")
    Observable<DataBean<Boolean>> queryWxBind(@Query("merchantId") String merchantId);

    /**
     * Returns MaintainList rows, the same type that getMaintainDetail reads for a single record.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/maintain/maintainRecordList")
    Observable<DataListBean<MaintainList>> requestActiveHistory(@Body RequestBody body);

    /**
     * merchantId is the only query value; the activities come back as ActiveActivityBean rows.
     */
    @GET("/manager/v2/listHsyActivity")
    Observable<DataListBean<ActiveActivityBean>> requestActivityList(@Query("merchantId") String merchantId);

    /**
     * Reads a CountProfitBean inside DataBean from the caller's JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("/profitOrWithdraw/splitRun/countAgentProfit")
    Observable<DataBean<CountProfitBean>> requestCountAgentProfit(@Body RequestBody body);

    /**
     * Reads a PerformanceBean inside DataBean from the caller's JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/data/listPerformanceReportDaily")
    Observable<DataBean<PerformanceBean>> requestPerformanceReportDaily(@Body RequestBody body);

    /**
     * The rows come back as a DataListBean directly, without the DataBean envelope.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/listPreActiveMerchant")
    Observable<DataListBean<ActiveMerchantBean>> requestPreActiveMerchant(@Body RequestBody body);

    /**
     * The id travels in the query string of a GET, and only a BaseBean comes back.
     */
    @GET("/manager/v2/weChat/apply-again")
    Observable<BaseBean> resubmitCertification(@Query("id") String id);

    /**
     * Sends the caller's body as application/json and reads a BaseBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/merchant/saveActivityPic")
    Observable<BaseBean> saveActivityPhoto(@Body RequestBody body);

    /**
     * Posts to the /profitOrWithdraw withdraw route as application/json.
     */
    @Headers("Content-Type: application/json")
    @POST("/profitOrWithdraw/withdraw/submitApprove")
    Observable<BaseBean> submitWithdrawalMessage(@Body RequestBody body);

    /**
     * The write-side partner of getEmailSetting; it sends JSON and returns only a status.
     */
    @Headers("Content-Type: application/json")
    @POST("/agent/report/updateEmailSetting")
    Observable<BaseBean> updateEmailSetting(@Body RequestBody body);

    /**
     * rebate is a primitive int and is always sent as a decimal form field next to merchantId.
     */
    @FormUrlEncoded
    @POST("/manager/merchant/updateMerchantRebate")
    Observable<BaseBean> updateMerchantRebate(@Field("merchantId") String merchantId, @Field("rebate") int rebate);

    /**
     * Sends the caller's body as application/json to the v2 activity report route.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/hsyActivityReport")
    Observable<BaseBean> uploadActivityApply(@Body RequestBody body);

    /**
     * Returns the stored brand as a CompanyBrandBean inside DataBean.
     */
    @Headers("Content-Type: application/json")
    @POST("/brand/add")
    Observable<DataBean<CompanyBrandBean>> uploadAddBrand(@Body RequestBody body);

    /**
     * The deletion is carried entirely in the query string of a POST with an empty body. brandId
     * and status are ints and are always sent.
     */
    @POST("/brand/delete")
    Observable<BaseBean> uploadDeleteBrand(@Query("merchantId") String merchantId, @Query("brandId") int brandId, @Query("status") int status);

    /**
     * This is the only method returning a plain Retrofit Call: nothing is sent until the caller
     * runs execute() or enqueue(), and a Call can run only once, so a retry needs clone(). It
     * posts to the same saveMerchantPic route with the same query parameters as savePhoto.
     */
    @Deprecated
    @POST("/manager/merchant/saveMerchantPic")
    Call<BaseBean> uploadPic(@Query("merchantId") String merchantId, @Query("picType") String type, @Query("picUrl") String url);

    /**
     * A JSON-labelled POST with no arguments, so its empty body goes out as application/json.
     */
    @Headers("Content-Type: application/json")
    @POST("/manager/v2/logout")
    Observable<BaseBean> userLogout();
}
