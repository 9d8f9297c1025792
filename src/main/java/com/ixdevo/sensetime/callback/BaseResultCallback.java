/*
 * Adapter that gives empty bodies to all four ResultCallback overloads. A subclass then overrides
 * only the result type it expects, and any other result is dropped without notice.
 */
package com.ixdevo.sensetime.callback;

import com.ixdevo.sensetime.action.BankCard;
import com.ixdevo.sensetime.action.IdCard;
import com.ixdevo.sensetime.action.InteractiveLiveness;
import com.ixdevo.sensetime.action.SilentLiveness;

public abstract class BaseResultCallback implements ResultCallback {
    @Override
    public void onBankCardResult(BankCard.Resp resp) {

    }

    @Override
    public void onBankCardResult(IdCard.Resp resp) {

    }

    @Override
    public void onBankCardResult(InteractiveLiveness.Resp resp) {

    }

    @Override
    public void onBankCardResult(SilentLiveness.Resp resp) {

    }
}
