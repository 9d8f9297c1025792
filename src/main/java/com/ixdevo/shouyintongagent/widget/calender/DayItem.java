/*
 * Holds one day shown in a week row: its Date for the listener, the day of month drawn as its
 * label, the Calendar day of week (1 to 7) that chooses its column, and a selected flag the row
 * highlights and rewrites on a tap.
 */
package com.ixdevo.shouyintongagent.widget.calender;

import java.io.Serializable;
import java.util.Date;

public class DayItem implements Serializable {
    private Date date;
    private int dayOfMonth;
    private int dayOfWeek;
    /**
     * False until the day is the chosen one or is tapped.
     */
    private boolean isSelected = false;

	public Date getDate() {
		return date;
	}

	public int getDayOfMonth() {
		return dayOfMonth;
	}

	public int getDayOfWeek() {
		return dayOfWeek;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setDayOfMonth(int dayOfMonth) {
		this.dayOfMonth = dayOfMonth;
	}

	public void setDayOfWeek(int dayOfWeek) {
		this.dayOfWeek = dayOfWeek;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	@Override
	public String toString() {
		return "dayOfMonth=" + dayOfMonth + " dayOfWeek=" + dayOfWeek;
	}
}
