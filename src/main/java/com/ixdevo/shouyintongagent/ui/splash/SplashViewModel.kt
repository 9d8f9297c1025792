/*
 * Drives the splash screen's startup checks and reports each outcome through LiveData fields that
 * the screen observes. The version check and the APK download lookup use RxJava on the io
 * scheduler and post their results. The ad flag and auto-login run as coroutines in
 * viewModelScope. Auto-login runs in order: agent role, then login info, then four parallel status
 * queries, which run only when login info comes back. The UserInfoCache singleton and SPUtils
 * preferences hold the state shared with the rest of the app.
 */
package com.ixdevo.shouyintongagent.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.tencent.bugly.crashreport.CrashReport
import com.ixdevo.android.lepos.Base64Utils
import com.ixdevo.android.lepos.Device
import com.ixdevo.libuploaderror.EnvironmentType
import com.ixdevo.libuploaderror.ErrorUploader
import com.ixdevo.libuploaderror.net.ErrorUploadManager
import com.ixdevo.shouyintongagent.api.MainApiServiceHolder
import com.ixdevo.shouyintongagent.api.MainCgiServiceHolder
import com.ixdevo.shouyintongagent.bean.VersionUpdateBean
import com.ixdevo.shouyintongagent.bean.response.ApkDownloadInfo
import com.ixdevo.shouyintongagent.bean.response.UserLoginInfo
import com.ixdevo.shouyintongagent.business.net.RequestParams
import com.ixdevo.shouyintongagent.main.R
import com.ixdevo.shouyintongagent.session.PrefsHelper
import com.ixdevo.shouyintongagent.session.UserInfoCache
import com.ixdevo.shouyintongagent.utils.RxSchedulers
import com.ixdevo.shouyintongagent.utils.UserLoginPrefs
import com.ixdevo.shouyintongagent.viewmodel.ThrowableViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.json.XML

class SplashViewModel : ThrowableViewModel() {

    val updateVersionModel: MutableLiveData<VersionUpdateBean> by lazy { MutableLiveData<VersionUpdateBean>() }
    /**
     * A null value here means there is no usable login: not logged in, no login data, or an
     * account that has been logged out.
     */
    val userLoginInfoModel: MutableLiveData<UserLoginInfo> by lazy { MutableLiveData<UserLoginInfo>() }
    val appDownloadModel: MutableLiveData<ApkDownloadInfo> by lazy { MutableLiveData<ApkDownloadInfo>() }
    /**
     * Set to true only by doStatusRequest, when the returned login info is not certified.
     */
    val certificationStatusModel: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * The "switch_home_page_ad" preference is written only on a successful response, so a failed
     * or null call leaves the earlier value in place.
     */
    private suspend fun doAdRequest() {
        MainApiServiceHolder.getApiService().queryShowHomePageAD()?.awaitWithArgs(this)
            ?.takeIf { it.isSuccess() }
            ?.run {
                SPUtils.getInstance().put("switch_home_page_ad", isData)
            }
    }

    /**
     * Copies agentRole and level into UserInfoCache and returns true when any response arrives. If
     * no agent_id is stored, the query is sent with the empty default.
     */
    private suspend fun doAgentRole(): Boolean {
        val response = MainApiServiceHolder.getApiService().queryAgentInfo2(
            PrefsHelper.get("agent_id", "")
        ).awaitWithArgs(this)
        com.blankj.utilcode.util.LogUtils.i(TAG, "agentInfo = " + com.blankj.utilcode.util.GsonUtils.toJson(response))
        response?.let {
            UserInfoCache.getInstance().agentRole = it.agentRole
            UserInfoCache.getInstance().level = it.level

            return true
        }
        return false
    }

    /**
     * The four queries are started together and then awaited in turn, so the total wait is set by
     * the slowest one. A null response or null data skips that preference write.
     */
    private suspend fun doStatusRequest(info: UserLoginInfo?) {
        val configRequest = viewModelScope.async {
            MainApiServiceHolder.getApiService().queryFunctionConfig("ocr")?.awaitWithArgs(this)
        }
        val statusRequest = viewModelScope.async {
            MainApiServiceHolder.getApiService().checkAccountLogoutStatus()?.awaitWithArgs(this)
        }

        val merchantCountRequest = viewModelScope.async {
            MainApiServiceHolder.getApiService().queryMerchantCount()?.awaitWithArgs(this)
        }

        val creditRequest = viewModelScope.async {
            MainApiServiceHolder.getApiService().queryCountCommercialCredit()?.awaitWithArgs(this)
        }

        val configResponse = configRequest.await()
        val statusResponse = statusRequest.await()
        val countResponse = merchantCountRequest.await()
        val creditCountResponse = creditRequest.await()

        configResponse?.data?.let {
            SPUtils.getInstance().put("ocr_enable", it.isAvailable)
        }
        countResponse?.data?.let {
            SPUtils.getInstance().put("is_wechat_auth_open", it.showWechatAuth())
            SPUtils.getInstance().put("is_banner_ad_open", it.showAd())
        }
        creditCountResponse?.data?.let {
            SPUtils.getInstance().put("commercial_credit_enable", it.isEnabled)
            SPUtils.getInstance().put("commercial_credit_num", it.count)
        }
        when {
            // The when branches are exclusive, so an uncertified account sets only the
            // certification flag and never publishes login info, even if the account has also been
            // logged out. Setting .value directly relies on viewModelScope running on the main
            // thread.
            !info?.isCertification!! ->
                certificationStatusModel.value = true

            // 1030109: the account has been logged out
            statusResponse?.code == 1030109 ->
                userLoginInfoModel.value = null

            else ->
                userLoginInfoModel.value = info
        }
    }

