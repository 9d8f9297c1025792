/*
 * Static facade that forwards UI events such as clicks, dialogs, drawers, list and tab selections,
 * menu items and screen views to AutoTrackDispatcher together with the ApmUserActionImpl
 * singleton. Most methods dispatch on the caller's thread, some after a null or empty check; menu
 * item and tab host events are instead posted to the ApmThreadUtils executor. Screen enter and
 * leave share one dispatcher method told apart by a boolean, and uploadData hands log upload to
 * the registered log handler.
 */
package com.ixdevo.apm.useraction;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.apm.logger.api.LogHandlerRegistry;
import com.ixdevo.apm.useraction.impl.ApmUserActionImpl;
import com.ixdevo.apm.useraction.utils.ApmThreadUtils;
import com.ixdevo.apm.useraction.utils.LogUtils;

public class YkAutoTrackHelper {
    private static final String TAG = "Ixdevo.YkAutoTrackHelper";

    /**
     * The action argument is not used; only description is forwarded, so an empty description
     * records nothing.
     */
    public static void track(String description, String action) {
        AppMethodBeat.i(17320);
        trackEvent(description);
        AppMethodBeat.o(17320);
    }

    /**
     * Null or empty names are dropped before reaching the dispatcher.
     */
    public static void trackClick(String clickName) {
        AppMethodBeat.i(17300);
        if (TextUtils.isEmpty(clickName)) {
            AppMethodBeat.o(17300);
        } else {
            AutoTrackDispatcher.trackClick(ApmUserActionImpl.getInstance(), clickName);
            AppMethodBeat.o(17300);
        }
    }

    /**
     * Dialog, drawer, list, expandable list, radio group and tab layout calls pass their arguments
     * straight through with no check or exception handling, so dispatcher errors reach the caller.
     */
    public static void trackDialog(DialogInterface dialogInterface, int which) {
        AppMethodBeat.i(17313);
        AutoTrackDispatcher.trackDialog(ApmUserActionImpl.getInstance(), dialogInterface, which);
        AppMethodBeat.o(17313);
    }

    public static void trackDrawerClosed(View drawerView) {
        AppMethodBeat.i(17318);
        AutoTrackDispatcher.trackDrawerClosed(ApmUserActionImpl.getInstance(), drawerView);
        AppMethodBeat.o(17318);
    }

    public static void trackDrawerOpened(View drawerView) {
        AppMethodBeat.i(17317);
        AutoTrackDispatcher.trackDrawerOpened(ApmUserActionImpl.getInstance(), drawerView);
        AppMethodBeat.o(17317);
    }

    /**
     * Reached both directly and through track; the same empty-name rule as trackClick applies.
     */
    public static void trackEvent(String eventName) {
        AppMethodBeat.i(17302);
        if (TextUtils.isEmpty(eventName)) {
            AppMethodBeat.o(17302);
        } else {
            AutoTrackDispatcher.trackEvent(ApmUserActionImpl.getInstance(), eventName);
            AppMethodBeat.o(17302);
        }
    }

