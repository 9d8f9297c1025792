/*
 * View model with no members of its own; everything comes from ThrowableViewModel.
 */
package com.ixdevo.shouyintongagent.jinjian.controller.model;

import com.ixdevo.shouyintongagent.viewmodel.ThrowableViewModel;

import kotlin.Metadata;

@Metadata
public final class SaasSignedPhotosModel extends ThrowableViewModel {
}
