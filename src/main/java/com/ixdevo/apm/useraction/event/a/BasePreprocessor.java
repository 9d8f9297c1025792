/*
 * Base for assemblers that turns two reserved property keys into event fields and then removes
 * those keys from the properties. Subclasses must set the event's properties before calling
 * preprocess, because it calls getProperties() without a null check.
 */
package com.ixdevo.apm.useraction.event.a;

import com.ixdevo.apm.useraction.UserActionTracker;
import com.ixdevo.apm.useraction.event.TrackedEvent;
import com.ixdevo.apm.useraction.f.EventAssembler;
import com.ixdevo.apm.useraction.utils.DateUtils;
import com.ixdevo.apm.useraction.utils.LogUtils;

import java.util.Date;

import org.json.JSONException;

public abstract class BasePreprocessor implements EventAssembler {

    /**
     * The tracker argument is accepted but not stored here.
     */
    public BasePreprocessor(UserActionTracker tracker) {
    }

    protected void preprocess(TrackedEvent event) throws JSONException {
        // $project is read as a string and becomes the event's project; the key is then dropped
        // from the properties.
        if (event.getProperties().has("$project")) {
            String project = event.getProperties().optString("$project");
            // The $project value sets the event's project.
            event.setProject(project);
            event.getProperties().remove("$project");
        }

        // $time is applied only when it is a Date that DateUtils.isValid accepts; otherwise the
        // earlier time stays. Exceptions are logged, not thrown, and the key is removed in every
        // case so it never stays in the properties.
        if (event.getProperties().has("$time")) {
            try {
                Object time = event.getProperties().opt("$time");
                if (time instanceof Date && DateUtils.isValid((Date) time)) {
                    event.setTime(((Date) time).getTime());
                }
            } catch (Exception e) {
                LogUtils.logError(e);
            }
            event.getProperties().remove("$time");
        }

    }

}
