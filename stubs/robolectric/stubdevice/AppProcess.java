/*
 * Stand-in for the app's process id (android.os.Process.myPid; the system gives each process one,
 * Robolectric's is 0, which no process has): the app runs as process PID.
 */
package stubdevice;

import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

@Implements(Process.class)
public class AppProcess extends ShadowProcess {
    public static final int PID = 4242;

    @Implementation
    protected static int myPid() {
        return PID;
    }
}
