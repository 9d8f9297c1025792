/*
 * Lets the user pick one certification state and one authorization state as a filter, and returns
 * both to the caller. launch passes the current keys as extras and starts the screen for a result.
 * initData reads them back, defaulting to -1, and builds one checkable option for each entry of
 * the two CertificationBean mappings. Each option stores its key as its tag, and a click records
 * that key in the matching field and leaves only that option checked in its group. The title's
 * right action, confirm, returns both keys under the same extra names with RESULT_OK.
 */
package com.ixdevo.shouyintongagent.wechatcertification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.bean.wechatcertification.CertificationBean;
import com.ixdevo.shouyintongagent.databinding.ActivityCertificationFilterBinding;

import java.util.ArrayList;
import java.util.List;

public class CertificationFilterActivity extends BaseBindingActivity<ActivityCertificationFilterBinding, BasePresenter> {
    /**
     * Options of each group. onFilterSelected uses them to uncheck sibling options, so that at
     * most one option per group is checked.
     */
    List<AppCompatCheckedTextView> certificationViews;
    List<AppCompatCheckedTextView> authorizationViews;

    /**
     * Selected keys. Without extras they are -1, and then an option starts checked only if its own
     * key is -1.
     */
    private int selectedCertification;
    private int selectedAuthorization;

    private AppCompatCheckedTextView createFilterOption(int key, String value, boolean isCertificationView) {
        AppMethodBeat.i(1404);

        // The view is inflated with a null parent, so the item layout's own size is not applied.
        // The addView call below supplies width and height instead.
        AppCompatCheckedTextView view = (AppCompatCheckedTextView) LayoutInflater.from(this).inflate(R.layout.item_certification_type, null);

        // SparseArray keys are unique, so at most one option per group starts checked.
        view.setChecked(key == (isCertificationView ? selectedCertification : selectedAuthorization));
        view.setTag(key);
        view.setText(value);
        // Flow helpers reference their views by id. Each option therefore needs a unique id before
        // flowCertification or flowAuthorization adds it.
        view.setId(View.generateViewId());

        // width 0, height 40dp
        binding.constraintLayout.addView(view, 0, SizeUtils.dp2px(40.0F));

        AppMethodBeat.o(1404);
        return view;
    }

    public static void launch(Activity activity, int requestCode, int selectedCertification, int selectedAuthorization) {
        AppMethodBeat.i(1400);

        Intent intent = new Intent(activity, CertificationFilterActivity.class);
        intent.putExtra("selectedCertification", selectedCertification);
        intent.putExtra("selectedAuthorization", selectedAuthorization);
        // The caller receives the result under requestCode. Leaving without confirm gives the
        // default RESULT_CANCELED with no data.
        ActivityUtils.startActivityForResult(activity, intent, requestCode);

        AppMethodBeat.o(1400);
    }

    /**
     * Returns the keys held at the moment of the click, including -1 for a group where nothing was
     * ever picked.
     */
    private void confirm(View v) {
        AppMethodBeat.i(1407);

        Intent intent = new Intent();
        intent.putExtra("selectedCertification", selectedCertification);
        intent.putExtra("selectedAuthorization", selectedAuthorization);
        setResult(RESULT_OK, intent);
        finish();

        AppMethodBeat.o(1407);
    }

    private void bindClickListener(List<AppCompatCheckedTextView> group, AppCompatCheckedTextView view, boolean certificationGroup) {
        AppMethodBeat.i(1405);

        // The group list is captured so the handler knows which sibling options to clear.
        view.setOnClickListener(v -> onFilterSelected(certificationGroup, view, group, v));

        AppMethodBeat.o(1405);
    }

    private void onFilterSelected(boolean certificationGroup, AppCompatCheckedTextView view, List group, View v) {
        AppMethodBeat.i(1406);

        YkAutoTrackHelper.trackViewOnClick(v);
        if (certificationGroup) {
            // The tag was set from an int in createFilterOption and so is boxed as an Integer,
            // which makes the cast exact.
            selectedCertification = (Integer) view.getTag();
        } else {
            selectedAuthorization = (Integer) view.getTag();
        }

        // Every option is cleared and then the clicked one is checked. Clicking the already
        // checked option therefore leaves it checked, and a group can never return to none.
        for (AppCompatCheckedTextView certificationView : (List<AppCompatCheckedTextView>) group) {
            certificationView.setChecked(false);
        }
        view.setChecked(true);

        AppMethodBeat.o(1406);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(1401);

        selectedCertification = getIntent().getIntExtra("selectedCertification", -1);
        selectedAuthorization = getIntent().getIntExtra("selectedAuthorization", -1);

        SparseArray<String> certificationMap = CertificationBean.CERTIFICATION_STATE_MAPPING;
        SparseArray<String> authorizationMap = CertificationBean.AUTHORIZATION_STATE_MAPPING;

        certificationViews = new ArrayList<>(certificationMap.size());
        authorizationViews = new ArrayList<>(authorizationMap.size());

        // SparseArray iterates by index in ascending key order, so the options appear sorted by
        // key.
        for (int i = 0; i < certificationMap.size(); i++) {
            int key = certificationMap.keyAt(i);
            AppCompatCheckedTextView filterView = createFilterOption(key, certificationMap.get(key), true);
            certificationViews.add(filterView);
            bindClickListener(certificationViews, filterView, true);
            binding.flowCertification.addView(filterView);
        }

        for (int i = 0; i < authorizationMap.size(); i++) {
            int key = authorizationMap.keyAt(i);
            AppCompatCheckedTextView filterView = createFilterOption(key, authorizationMap.get(key), false);
            authorizationViews.add(filterView);
            bindClickListener(authorizationViews, filterView, false);
            binding.flowAuthorization.addView(filterView);
        }

        // Confirmation is driven only by the title's right action. Option clicks just update the
        // fields.
        titleView.setOnRightClickListener(this::confirm);

        AppMethodBeat.o(1401);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_filter;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
