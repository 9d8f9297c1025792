/*
 * Date range filter built from two date picker buttons and a radio group of presets (today, last
 * week, last month). type records the choice: 1, 2 and 3 for the presets, 0 for a hand-picked
 * range, -1 for cleared, and 8 for month to date. setType stores the type and rewrites the pickers
 * and the radio check to match. Picking a date switches to type 0, and checking a radio button
 * maps back into setType.
 */
package com.ixdevo.android.jinjianbao.widget.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.widget.button.DatePickerButton;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;

import java.util.Calendar;
import java.util.Date;

public class DateFilterView extends FrameLayout implements RadioGroup.OnCheckedChangeListener {

	/**
	 * Starts at 3 (last month), which initViews also applies to the pickers.
	 */
	private int type = 3;
	DatePickerButton startDatePicker;
	DatePickerButton endDatePicker;
	RadioGroup radioGroup;

	public DateFilterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		AppMethodBeat.i(5655);
		initViews(context);
		AppMethodBeat.o(5655);
	}

	private void initViews(Context context) {
		AppMethodBeat.i(5656);
		// getLayoutId is called from the constructor, so an override runs before its subclass's
		// fields are set. The layout must define the three ids looked up below.
		LayoutInflater.from(context).inflate(getLayoutId(), this, true);
		startDatePicker = findViewById(R.id.btn_start_date);
		endDatePicker = findViewById(R.id.btn_end_date);
		radioGroup = findViewById(R.id.radio_group_date_range);
		setType(3);
		startDatePicker.setOnSelectedListener(new DatePickerButton.DateFilter() {

			@Override
			public boolean accept(Date date) {
				AppMethodBeat.i(5723);
				// A hand-picked date no longer matches a preset, so the radio check is cleared.
				setType(0);
				AppMethodBeat.o(5723);
				return true;
			}
		});
		endDatePicker.setOnSelectedListener(new DatePickerButton.DateFilter() {

			@Override
			public boolean accept(Date date) {
				AppMethodBeat.i(5679);
				setType(0);
				AppMethodBeat.o(5679);
				return true;
			}
		});
		radioGroup.setOnCheckedChangeListener(this);
		AppMethodBeat.o(5656);
	}

	public Date getEndDate() {
		AppMethodBeat.i(5660);
		Date date = endDatePicker.getDate();
		AppMethodBeat.o(5660);
		return date;
	}

	protected int getLayoutId() {
		return R.layout.view_data_filter;
	}

	public Date getStartDate() {
		AppMethodBeat.i(5658);
		Date date = startDatePicker.getDate();
		AppMethodBeat.o(5658);
		return date;
	}

	public int getType() {
		return type;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		AppMethodBeat.i(5657);
		YkAutoTrackHelper.trackRadioGroup(group, checkedId);
		// Unknown ids, including the -1 sent when the check is cleared, become type 0.
		setType(checkedId == R.id.radio_today ? 1 : checkedId == R.id.radio_last_week ? 2 : checkedId == R.id.radio_last_month ? 3 : 0);
		AppMethodBeat.o(5657);
	}

	public void setEndDate(Date date) {
		AppMethodBeat.i(5664);
		endDatePicker.setDate(date);
		AppMethodBeat.o(5664);
	}

	public void setRadioGroupVisibilty(int visible) {
		AppMethodBeat.i(5669);
		radioGroup.setVisibility(visible);
		AppMethodBeat.o(5669);
	}

	public void setStartDate(Date date) {
		AppMethodBeat.i(5662);
		startDatePicker.setDate(date);
		AppMethodBeat.o(5662);
	}

	public void setType(int type) {
		AppMethodBeat.i(5666);
		this.type = type;
		Calendar calendar = Calendar.getInstance();
		// The listener is detached while check and clearCheck run, because otherwise they would
		// call onCheckedChanged and so setType again. It is reattached at the end. Types not
		// listed here only store the value.
		radioGroup.setOnCheckedChangeListener(null);
		switch (type) {
		case 0:
			radioGroup.clearCheck();
			break;
		case -1:
			radioGroup.clearCheck();
			startDatePicker.setText("");
			endDatePicker.setText("");
			break;
		case 8:
			// from the first day of the current month up to today
			radioGroup.clearCheck();
			endDatePicker.setDate(calendar.getTime());
			calendar.set(Calendar.DATE, 1);
			startDatePicker.setDate(calendar.getTime());
			break;
		case 3:
			radioGroup.check(R.id.radio_last_month);
			// Example: on 15 March, the range runs from 15 February to 15 March (today).
			endDatePicker.setDate(calendar.getTime());
			calendar.add(Calendar.MONTH, -1);
			startDatePicker.setDate(calendar.getTime());
			break;
		case 2:
			radioGroup.check(R.id.radio_last_week);
			// Example: on 15 March, start becomes 8 March, and the calendar is moved back to today
			// for the end date.
			calendar.add(Calendar.DATE, -7);
			startDatePicker.setDate(calendar.getTime());
			calendar.add(Calendar.DATE, 7);
			endDatePicker.setDate(calendar.getTime());
			break;
		case 1:
			radioGroup.check(R.id.radio_today);
			calendar.add(Calendar.DATE, 0);
			startDatePicker.setDate(calendar.getTime());
			endDatePicker.setDate(calendar.getTime());
			break;
		}

		radioGroup.setOnCheckedChangeListener(this);
		AppMethodBeat.o(5666);
	}

}
