/*
 * Declares a final subclass of BaseViewModel whose body is empty.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.register.info;

import com.ixdevo.common.vm.BaseViewModel;

public final class StoreRegisterInfoAccountViewModel extends BaseViewModel {
}
