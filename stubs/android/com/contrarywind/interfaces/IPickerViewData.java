// Stand-in for com.contrarywind:wheelview (Android-PickerView, not on Maven Central): an option that names itself.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
