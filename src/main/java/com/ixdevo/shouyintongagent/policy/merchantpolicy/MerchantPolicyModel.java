package com.ixdevo.shouyintongagent.policy.merchantpolicy;

import com.ixdevo.common.vm.BaseViewModel;

import kotlin.h;

/**
 * Adds no state or behaviour beyond BaseViewModel.
 */
@h
public final class MerchantPolicyModel extends BaseViewModel {
}
