/*
 * Wraps Retrofit's Callback so callers implement only onSuccess and onCallFinished. The context is
 * held weakly, and if it has been cleared by the time the call completes, both callbacks return
 * without doing anything. A network failure or a status outside 200–299 dismisses the shared
 * loading dialog, shows a bottom toast unless the call was canceled, and calls onCallFinished. A
 * successful response calls only onSuccess, so onCallFinished does not run on success.
 */
package com.ixdevo.android.jinjianbao.util.network.newimpl;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.ixdevo.android.jinjianbao.MyApplication;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.utils.DialogHelper;
import com.ixdevo.shouyintongagent.utils.ExceptionLogger;
import com.ixdevo.shouyintongagent.utils.GeneralUtils;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class NetworkCallback<T> implements Callback<T> {
    /**
     * When the constructor receives null, this refers to the application context instead.
     */
    private WeakReference<Context> contextRef;
    /**
     * Only onResponse checks this flag; onFailure dismisses the loading dialog regardless of its
     * value.
     */
    private boolean showLoading;

    public NetworkCallback(Context activity) {
        // By default the loading dialog is dismissed when a response arrives.
        this(activity, true);
    }

    public NetworkCallback(Context activity, boolean showLoading) {
        if (activity == null) {
            this.contextRef = new WeakReference<>(MyApplication.getInstance().getApplicationContext());
        } else {
            this.contextRef = new WeakReference<>(activity);
        }
        this.showLoading = showLoading;
    }

    /**
     * Runs on failures and non-2xx responses only, so any completion work needed after a success
     * belongs in onSuccess.
     */
    protected abstract void onCallFinished(Call<T> call);

    /**
     * Receives response.body(), which Retrofit leaves null for 204 and 205 responses.
     */
    protected abstract void onSuccess(T body);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        try {
            Context context = this.contextRef.get();
            if (context == null) {
                return;
            }

            // Called before the dialog and toast handling, so the subclass reacts first.
            this.onCallFinished(call);
            ExceptionLogger.logDebug("customCallback", Log.getStackTraceString(t));
            // A canceled call closes the dialog without a toast, because cancellation is not
            // treated as a network error.
            if (call.isCanceled()) {
                if (context != null) {
                    DialogHelper.dismissLoading();
                }
            } else if (context != null) {
                DialogHelper.dismissLoading();
                GeneralUtils.showBottomToast(context, context.getResources().getString(R.string.error_msg_internet_fail));
            } else {
                ExceptionLogger.logDebug("customCallback", "网络数据为空");
            }
        } catch (Exception e) {
            // Any exception raised while handling the failure, including one from onCallFinished,
            // is only logged.
            ExceptionLogger.logDebug("customCallback", e.getMessage());
        }

    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            Context context = this.contextRef.get();
            if (context == null) {
                return;
            }

            if (this.showLoading)
                DialogHelper.dismissLoading();

            if (response != null && response.isSuccessful()) {
                this.onSuccess(response.body());
            } else {
                // For example, a 500 response shows the system-failure message with "500" filled
                // in as its argument.
                GeneralUtils.showBottomToast(context, context.getResources().getString(R.string.error_msg_internet_system_fail, String.valueOf(response.code())));
                this.onCallFinished(call);
            }
        } catch (Resources.NotFoundException e) {
            ExceptionLogger.logException(e);
        }

    }
}
