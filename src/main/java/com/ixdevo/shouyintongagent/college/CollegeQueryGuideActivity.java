/*
 * Shows a static guide layout through data binding; initData is empty, so this screen loads
 * nothing and starts no presenter work.
 */
package com.ixdevo.shouyintongagent.college;

import android.os.Bundle;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityCollegeQueryGuideBinding;

public class CollegeQueryGuideActivity extends BaseBindingActivity<ActivityCollegeQueryGuideBinding, BasePresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_college_query_guide;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }
}
