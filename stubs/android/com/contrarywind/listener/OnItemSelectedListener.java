// Stand-in for com.contrarywind:wheelview (Android-PickerView, not on Maven Central).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