    /**
     * Returns the login data when present and posts null otherwise. For error 1030108 the session
     * id is cleared, but any data in the response is still returned.
     */
    private suspend fun doLoginInfoRequest(name: String?, sessionId: String?): UserLoginInfo? {
        val requestBody =
            RequestParams().put("userName", name).put("sessionId", sessionId).toRequestBody()
        MainApiServiceHolder.getApiService().loadLoginInfo(requestBody)?.awaitWithArgs(this)?.also {

            // 1030108: the session is no longer valid
            if (it.error_code == 1030108) {
                ToastUtils.showShort(R.string.session_failure_please_log_again)
                UserInfoCache.getInstance().clearSessionId()
            }

            if (it.data == null) {
                userLoginInfoModel.postValue(null)
            }
            return it.data
        } ?: run {
            userLoginInfoModel.postValue(null)
            return null
        }
    }

    /**
     * The ad request is launched without being awaited, so the version check starts at once and
     * the two can finish in either order.
     */
    fun checkVersion() {
        viewModelScope.launch {
            doAdRequest()
        }
        doCheckVersion()
    }

    private fun doCheckVersion() {
        // If signing yields null, the code only logs the failure and posts nothing, so an observer
        // of updateVersionModel gets no value.
        Device.signRequest("")?.let {
            MainCgiServiceHolder.getCgiService().leposLoginProxy(Base64Utils.encode(it, 0, it.size))
                .subscribeOn(RxSchedulers.io()).subscribe(
                    { base64 ->
                        base64?.let {
                            // min version at offset 0, max version at offset 4, tip text from offset 20
                            val resp = Base64Utils.decode(it)
                            // The decoded bytes are read as two little-endian ints at offsets 0
                            // and 4; bytes 8 to 19 are skipped. For example, a 26-byte response
                            // gives a 6-byte tip, decoded with the platform default charset.
                            val minVersion = Device.readIntLE(resp, 0)
                            val maxVersion = Device.readIntLE(resp, 4)
                            val tip = String(resp.copyOfRange(20, resp.size))
                            VersionUpdateBean().apply {
                                this.minVersion = minVersion
                                this.maxVersion = maxVersion
                                this.updateTip = tip
                            }
                        }?.let { updateVersionModel.postValue(it) }
                    },
                    { e: Throwable ->
                        e.printStackTrace()
                        // On failure both versions are -1 and the tip is empty, so observers can
                        // tell a failed check from real version data.
                        VersionUpdateBean().apply {
                            this.minVersion = -1
                            this.maxVersion = -1
                            this.updateTip = ""
                        }.let { updateVersionModel.postValue(it) }
                    }
                )

        } ?: com.blankj.utilcode.util.LogUtils.e(TAG, "Device信息获取失败，无法查询版本信息！")
    }

    /**
     * The focus flag is carried unchanged into the posted ApkDownloadInfo, whether the lookup
     * succeeds or fails.
     */
    fun updateApp(focus: Boolean) {
        val downloadInfo = ApkDownloadInfo().apply { isFocus = focus }

        MainCgiServiceHolder.getCgiService().downloadApkUrl
            .subscribeOn(RxSchedulers.io())
            .subscribe(
                { xmlString: String? ->
                    xmlString?.let { xml ->
                        val json = XML.toJSONObject(xml).toString()
                        // The URL is read from the path root, then shouyintong_manager, then
                        // android. A missing element makes getJSONObject or getString throw a
                        // JSONException.
                        downloadInfo.url = JSONObject(json).getJSONObject("root")
                            .getJSONObject("shouyintong_manager").getString("android")
                        // 0 marks success; both failure paths below set -1 and the same message.
                        downloadInfo.error_code = 0
                    } ?: run {
                        downloadInfo.error_code = -1
                        downloadInfo.error_msg = "获取升级信息失败，请稍后再试"
                    }
                    appDownloadModel.postValue(downloadInfo)
                },
                { throwable: Throwable ->
                    throwable.printStackTrace()
                    downloadInfo.error_code = -1
                    downloadInfo.error_msg = "获取升级信息失败，请稍后再试"
                    appDownloadModel.postValue(downloadInfo)
                }
            )
    }

    /**
     * Each step depends on the one before it: the status requests only run when doLoginInfoRequest
     * returns data. On a null result, that method has already posted null to userLoginInfoModel.
     */
    fun doAutoLogin() {
        viewModelScope.launch {
            val loginInfo = UserInfoCache.getInstance()
            // When the user is not logged in, null is published at once and no network request is
            // made.
            if (!loginInfo.isLoggedIn) {
                userLoginInfoModel.value = null
            } else {
                doAgentRole()
                doLoginInfoRequest(loginInfo.account, loginInfo.sessionId)
                    ?.let {
                        // The returned fields are copied into the cache and saved through
                        // UserLoginPrefs before doStatusRequest decides what to publish.
                        loginInfo.isCheckStatus = it.checkStatus
                        loginInfo.isLatestCheckStatus = it.latestCheckStatus
                        loginInfo.cachedKey = it.applicant
                        CrashReport.setUserId(it.agentId)
                        UserLoginPrefs.saveLoginInfo(loginInfo.account, it)

                        doStatusRequest(it)
                    }
            }
        }
    }

    /**
     * Only registers an ErrorUploader for the RELEASE environment with ErrorUploadManager; it does
     * not upload anything itself.
     */
    fun reportUploadError() {
        ErrorUploadManager.setUploader(
            ErrorUploader(
                "YOUR_APP_ID",
                "YOUR_SERVICE_ID",
                "",
                EnvironmentType.RELEASE
            )
        )
    }
}
