package com.ixdevo.sensetime.callback;

import com.ixdevo.sensetime.action.BankCard;
import com.ixdevo.sensetime.action.IdCard;
import com.ixdevo.sensetime.action.InteractiveLiveness;
import com.ixdevo.sensetime.action.SilentLiveness;

/**
 * Receives verification results. All four methods share one name, and Java picks the overload at
 * compile time from the response type, so an InteractiveLiveness.Resp reaches the third one.
 */
public interface ResultCallback {
    void onBankCardResult(BankCard.Resp resp);

    void onBankCardResult(IdCard.Resp resp);

    void onBankCardResult(InteractiveLiveness.Resp resp);

    void onBankCardResult(SilentLiveness.Resp resp);
}
