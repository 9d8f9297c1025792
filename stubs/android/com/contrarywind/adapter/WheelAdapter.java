// Stand-in for com.contrarywind:wheelview (Android-PickerView, not on Maven Central): the items of a wheel.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
