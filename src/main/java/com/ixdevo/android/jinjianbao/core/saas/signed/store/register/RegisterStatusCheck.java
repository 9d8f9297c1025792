/*
 * Reports info completeness, account verification, and the list of still-pending item names.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.register;

import java.util.List;

public interface RegisterStatusCheck {
    public boolean isInfoComplete();
    public boolean isAccountVerified();
    public List<String> getPendingItems();
}
