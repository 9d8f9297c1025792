/*
 * Empty view model that adds no state or behaviour to BaseViewModel.
 */
package com.ixdevo.shouyintongagent.dependon;

import com.ixdevo.common.vm.BaseViewModel;

import kotlin.Metadata;

@Metadata
public final class DependOnViewModel extends BaseViewModel {
}
