/*
 * A row with a title and up to three check boxes, inflated from a layout. The texts and how many
 * boxes are visible come from XML attributes. Checked state is read and written as boolean arrays,
 * where index 0, 1 and 2 map to the first, second and third box.
 */
package com.ixdevo.android.jinjianbao.widget.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class CheckableItemView extends LinearLayout {

    CheckBox firstCheckBox, secondCheckBox, thirdCheckBox;

    TextView titleView;

    public CheckableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(5644);
        initView(context, attrs);
        AppMethodBeat.o(5644);
    }

    private void initView(Context context, AttributeSet attrs) {
        AppMethodBeat.i(5649);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_radio_button_item, this, true);

        titleView = (TextView) findViewById(R.id.text_title);
        firstCheckBox = (CheckBox) findViewById(R.id.check_item_first);
        secondCheckBox = (CheckBox) findViewById(R.id.check_item_second);
        thirdCheckBox = (CheckBox) findViewById(R.id.check_item_third);

        // All texts and the box count are read from this one attribute array. It must be recycled
        // once they are read.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CheckableItemView);
        titleView.setText(arr.getString(R.styleable.CheckableItemView_checkableE_title));
        firstCheckBox.setText(arr.getString(R.styleable.CheckableItemView_checkableA_firstText));
        secondCheckBox.setText(arr.getString(R.styleable.CheckableItemView_checkableB_secondText));
        thirdCheckBox.setText(arr.getString(R.styleable.CheckableItemView_checkableC_thirdText));
        // The count defaults to 2. The first box is visible whatever the count. For example, 1
        // hides the second and third boxes, 2 hides only the third, and 3 or more shows all three.
        int checkableSize = arr.getInt(R.styleable.CheckableItemView_checkableD_checkableSize, 2);
        arr.recycle();
        secondCheckBox.setVisibility(checkableSize >= 2 ? View.VISIBLE : View.GONE);
        thirdCheckBox.setVisibility(checkableSize >= 3 ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(5649);
    }

    public boolean[] getCheckedState() {
        AppMethodBeat.i(5645);
        // Hidden boxes are still included, so the array always has length 3. Each entry reports
        // whatever checked state that box holds.
        boolean[] checked = new boolean[]{firstCheckBox.isChecked(), secondCheckBox.isChecked(), thirdCheckBox.isChecked()};
        AppMethodBeat.o(5645);
        return checked;
    }

    public void setCheckedState(boolean[] state) {
        AppMethodBeat.i(5646);
        // A null array is ignored. Shorter arrays set only the leading boxes, so {true} checks
        // only the first box. Entries past index 2 are ignored.
        if (state == null) {
            AppMethodBeat.o(5646);
            return;
        }

        if (state.length > 0) {
            firstCheckBox.setChecked(state[0]);
        }

        if (state.length > 1) {
            secondCheckBox.setChecked(state[1]);
        }

        if (state.length > 2) {
            thirdCheckBox.setChecked(state[2]);
        }
        AppMethodBeat.o(5646);
    }
}
