package com.ixdevo.shouyintongagent.policy.selectpolicy;

import com.ixdevo.common.vm.BaseViewModel;

import kotlin.h;

/**
 * Adds no state or behaviour beyond BaseViewModel.
 */
@h
public final class SelectPolicyModel extends BaseViewModel {
}
