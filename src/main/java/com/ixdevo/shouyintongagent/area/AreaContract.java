/*
 * MVP contract for the area picker: the presenter loads data, and the view receives the province
 * list.
 */
package com.ixdevo.shouyintongagent.area;

import com.ixdevo.android.jinjianbao.bean.response.AreaResponse;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

import java.util.List;

public interface AreaContract {

    abstract class AreaPresenter extends BasePresenter<AreaView> {

    }

    interface AreaView extends BaseView<AreaPresenter> {

        void showProvinces(List<AreaResponse.Data.Province> provinces);

    }
}
