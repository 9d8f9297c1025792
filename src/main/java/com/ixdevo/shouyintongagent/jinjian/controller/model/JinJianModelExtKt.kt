/*
 * Stores the registration step and publishes the same value to childStoreRegisterStepUpdate.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model

/**
 * 更新进件步骤
 */
fun JinJianModel.updateStep(step: Int) {
    registerStep = step
    childStoreRegisterStepUpdate.value = step
}
