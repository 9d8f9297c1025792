/*
 * Final BaseViewModel subclass with no fields or methods of its own.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.register.auth;

import com.ixdevo.common.vm.BaseViewModel;

public final class StoreRegisterAuthAccountViewModel extends BaseViewModel {
}
