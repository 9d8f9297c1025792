package com.ixdevo.shouyintongagent.helper;

import com.blankj.utilcode.util.NetworkUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.exceptions.YkNetworkResponseException;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.Observer;

public class RequestHelper {
    public static <T> void request(Observable<T> request, Observer<T> observer) {
        AppMethodBeat.i(2836);
        request.compose(RxSchedulers.<T>applySchedulers()).subscribe(observer);
        AppMethodBeat.o(2836);
    }

    public static String getErrorMessage(Throwable e) {
        AppMethodBeat.i(2838);
        // With NetworkUtils.isConnected() false the user is told to check network settings; otherwise only
        // YkNetworkResponseException shows its own message, and any other error gets the try-later
        // text.
        String errorMsg = !NetworkUtils.isConnected() ? "网络错误，请检查网络设置"
                : e instanceof YkNetworkResponseException ? e.getMessage()
                : "网络错误，请稍候再试";
        AppMethodBeat.o(2838);
        return errorMsg;
    }
}
