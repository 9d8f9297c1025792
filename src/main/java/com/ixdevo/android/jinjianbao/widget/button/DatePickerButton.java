/*
 * A button that shows a date as its text and opens a date-only picker when clicked. The
 * constructor builds the picker and starts it at the current moment. Each picker selection goes
 * through an optional DateFilter before it is kept. setDate keeps three things in step: the date
 * field, the picker's position and the button text.
 */
package com.ixdevo.android.jinjianbao.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.goodbusiness.merchant.support.DatePickerStyler;
import com.ixdevo.shouyintongagent.utils.GeneralUtils;

import java.util.Calendar;
import java.util.Date;

public class DatePickerButton extends AppCompatButton implements OnTimeSelectListener {

    private Date date;

    private TimePickerView timePickerView;

    private Context context;

    private DateFilter dateFilter;

    public DatePickerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(5507);
        initView(context);
        AppMethodBeat.o(5507);
    }

    private void initView(Context context) {
        AppMethodBeat.i(5508);
        this.context = context;
        Calendar selectedDate = Calendar.getInstance();

        // The picker is built only outside the layout editor preview. In preview timePickerView
        // stays null, which is why setDate checks it for null.
        if (!isInEditMode()) {
            TimePickerBuilder builder = new TimePickerBuilder(context, this);
            // The setType flags turn on year, month and day and turn off hour, minute and second,
            // so the picker chooses a date only.
            DatePickerStyler.applyStyle(builder)
                    .setType(new boolean[]{true, true, true, false, false, false});
            timePickerView = builder.build();
        }

        // This goes through setDate, so the text and the picker start on the same current time.
        setDate(selectedDate.getTime());
        AppMethodBeat.o(5508);
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        AppMethodBeat.i(5512);
        // With no filter set, every selection is accepted. A rejected date changes nothing: the
        // field, the text and the picker all keep their old value.
        if (dateFilter != null && !dateFilter.accept(date)) {
            AppMethodBeat.o(5512);
            return;
        }
        setDate(date);
        AppMethodBeat.o(5512);
    }

    public Date getDate() {
        return date;
    }

    public TimePickerView getTimePickerView() {
        return timePickerView;
    }

    @Override
    protected void onFinishInflate() {
        AppMethodBeat.i(5509);
        super.onFinishInflate();

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(5506);
                YkAutoTrackHelper.trackViewOnClick(v);
                // This relies on initView having built the picker. In preview mode the picker is
                // null.
                timePickerView.show();
                AppMethodBeat.o(5506);
            }
        });
        AppMethodBeat.o(5509);
    }

    public void setDate(Date date) {
        AppMethodBeat.i(5510);
        this.date = date;
        if (timePickerView != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            timePickerView.setDate(c);
        }
        setText(GeneralUtils.formatDate(date));
        AppMethodBeat.o(5510);
    }

    /**
     * Stores the filter that onTimeSelect consults. Passing null removes it, so every later
     * selection is accepted.
     */
    public void setOnSelectedListener(DateFilter lis) {
        this.dateFilter = lis;
    }

    /**
     * Return false to veto a picked date. The button then keeps its current date.
     */
    public interface DateFilter {
        boolean accept(Date date);
    }
}
