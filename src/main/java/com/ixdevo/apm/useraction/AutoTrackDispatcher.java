/*
 * Each public method first drops the call unless isEnabled finds a tracker on the given collector.
 * It then gathers a screen name, content text, element id and type from the widget it receives.
 * These go through the private trackClick, or straight to track, which wraps the name and
 * properties in an EventBuilder for UserActionManager. The only shared state is the static
 * lastScreen: trackViewScreen updates it on each page entry, and trackTabHost and later page
 * entries read it. A screen name comes from the view's fragment when ApmFragmentTrackHelper finds
 * one, else from the Activity behind the context.
 */
package com.ixdevo.apm.useraction;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ixdevo.apm.useraction.event.EventBuilder;
import com.ixdevo.apm.useraction.impl.ApmUserActionImpl;
import com.ixdevo.apm.useraction.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns YkAutoTrackHelper's calls into user-action events: clicks become "$AppClick", pages
 * "$AppViewScreen" / "$AppPageLeave" and named events "$AppCustomEvent", with the property keys
 * LogEventHandler writes to the user-action log. Nothing is built while the collector has no
 * tracker, and no call here throws to the app.
 */
public class AutoTrackDispatcher {
    private static final String APP_CLICK = "$AppClick";
    private static final String APP_VIEW_SCREEN = "$AppViewScreen";
    private static final String APP_PAGE_LEAVE = "$AppPageLeave";
    private static final String APP_CUSTOM_EVENT = "$AppCustomEvent";

    /**
     * Name of the page last entered through trackViewScreen; it is null before the first entry and
     * read as "" then. Leaving a page does not reset it.
     */
    private static String lastScreen;

    /**
     * True only after ApmUserActionImpl.init has given the collector a tracker; a null collector
     * also disables tracking.
     */
    private static boolean isEnabled(ApmUserActionImpl impl) {
        return impl != null && impl.getTracker() != null;
    }

    private static void track(String eventName, JSONObject properties) {
        UserActionManager.getInstance().track(new EventBuilder().setEventName(eventName).setProperties(properties));
    }

