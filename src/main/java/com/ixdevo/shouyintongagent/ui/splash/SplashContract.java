/*
 * Pairs the splash screen's callbacks with the presenter actions. The presenter checks the
 * version, downloads the package or proceeds, and the view shows update dialogs or navigates.
 */
package com.ixdevo.shouyintongagent.ui.splash;

import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.login.BaseLoginPresenter;

public interface SplashContract {

    interface View extends BaseView<Presenter> {

        void showScreenshotTip(String updateTip);

        void navigateToMain();

        void showScreenshotDialog(String updateTip);

        void navigateToLogin();
    }

    /**
     * These methods are package-private, so they can be called only from inside the splash
     * package.
     */
    abstract class Presenter extends BaseLoginPresenter<View> {
        abstract void checkVersion();

        abstract void downloadApk();

        abstract void proceedToApp();
    }
}
