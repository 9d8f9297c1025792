package com.ixdevo.shouyintongagent.password;

import android.widget.TextView;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

public interface PasswordContract {

    /**
     * View hands over raw input and shows results; all checks live in the presenter.
     */
    interface View extends BaseView<Presenter> {
        String getPhone();

        String getVerifyCode();

        String getNewPassword();

        String getAccount();

        void onResetSuccess();

        String getConfirmPassword();

        TextView getSendVerifyButton();
    }

    /**
     * The abstract methods are package-private, so only classes in this package can call or
     * implement them.
     */
    abstract class Presenter extends BasePresenter<View> {
        abstract void submitReset();
        abstract void sendVerifyCode();
    }
}
