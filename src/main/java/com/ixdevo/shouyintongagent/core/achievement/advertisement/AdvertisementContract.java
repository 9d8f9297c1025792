/*
 * Declares the MVP pair for the advertisement banner. The presenter loads advertisements and
 * passes the resulting list to the view through showAdvertisements. Context and view reach the
 * presenter through BasePresenter's constructor.
 */
package com.ixdevo.shouyintongagent.core.achievement.advertisement;

import android.content.Context;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.bean.achievement.AdvertisementBean;

import java.util.List;

public interface AdvertisementContract {
    interface AdvertisementView extends BaseView<AdvertisementPresenter> {
        void showAdvertisements(List<AdvertisementBean> list);
    }

    abstract class AdvertisementPresenter extends BasePresenter<AdvertisementView> {

        public AdvertisementPresenter(Context context, AdvertisementView view) {
            super(context, view);
        }

        public abstract void loadAdvertisements();
    }
}
