package com.ixdevo.shouyintongagent.bean.achievement;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class CountProfitBean implements Serializable {
    private String profitAmountStr;
    private String transAmountStr;
    private String capitalPoolBalanceStr;

    public String getCapitalPoolBalanceStr() {
        AppMethodBeat.i(2517);
        if (TextUtils.isEmpty(capitalPoolBalanceStr)) {
            AppMethodBeat.o(2517);
            return "0.00";
        }

        AppMethodBeat.o(2517);
        return capitalPoolBalanceStr;
    }

    public String getProfitAmountStr() {
        AppMethodBeat.i(2516);
        if (TextUtils.isEmpty(profitAmountStr)) {
            AppMethodBeat.o(2516);
            return "0.00";
        }

        AppMethodBeat.o(2516);
        return profitAmountStr;
    }

    public String getTransAmountStr() {
        AppMethodBeat.i(2515);
        if (TextUtils.isEmpty(transAmountStr)) {
            AppMethodBeat.o(2515);
            return "0.00";
        }

        AppMethodBeat.o(2515);
        return transAmountStr;
    }
}
