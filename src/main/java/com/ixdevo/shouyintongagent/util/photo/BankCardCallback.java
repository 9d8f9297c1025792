/*
 * Receives the BankCardBean that PhotoPickerFragment gets from uploads, scans or results.
 */
package com.ixdevo.shouyintongagent.util.photo;

import com.ixdevo.shouyintongagent.bean.BankCardBean;

public interface BankCardCallback {
    void onBankCardResult(BankCardBean bankCardBean);
}
