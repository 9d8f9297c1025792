package com.ixdevo.apm

import com.ixdevo.apm.utils.MmkvStore

fun initYApm(builderAction: ApmConfig.() -> Unit = {}) {
    // Ignored before onCreate has run, and on every call after the first.
    if(!ApmInitializer.initOnCreate || ApmDispatcher.isStarted) return
    ApmDispatcher.isStarted = true
    // Saved so later launches enable from onCreate without waiting for initYApm().
    MmkvStore.putBoolean("key_agree_privacy", true)
    builderAction.invoke(ApmInitializer.apmInitData)
    ApmEnabler.enable()
    ApmInitializer.loadApmInitInfo()
    ApmDispatcher.notifyStart()
}
