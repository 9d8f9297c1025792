/*
 * Numeric wheel adapter that shows each number with the month unit appended, so the month wheel
 * needs no separate label.
 */
package com.ixdevo.shouyintongagent.component.datepicker;

import com.tencent.matrix.trace.core.AppMethodBeat;

// 自定义适配器添加单位
public class MonthAdapter extends com.bigkoo.pickerview.adapter.NumericWheelAdapter {
    public MonthAdapter(int minvalue, int maxsecond) {
        super(minvalue, maxsecond);
    }

    @Override
    public Object getItem(int index) {
        AppMethodBeat.i(46380);
        String item = super.getItem(index) + "月";
        AppMethodBeat.o(46380);
        return item;
    }
}
