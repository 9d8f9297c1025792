/*
 * Registers listeners on the shared BasicChannel so that named messages from the Flutter side
 * start native work. That work is decrypting an activation code in place, opening H5 pages in
 * BaseWebActivity with query parameters built from the received bean, or launching the POS binding
 * screen. Each observe method binds its listener to the given LifecycleOwner, whose context also
 * starts the activities. Four of the five handlers return the received bean as the lambda result.
 */
package com.ixdevo.shouyintongagent.mine

import androidx.lifecycle.LifecycleOwner
import com.ixdevo.android.router.ext.getOwnerContext
import com.ixdevo.mixed.basic.ixdevo_basic_channel.BasicChannel
import com.ixdevo.shouyintongagent.bean.DeviceActiveCodeBean
import com.ixdevo.shouyintongagent.bean.FlutterAgentInfoBean
import com.ixdevo.shouyintongagent.bean.WxActivityRegistration
import com.ixdevo.shouyintongagent.bean.device.BindPos
import com.ixdevo.shouyintongagent.business.net.H5Urls
import com.ixdevo.shouyintongagent.device.CashDeviceType
import com.ixdevo.shouyintongagent.device.bind.BindDeviceActivity
import com.ixdevo.shouyintongagent.util.CipherUtil
import com.ixdevo.shouyintongagent.web.BaseWebActivity

object FlutterRouteObserver {

    /**
     * Decrypts activeCode using source and stores the result in decodedActiveCode on the same
     * bean, so the bean returned to the channel carries both values; a null bean comes back
     * unchanged.
     */
    fun observeActivationCode(lifecycleOwner: LifecycleOwner) {
        BasicChannel.self
            .registerListener("decodeActivationCode", DeviceActiveCodeBean::class.java)
            .bindLifecycle(lifecycleOwner)
            .onReceived { data, _ ->
                data?.run {
                    decodedActiveCode = CipherUtil.decryptString(source, activeCode)
                }
                data
            }
    }

    fun observeRegisterInfo(lifecycleOwner: LifecycleOwner) {
        BasicChannel.self
            .registerListener("openRegisterInfo", FlutterAgentInfoBean::class.java)
            .bindLifecycle(lifecycleOwner)
            .onReceived { data, _ ->
                data?.run {
                    // With agentId 42 the URL ends in "?agentId=42&childAgent=1&type=0"; agentId
                    // is concatenated as it is, without encoding.
                    val url =
                        H5Urls.registerInfoUrl + "?agentId=" + agentId + "&" + "childAgent=1&type=0"
                    BaseWebActivity.start(lifecycleOwner.getOwnerContext(), 0, "", "", url)
                }
                data
            }
    }

    fun observeRegisterInfoCost(lifecycleOwner: LifecycleOwner) {
        BasicChannel.self
            .registerListener("openRegisterInfoCost", FlutterAgentInfoBean::class.java)
            .bindLifecycle(lifecycleOwner)
            .onReceived { data, _ ->
                data?.run {
                    // Inside run, data.agentId is the receiver's own agentId.
                    val url = H5Urls.registerInfoCostUrl + "?agentId=" + data.agentId
                    BaseWebActivity.start(lifecycleOwner.getOwnerContext(), 0, "", "", url)
                }
                data
            }
    }

    fun observeWxActivityRegistration(lifecycleOwner: LifecycleOwner) {
        BasicChannel.self
            .registerListener("openWxActivityRegistration", WxActivityRegistration::class.java)
            .bindLifecycle(lifecycleOwner)
            .onReceived { data, _ ->
                data?.run {
                    // If any one of the three ids is null or empty, all query parameters are
                    // dropped and the bare URL opens; they are appended, unencoded, only when all
                    // three are present.
                    val url =
                        if (merchantId.isNullOrEmpty() || wxSubMchId.isNullOrEmpty() || activityId.isNullOrEmpty()) {
                            H5Urls.wechatActivityRegistrationUrl
                        } else {
                            "${H5Urls.wechatActivityRegistrationUrl}?merchantId=${merchantId}&wxSubMchId=${wxSubMchId}&activityId=${activityId}"
                        }
                    BaseWebActivity.start(lifecycleOwner.getOwnerContext(), 0, "", "", url)
                }
                data
            }
    }

    /**
     * The screen starts only when both the owner's context and merchantId are non-null. The lambda
     * returns the result of let, not the received bean.
     */
    fun observeBindPos(lifecycleOwner: LifecycleOwner) {
        BasicChannel.self
            .registerListener("bindPos", BindPos::class.java)
            .bindLifecycle(lifecycleOwner)
            .onReceived { data, _ ->
                lifecycleOwner.getOwnerContext()?.let { context ->
                    data?.merchantId?.let { merchantId ->
                        BindDeviceActivity.Launcher.start(
                            context,
                            merchantId,
                            CashDeviceType.CASHING_POS,
                            data.serialNumber
                        )
                    }
                }
            }
    }
}