    public static void trackExpandableListViewOnChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition) {
        AppMethodBeat.i(17305);
        AutoTrackDispatcher.trackExpandableListViewOnChildClick(ApmUserActionImpl.getInstance(), expandableListView, view, groupPosition, childPosition);
        AppMethodBeat.o(17305);
    }

    public static void trackExpandableListViewOnGroupClick(ExpandableListView expandableListView, View view, int groupPosition) {
        AppMethodBeat.i(17304);
        AutoTrackDispatcher.trackExpandableListViewOnGroupClick(ApmUserActionImpl.getInstance(), expandableListView, view, groupPosition);
        AppMethodBeat.o(17304);
    }

    public static void trackListView(AdapterView<?> adapterView, View view, int position) {
        AppMethodBeat.i(17315);
        AutoTrackDispatcher.trackListView(ApmUserActionImpl.getInstance(), adapterView, view, position);
        AppMethodBeat.o(17315);
    }

    public static void trackMenuItem(MenuItem menuItem) {
        AppMethodBeat.i(17309);
        // A null host is passed when only the menu item is known.
        trackMenuItem(null, menuItem);
        AppMethodBeat.o(17309);
    }

    public static void trackMenuItem(final Object hostObj, final MenuItem menuItem) {
        AppMethodBeat.i(17310);
        try {
            // Dispatch happens later on the executor thread; the try only covers handing the task
            // over, so an exception thrown inside run is not caught here.
            ApmThreadUtils.getExecutor().execute(new Runnable() {
                @Override
                public final void run() {
                    AppMethodBeat.i(17256);
                    // hostObj and menuItem are captured as final so the runnable still sees them
                    // after this method has returned.
                    AutoTrackDispatcher.trackMenuItem(ApmUserActionImpl.getInstance(), hostObj, menuItem);
                    AppMethodBeat.o(17256);
                }
            });
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        AppMethodBeat.o(17310);
    }

    public static void trackRN(Object hostObj, int i, int i2, boolean z) {
    }

    public static void trackRadioGroup(RadioGroup radioGroup, int checkedId) {
        AppMethodBeat.i(17312);
        AutoTrackDispatcher.trackRadioGroup(ApmUserActionImpl.getInstance(), radioGroup, checkedId);
        AppMethodBeat.o(17312);
    }

    public static void trackTabHost(final String tabName) {
        AppMethodBeat.i(17306);
        try {
            // Same asynchronous pattern as trackMenuItem: tabName is captured and dispatched on
            // the executor, and only a failure to submit is logged.
            ApmThreadUtils.getExecutor().execute(new Runnable() {
                @Override
                public final void run() {
                    AppMethodBeat.i(17252);
                    AutoTrackDispatcher.trackTabHost(ApmUserActionImpl.getInstance(), tabName);
                    AppMethodBeat.o(17252);
                }
            });
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        AppMethodBeat.o(17306);
    }

    public static void trackTabLayoutSelected(Object hostObj, Object tab) {
        AppMethodBeat.i(17307);
        AutoTrackDispatcher.trackTabLayoutSelected(ApmUserActionImpl.getInstance(), hostObj, tab);
        AppMethodBeat.o(17307);
    }

    public static void trackViewOnClick(View view) {
        AppMethodBeat.i(17291);
        if (view == null) {
            AppMethodBeat.o(17291);
        } else {
            // The single-argument form reports the click with isFromUser false.
            AutoTrackDispatcher.trackViewOnClick(ApmUserActionImpl.getInstance(), view, false);
            AppMethodBeat.o(17291);
        }
    }

    public static void trackViewOnClick(View view, boolean isFromUser) {
        AppMethodBeat.i(17293);
        // Null views are ignored; isFromUser is passed through unchanged.
        if (view == null) {
            AppMethodBeat.o(17293);
        } else {
            AutoTrackDispatcher.trackViewOnClick(ApmUserActionImpl.getInstance(), view, isFromUser);
            AppMethodBeat.o(17293);
        }
    }

    public static void trackViewScreen(String screenName) {
        AppMethodBeat.i(17295);
        if (TextUtils.isEmpty(screenName)) {
            AppMethodBeat.o(17295);
        } else {
            // The third argument is false here and true in trackViewScreenLeave, which is the only
            // difference between the two calls.
            AutoTrackDispatcher.trackViewScreen(ApmUserActionImpl.getInstance(), screenName, false);
            AppMethodBeat.o(17295);
        }
    }

    public static void trackViewScreenLeave(String screenName) {
        AppMethodBeat.i(17297);
        if (TextUtils.isEmpty(screenName)) {
            AppMethodBeat.o(17297);
        } else {
            AutoTrackDispatcher.trackViewScreen(ApmUserActionImpl.getInstance(), screenName, true);
            AppMethodBeat.o(17297);
        }
    }

    public static void uploadData(Context context) {
        AppMethodBeat.i(17257);
        // Upload work is delegated entirely to the handler LogHandlerRegistry returns, given the
        // caller's context.
        LogHandlerRegistry.getLogHandler().upload(context);
        AppMethodBeat.o(17257);
    }
}
