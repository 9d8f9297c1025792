/*
 * Pairs a business-control presenter with its view. The presenter loads a phone number and a
 * control setting, and saves the setting with a password and validCode in one call. The view shows
 * loading state and a tip that takes the phone number in masked form.
 */
package com.ixdevo.shouyintongagent.mine.passwordmanage.businesscontroll;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

import kotlin.Metadata;

@Metadata
public interface BusinessControlContract {

    @Metadata
    public static abstract class BusinessControlPresenter extends BasePresenter<BusinessControlView> {
        public abstract void loadPhone();

        public abstract void loadControl();

        public abstract void saveControl(String password, String validCode);
    }

    @Metadata
    public interface BusinessControlView extends BaseView<BusinessControlPresenter> {
        void showScreenshotTip(String phoneWithMask);

        void showLoading();

        void hideLoading();
    }
}
