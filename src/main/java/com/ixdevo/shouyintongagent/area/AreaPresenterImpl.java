/*
 * Loads the area tree for the picker. fetchData queries the shared repository's area endpoint and
 * applies the project's scheduler transform. On success it hands the province list to the attached
 * view.
 */
package com.ixdevo.shouyintongagent.area;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.response.AreaResponse;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

public class AreaPresenterImpl extends AreaContract.AreaPresenter {
    @Override
    public void fetchData() {
        CombinePayRepository.getInstance().getApiService()
                .queryArea()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<AreaResponse>(this, 4) {
                    @Override
                    public void onSuccess(AreaResponse response) {
                        // Provinces carry their cities and districts nested, so this one call
                        // feeds every level of the picker.
                        view.showProvinces(response.getData().getList());
                    }
                });
    }
}
