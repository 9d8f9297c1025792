/*
 * Base RxJava observer for server beans that carry a success flag and a message, turning each
 * emission into one of three outcomes: nothing when the view is gone, a failure callback, or
 * onSuccess. Transport errors are logged, sent to the crash reporter and shown as a message built
 * by RequestHelper. The constructors pass the presenter or view, and the optional cancel flag or
 * progress message, straight to BaseObserver.
 */
package com.ixdevo.shouyintongagent.service;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.base.util.BaseObserver;
import com.ixdevo.goodbusiness.merchant.model.BaseBean;
import com.ixdevo.shouyintongagent.helper.RequestHelper;

public abstract class ResultSubscriber<T extends BaseBean> extends BaseObserver<T> {
    public ResultSubscriber(BasePresenter presenter) {
        super(presenter);
    }

    public ResultSubscriber(BaseView view) {
        super(view);
    }

    public ResultSubscriber(BasePresenter presenter, boolean cancelable) {
        super(presenter, cancelable);
    }

    public ResultSubscriber(BaseView view, boolean cancelable) {
        super(view, cancelable);
    }

    public ResultSubscriber(BasePresenter presenter, int messageId) {
        super(presenter, messageId);
    }

    public ResultSubscriber(BasePresenter presenter, String message) {
        super(presenter, message);
    }

    public ResultSubscriber(BaseView view, int messageId) {
        super(view, messageId);
    }

    public ResultSubscriber(BaseView view, String message) {
        super(view, message);
    }

    @Override
    public void onNext(T value) {
        handleResult(value);
    }

    /**
     * Overriding this hook gives access to the failing bean, which the default drops. A null
     * response arrives here with a null bean.
     */
    public void handleFailure(T value, BaseView view, String error) {
        handleFailure(view, error);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(e);
        // Errors are logged even when the view is gone, but reported and shown only while it still
        // exists. They go to the two-argument handleFailure, so overrides of the three-argument
        // one never see them.
        BaseView view = viewRef.get();
        if (view == null) {
            return;
        }

        CrashReport.postCatchedException(e);

        String error = RequestHelper.getErrorMessage(e);
        handleFailure(view, error);
    }

    public void handleResult(T value) {
        BaseView view = viewRef.get();
        if (view == null) {  //view已经销毁
            return;
        }

        if (value == null) {
            handleFailure(null, view, "连接服务器异常");
            return;
        }

        if (!value.isSucceed()) {
            String msg = value.getMessage();
            handleFailure(value, view, msg);
            return;
        }

        onSuccess(value);
    }

}
