/*
 * Region-selection fragment whose initViews does nothing and whose onCreateView runs the base
 * setup but returns null, so the fragment provides no view of its own.
 */
package com.ixdevo.shouyintongagent.region;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevo.base.BaseFragment;
import com.ixdevo.base.mvp.BasePresenter;

public class SelectRegionFragment extends BaseFragment<BasePresenter> {

    @Override
    protected void initViews() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return null;
    }
}