    /**
     * Shared by the widget methods, which check isEnabled themselves; this one does not. Null
     * content, id or type become "", so those three keys are always written. Example: a Button
     * reading "OK" with id btnOk in MainActivity gives $screen_name "com.example.MainActivity",
     * $element_content "OK", $element_id "btnOk" and $element_type "Button".
     */
    private static void trackClick(Context context, View view, String content, String elementId, String type) {
        try {
            JSONObject properties = new JSONObject();
            // Only trackDialog passes a null view, so its screen comes from the dialog's context
            // alone.
            properties.put("$screen_name", view != null ? screenNameOf(view) : screenNameOf(context));
            properties.put("$element_content", content == null ? "" : content);
            properties.put("$element_id", elementId == null ? "" : elementId);
            properties.put("$element_type", type == null ? "" : type);
            track(APP_CLICK, properties);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Named clicks carry just $my_click_event_name, with no screen or element keys. A null name
     * removes the key, as org.json's put does, which leaves an empty property object.
     */
    public static void trackClick(ApmUserActionImpl impl, String clickName) {
        if (!isEnabled(impl)) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("$my_click_event_name", clickName);
            track(APP_CLICK, properties);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    public static void trackEvent(ApmUserActionImpl impl, String eventName) {
        if (!isEnabled(impl)) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("$my_event_name", eventName);
            track(APP_CUSTOM_EVENT, properties);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * The flag is kept for callers of the two-argument form; every click is tracked the same way.
     */
    public static void trackViewOnClick(ApmUserActionImpl impl, View view, boolean isFromUser) {
        if (!isEnabled(impl) || view == null) {
            return;
        }
        // The type is the runtime class's simple name, so a subclass reports its own name, e.g.
        // "AppCompatButton" rather than "Button".
        trackClick(view.getContext(), view, contentOf(view), idOf(view), view.getClass().getSimpleName());
    }

    /**
     * which is a button (BUTTON_POSITIVE …) or the position of a list item.
     */
    public static void trackDialog(ApmUserActionImpl impl, DialogInterface dialogInterface, int which) {
        // Anything that is not a Dialog is dropped, since the cast below needs one.
        if (!isEnabled(impl) || !(dialogInterface instanceof Dialog)) {
            return;
        }
        try {
            Dialog dialog = (Dialog) dialogInterface;
            // Stays "" for a dialog that is neither AlertDialog kind, and for an out-of-range
            // position.
            String content = "";
            if (dialog instanceof AlertDialog) {
                AlertDialog alertDialog = (AlertDialog) dialog;
                // The button constants are negative (BUTTON_POSITIVE is -1), so a list position of
                // 0 or above finds no button and falls through to the list branch.
                Button button = alertDialog.getButton(which);
                ListView listView = alertDialog.getListView();
                if (button != null) {
                    content = String.valueOf(button.getText());
                } else if (listView != null && which >= 0 && which < listView.getCount()) {
                    content = String.valueOf(listView.getItemAtPosition(which));
                }
            } else if (dialog instanceof androidx.appcompat.app.AlertDialog) {
                androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) dialog;
                Button button = alertDialog.getButton(which);
                ListView listView = alertDialog.getListView();
                if (button != null) {
                    content = String.valueOf(button.getText());
                } else if (listView != null && which >= 0 && which < listView.getCount()) {
                    content = String.valueOf(listView.getItemAtPosition(which));
                }
            }
            // which doubles as the element id, e.g. "-1" for the positive button or "2" for the
            // third list item.
            trackClick(dialog.getContext(), null, content, String.valueOf(which), "Dialog");
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    public static void trackDrawerOpened(ApmUserActionImpl impl, View drawerView) {
        if (!isEnabled(impl) || drawerView == null) {
            return;
        }
        // The fixed content "Open" or "Close" tells the two drawer events apart; both carry the
        // drawer's id.
        trackClick(drawerView.getContext(), drawerView, "Open", idOf(drawerView), "DrawerLayout");
    }

    public static void trackDrawerClosed(ApmUserActionImpl impl, View drawerView) {
        if (!isEnabled(impl) || drawerView == null) {
            return;
        }
        trackClick(drawerView.getContext(), drawerView, "Close", idOf(drawerView), "DrawerLayout");
    }

    public static void trackExpandableListViewOnGroupClick(ApmUserActionImpl impl, ExpandableListView listView, View view, int groupPosition) {
        if (!isEnabled(impl) || view == null) {
            return;
        }
        // The id joins the list's resource name and the group position, e.g. "lvMenu:3"; a list
        // without an id gives ":3".
        trackClick(view.getContext(), view, contentOf(view), idOf(listView) + ":" + groupPosition, "ExpandableListView");
    }

    public static void trackExpandableListViewOnChildClick(ApmUserActionImpl impl, ExpandableListView listView, View view, int groupPosition, int childPosition) {
        if (!isEnabled(impl) || view == null) {
            return;
        }
        // Adds the child position, e.g. "lvMenu:3:0" for the first child of group 3.
        trackClick(view.getContext(), view, contentOf(view), idOf(listView) + ":" + groupPosition + ":" + childPosition, "ExpandableListView");
    }

    public static void trackListView(ApmUserActionImpl impl, AdapterView<?> adapterView, View view, int position) {
        if (!isEnabled(impl) || view == null) {
            return;
        }
        // A GridView reports "GridView"; "ListView" is used only when no adapter view is passed.
        String type = adapterView != null ? adapterView.getClass().getSimpleName() : "ListView";
        trackClick(view.getContext(), view, contentOf(view), idOf(adapterView) + ":" + position, type);
    }

    /**
     * hostObj is the Activity or Fragment the menu belongs to; it names the screen when given.
     */
    public static void trackMenuItem(ApmUserActionImpl impl, Object hostObj, MenuItem menuItem) {
        if (!isEnabled(impl) || menuItem == null) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            // The host's class name is used as is, without the fragment lookup that the view
            // methods do. getCanonicalName is null for an anonymous class, and put then leaves the
            // key out.
            properties.put("$screen_name", hostObj != null ? hostObj.getClass().getCanonicalName() : "");
            properties.put("$element_content", menuItem.getTitle() == null ? "" : menuItem.getTitle().toString());
            // The numeric menu id is used here, not a resource name as idOf gives for views.
            properties.put("$element_id", String.valueOf(menuItem.getItemId()));
            properties.put("$element_type", "MenuItem");
            track(APP_CLICK, properties);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    public static void trackRadioGroup(ApmUserActionImpl impl, RadioGroup radioGroup, int checkedId) {
        if (!isEnabled(impl) || radioGroup == null) {
            return;
        }
        // findViewById returns null for a negative id, such as the -1 sent after the check is
        // cleared. Content is then "" and the group's own id stands in.
        View checked = radioGroup.findViewById(checkedId);
        trackClick(radioGroup.getContext(), radioGroup, checked != null ? contentOf(checked) : "",
                checked != null ? idOf(checked) : idOf(radioGroup), "RadioButton");
    }

    public static void trackTabHost(ApmUserActionImpl impl, String tabName) {
        if (!isEnabled(impl)) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            // No view is passed, so the screen is taken from the page last entered; it is ""
            // before any page entry.
            properties.put("$screen_name", lastScreen == null ? "" : lastScreen);
            properties.put("$element_content", tabName == null ? "" : tabName);
            properties.put("$element_id", "");
            properties.put("$element_type", "TabHost");
            track(APP_CLICK, properties);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * hostObj is the listener's owner (an Activity, Fragment or view); tab is a material TabLayout.Tab.
     */
    public static void trackTabLayoutSelected(ApmUserActionImpl impl, Object hostObj, Object tab) {
        if (!isEnabled(impl) || tab == null) {
            return;
        }
        try {
            String content = "";
            String elementId = "";
            if (tab instanceof TabLayout.Tab) {
                TabLayout.Tab layoutTab = (TabLayout.Tab) tab;
                CharSequence text = layoutTab.getText();
                content = text != null ? text.toString() : "";
                // The zero-based tab position stands in for an id, e.g. "0" for the first tab.
                // Objects that are not a Tab keep "" for both content and id.
                elementId = String.valueOf(layoutTab.getPosition());
            }
            JSONObject properties = new JSONObject();
            // A View host goes through the fragment lookup; any other host is named by its class.
            properties.put("$screen_name", hostObj instanceof View ? screenNameOf((View) hostObj)
                    : hostObj != null ? hostObj.getClass().getCanonicalName() : "");
            properties.put("$element_content", content);
            properties.put("$element_id", elementId);
            properties.put("$element_type", "TabLayout");
            track(APP_CLICK, properties);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * leave false: the page named screenName is entered; true: it is left. The page entered
     * before is sent as the referrer.
     */
    public static void trackViewScreen(ApmUserActionImpl impl, String screenName, boolean leave) {
        if (!isEnabled(impl)) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("$screen_name", screenName);
            // Leaving sends only $screen_name and keeps lastScreen as it was, so the page last
            // entered stays the referrer for the next entry.
            if (leave) {
                track(APP_PAGE_LEAVE, properties);
            } else {
                // The previous entry becomes the referrer before lastScreen moves on. Entering A
                // and then B gives B the referrer A; the first entry gets "".
                properties.put("$referrer", lastScreen == null ? "" : lastScreen);
                lastScreen = screenName;
                track(APP_VIEW_SCREEN, properties);
            }
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * The fragment whose view holds this view, else the view's Activity.
     */
    private static String screenNameOf(View view) {
        String fragmentName = ApmFragmentTrackHelper.findFragmentName(view);
        // A null fragment name falls back to the Activity behind the view's context.
        return fragmentName != null ? fragmentName : screenNameOf(view.getContext());
    }

    private static String screenNameOf(Context context) {
        // Unwraps layers such as a ContextThemeWrapper until it finds an Activity. An Application
        // context ends at a base context that is not a wrapper and yields "". The Activity check
        // sits inside the loop because an Activity is itself a ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context.getClass().getCanonicalName();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return "";
    }

    private static String contentOf(View view) {
        // Any TextView, including Button and EditText, reports its text even when that text is
        // empty; only other views fall back to the content description.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text != null ? text.toString() : "";
        }
        CharSequence description = view.getContentDescription();
        return description != null ? description.toString() : "";
    }

    /**
     * The id's resource name, e.g. "btnUpload"; "" for a view without an id.
     */
    private static String idOf(View view) {
        if (view == null || view.getId() == View.NO_ID) {
            return "";
        }
        try {
            // getResourceEntryName throws for an id with no resource entry, such as one from
            // View.generateViewId; the numeric id is returned then.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return String.valueOf(view.getId());
        }
    }
}
