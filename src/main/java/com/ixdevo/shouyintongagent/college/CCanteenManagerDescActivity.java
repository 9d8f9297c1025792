/*
 * Shows three fixed description texts from string resources, each with its leading characters
 * drawn black at 15dp so they stand out from the rest. The first string's first 6 characters are
 * styled, and the first 8 of the second and third strings. These counts are fixed numbers, so
 * editing those strings may mean changing them too. A string shorter than its count makes setSpan
 * throw.
 */
package com.ixdevo.shouyintongagent.college;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityCCanteenManagerDescBinding;

public class CCanteenManagerDescActivity extends BaseBindingActivity<ActivityCCanteenManagerDescBinding, BasePresenter> {

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(4366);
        String szFirstText = getString(R.string.canteen_manager_type_desc1);
        SpannableString stringBuilder = new SpannableString(szFirstText);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff000000")), 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The true argument makes 15 a dp value instead of pixels, so the size scales with screen
        // density.
        stringBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.firstText.setText(stringBuilder);

        String szSecondText = getString(R.string.canteen_manager_type_desc2);
        SpannableString stringBuilder2 = new SpannableString(szSecondText);
        stringBuilder2.setSpan(new ForegroundColorSpan(Color.parseColor("#ff000000")), 0, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        stringBuilder2.setSpan(new AbsoluteSizeSpan(15, true), 0, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.secondText.setText(stringBuilder2);

        String szThirdText = getString(R.string.canteen_manager_type_desc3);
        SpannableString stringBuilder3 = new SpannableString(szThirdText);
        // These spans are applied in the opposite order from the two blocks above; they cover the
        // same range, so the result looks the same.
        stringBuilder3.setSpan(new AbsoluteSizeSpan(15, true), 0, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder3.setSpan(new ForegroundColorSpan(Color.parseColor("#ff000000")), 0, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.thirdText.setText(stringBuilder3);
        AppMethodBeat.o(4366);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_c_canteen_manager_desc;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
