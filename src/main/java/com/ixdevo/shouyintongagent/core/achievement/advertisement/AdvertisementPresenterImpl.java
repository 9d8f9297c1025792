/*
 * Requests the advertisement list from the pay service and passes it to the view. When the
 * response holds no entries, a one-element list containing null is sent instead, so the banner
 * always has one page to show.
 */
package com.ixdevo.shouyintongagent.core.achievement.advertisement;

import android.content.Context;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.shouyintongagent.bean.achievement.AdvertisementBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class AdvertisementPresenterImpl extends AdvertisementContract.AdvertisementPresenter {

    public AdvertisementPresenterImpl(Context context, AdvertisementContract.AdvertisementView view) {
        super(context, view);
    }



    @Override
    public void loadAdvertisements() {
        // The body carries localType 2, and the stream goes through RxSchedulers.applySchedulers
        // before subscribing; only the success path is handled here, and ResultSubscriber receives
        // this presenter.
        CombinePayRepository.getInstance().getPayService().loadAdvertisements(
                new RequestParams().put("localType", 2).toRequestBody()
        ).compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<DataBean<List<AdvertisementBean>>>(this) {
                    @Override
                    public void onSuccess(DataBean<List<AdvertisementBean>> result) {
                        List<AdvertisementBean> list = result.getData();
                        // Example: data of null becomes an empty list here and then [null] below,
                        // the same outcome as an empty response.
                        if (list == null) {
                            list = new ArrayList<>(1);
                        }
                        // The null entry is the placeholder that the fragment draws as the default
                        // image and does not open.
                        if (list.isEmpty()) {
                            list.add(null);
                        }
                        view.showAdvertisements(list);
                    }
                });
    }
}
