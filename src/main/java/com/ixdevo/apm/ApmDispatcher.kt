/*
 * Sends application lifecycle events to a fixed set of four listeners and supplies a persisted
 * device id. Each notify method catches and prints every listener's exception, so one failing
 * listener does not stop the rest. All notifications do nothing until ApmInitializer.onCreate has
 * set initOnCreate.
 */
package com.ixdevo.apm

import android.app.Application
import com.ixdevo.apm.listener.CrashListener
import com.ixdevo.apm.listener.MatrixInitListener
import com.ixdevo.apm.listener.NetworkListener
import com.ixdevo.apm.listener.UserActionInitListener
import com.ixdevo.apm.model.ApmInitInfo
import com.ixdevo.apm.utils.MmkvStore
import java.util.UUID

internal object ApmDispatcher {

    /**
     * Set by initYApm to guard against repeated starts.
     */
    @Volatile
    var isStarted = false

    private val listeners = setOf(
        MatrixInitListener(),
        NetworkListener(),
        CrashListener(),
        UserActionInitListener()
    )

    private fun activeListeners() = if (ApmInitializer.initOnCreate) listeners else emptySet()

    fun notifyCreate(context: Application) {
        for (listener in activeListeners()) {
            try {
                listener.onAppCreate(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun notifyInitInfo(apmInitInfo: ApmInitInfo?) {
        for (listener in activeListeners()) {
            try {
                listener.onInit(apmInitInfo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun notifyStart() {
        for (listener in activeListeners()) {
            try {
                listener.onAppStart()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * On the first call, or when the stored value is blank, makes a 32-character UUID without
     * dashes and saves it, so later calls return the same id.
     */
    fun getDeviceId(): String {
        var device = MmkvStore.getString("key_device_id", "")
        if (device.isNullOrBlank()) {
            device = UUID.randomUUID().toString().replace("-", "")
            MmkvStore.putString("key_device_id", device)
        }
        return device
    }


}
