/*
 * Declares the login screen contract: an abstract presenter built on BaseLoginPresenter and the
 * view callbacks that presenter drives.
 */
package com.ixdevo.shouyintongagent.login;

import com.ixdevo.base.mvp.BaseView;

public interface LoginContract {
    /**
     * The abstract methods are package-private, so only classes in this package, such as
     * LoginPresenterImpl, can implement them.
     */
    abstract class LoginPresenter extends BaseLoginPresenter<LoginView> {
        abstract void downloadApk();

        abstract void enterHome();

        abstract void login(String userName, String password);
    }

    public interface LoginView extends BaseView<LoginPresenter> {
        void showAgentHome();

        void showMerchantHome();

        void showScreenshotDialog(String tip);

        void showScreenshotTip(String tip);

        void navigateHome();
    }
}
