/*
 * Defines the contract between the password-management screen and its presenter. The presenter
 * fetches, updates and toggles a control state. The view shows that state, a status code, loading
 * indicators and a tip, and is told when the password changes.
 */
package com.ixdevo.shouyintongagent.mine.passwordmanage;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.bean.BusinessControlState;

import kotlin.Metadata;

@Metadata
public interface PasswordManageContract {

    /**
     * This is an abstract class rather than an interface because it extends BasePresenter, which
     * is typed to the view below, so each presenter is bound to a PasswordManageView.
     */
    @Metadata
    public static abstract class PasswordManagePresenter extends BasePresenter<PasswordManageView> {
        public abstract void fetchControlState();

        public abstract void updateControl(int i, String str);

        public abstract void toggleControl(boolean z);
    }

    @Metadata
    public interface PasswordManageView extends BaseView<PasswordManagePresenter> {
        void setControlState(BusinessControlState businessControlState);

        void setControlStatus(int i);

        void showScreenshotTip(String str);

        void hideLoading();

        void onPasswordChanged();

        void showLoading();
    }
}
