/*
 * Stand-in for the system's list of running processes (ActivityManager.getRunningAppProcesses;
 * Robolectric lists none unless a test sets them): the app's own process, its id AppProcess.PID and
 * its name the package's, as the system lists it.
 */
package stubdevice;

import android.app.ActivityManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.Collections;
import java.util.List;

@Implements(ActivityManager.class)
public class RunningProcesses extends ShadowActivityManager {
    @Implementation
    @Override
    protected List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        List<ActivityManager.RunningAppProcessInfo> set = super.getRunningAppProcesses();
        String app = RuntimeEnvironment.getApplication().getPackageName();
        return set != null ? set : Collections.singletonList(new ActivityManager.RunningAppProcessInfo(app, AppProcess.PID, new String[]{app}));
    }
}
