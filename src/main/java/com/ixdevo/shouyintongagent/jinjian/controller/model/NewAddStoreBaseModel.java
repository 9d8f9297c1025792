/*
 * View model with no members of its own; everything comes from BaseViewModel.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model;

import com.ixdevo.common.vm.BaseViewModel;

import kotlin.Metadata;

@Metadata
public final class NewAddStoreBaseModel extends BaseViewModel {
}
