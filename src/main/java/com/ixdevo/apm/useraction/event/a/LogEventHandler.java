/*
 * Turns TrackedEvents into short readable log lines and sends each one to the registry's log
 * handler on one of three channels. log switches on the event name and builds a message from
 * selected properties. App foreground/background and page enter/leave go to logEvent, clicks to
 * logView and custom events to logBackground. Any other name leaves logType at -1, so nothing is
 * logged. The method returns 0 on every path.
 */
package com.ixdevo.apm.useraction.event.a;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.apm.logger.api.LogHandlerRegistry;
import com.ixdevo.apm.useraction.event.BaseEvent;
import com.ixdevo.apm.useraction.event.TrackedEvent;
import com.ixdevo.apm.useraction.f.EventLogger;

import org.json.JSONObject;

/**
 * 主要用于打印埋点用户行为日志
 */
public class LogEventHandler implements EventLogger {
    /**
     * Returns the text after the last dot of the property value, e.g. "com.app.MainActivity"
     * becomes "MainActivity"; a value with no dot is returned unchanged. AppMethodBeat.o is called
     * on both return paths to match the i call.
     */
    private String stripPackage(JSONObject property, String key){
        AppMethodBeat.i(17466);

        String className = property.optString(key);
        int index = className.lastIndexOf(".");
        if(index == -1){
            AppMethodBeat.o(17466);
            return className;
        }
        String simpleName = className.substring(index+1, className.length());

        AppMethodBeat.o(17466);
        return simpleName;
    }

    @Override
    public int log(BaseEvent event) {
        AppMethodBeat.i(17468);

        // A null event returns 0 without logging; AppMethodBeat.o runs before each return so the
        // i/o pair stays balanced.
        if(event == null){
            AppMethodBeat.o(17468);
            return 0;
        }

        // Events that are not TrackedEvents are skipped without logging.
        if(event instanceof TrackedEvent){
            TrackedEvent mTEvent = (TrackedEvent) event;

            StringBuilder logMsg = new StringBuilder();
            JSONObject property = mTEvent.getProperties();
            // -1 means no channel; only the five cases below set it to 0, 1 or 2.
            int logType = -1;
            switch (mTEvent.getName()){
                case "$AppEnd":
                    logType = 0;
                    logMsg.append("app进入后台");
                    break;
                case "$AppStart":
                    logType = 0;
                    logMsg.append("app进入前台");
                    break;
                case "$AppViewScreen":
                    logType = 0;
                    logMsg.append("进入页面:");
                    String referrer_name = stripPackage(property, "$referrer");
                    String screen_name = stripPackage(property, "$screen_name");

                    // Only the simple class name of the screen goes into the message, e.g.
                    // "进入页面:MainActivity".
                    logMsg.append(screen_name);
                    break;
                case "$AppClick":
                    logType = 1;
                    logMsg.append("点击了:");
                    // A non-empty custom click name takes priority, giving a message such as
                    // "点击了:[buy]".
                    String element_name = property.optString("$my_click_event_name");
                    if(!TextUtils.isEmpty(element_name)){
                        logMsg.append("[");
                        logMsg.append(element_name);
                        logMsg.append("]");

                    }else{
                        // Otherwise the element is described, e.g. content "OK", screen
                        // "com.a.Main", id "btn" and type "Button" produce
                        // "点击了:[OK](/Main/btn/Button)".
                        String mScreenName = stripPackage(property, "$screen_name");

                        logMsg.append("[");
                        logMsg.append(property.optString("$element_content"));
                        logMsg.append("]");
                        logMsg.append("(");
                        logMsg.append("/").append(mScreenName).append("/");
                        logMsg.append(property.optString("$element_id"));
                        logMsg.append("/");
                        logMsg.append(property.optString("$element_type"));
                        logMsg.append(")");
                    }

                    break;
                case "$AppPageLeave":
                    logType = 0;
                    logMsg.append("退出页面:");
                    String mScreenName = stripPackage(property, "$screen_name");
                    String mReferrer = stripPackage(property, "$referrer");
                    double eventDuration = property.optDouble("event_duration");
                    // The message holds only the screen's simple name, as for page entry.
                    logMsg.append(mScreenName);
                    break;
                case "$AppCustomEvent":
                    logType = 2;
                    logMsg.append("事件:");
                    // The custom event's own name comes from $my_event_name, not from the event
                    // name that was switched on.
                    logMsg.append(property.optString("$my_event_name"));
                    break;
            }

            if(logType == 0){
                //代表app进入前后台，页面跳转等事件
                LogHandlerRegistry.getLogHandler().logEvent(logMsg.toString());
            }else if(logType == 1){
                //代表点击事件
                LogHandlerRegistry.getLogHandler().logView(logMsg.toString());
            }else if(logType == 2){
                //自定义事件
                LogHandlerRegistry.getLogHandler().logBackground(logMsg.toString());
            }

        }

        AppMethodBeat.o(17468);
        return 0;
    }
}
