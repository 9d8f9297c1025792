/*
 * Declares an empty final view-model subclass of BaseViewModel that adds no state or behavior.
 */
package com.ixdevo.shouyintongagent.policy.merchantpolicy;

import com.ixdevo.common.vm.BaseViewModel;

import kotlin.Metadata;

@Metadata
public final class MerchantPolicyModel extends BaseViewModel {
}
