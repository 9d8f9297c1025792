/*
 * Declares the view references one layout exposes: seven CustomUniversalNewLayout rows, a
 * CustomTitleView toolbar and three TextViews. A subclass locates the views and passes them to the
 * protected constructor along with the binding component, the root and the local field count. That
 * constructor forwards the first three arguments to ViewDataBinding and stores the rest in public
 * final fields. The fields are set once there and never reassigned.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.widget.CustomUniversalNewLayout;

public abstract class ActivityBindCodeDeviceBinding extends ViewDataBinding {
    @NonNull
    public final CustomUniversalNewLayout cashierPointLayout;
    @NonNull
    public final CustomUniversalNewLayout deviceIdLayout;
    @NonNull
    public final CustomUniversalNewLayout deviceNameLayout;
    @NonNull
    public final CustomUniversalNewLayout deviceTypeLayout;
    @NonNull
    public final CustomUniversalNewLayout merchantIdLayout;
    @NonNull
    public final CustomUniversalNewLayout shopLayout;
    @NonNull
    public final CustomUniversalNewLayout culVerification;
    @NonNull
    public final CustomTitleView toolBar;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView titleText;
    /**
     * Parameter order defines how a subclass must line up its views. Six rows share one type, so a
     * swapped argument still compiles but wires the wrong view.
     */
    protected ActivityBindCodeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomUniversalNewLayout cashierPointLayout
        , CustomUniversalNewLayout deviceIdLayout
        , CustomUniversalNewLayout deviceNameLayout
        , CustomUniversalNewLayout deviceTypeLayout
        , CustomUniversalNewLayout merchantIdLayout
        , CustomUniversalNewLayout shopLayout
        , CustomUniversalNewLayout culVerification
        , CustomTitleView toolBar
        , TextView confirmText
        , TextView tvTips
        , TextView titleText
    ) {
        // ViewDataBinding is initialised before any field is stored; the subclass shown passes 0
        // for the local field count, as it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cashierPointLayout = cashierPointLayout;
        this.deviceIdLayout = deviceIdLayout;
        this.deviceNameLayout = deviceNameLayout;
        this.deviceTypeLayout = deviceTypeLayout;
        this.merchantIdLayout = merchantIdLayout;
        this.shopLayout = shopLayout;
        this.culVerification = culVerification;
        this.toolBar = toolBar;
        this.confirmText = confirmText;
        this.tvTips = tvTips;
        this.titleText = titleText;
    }

}
