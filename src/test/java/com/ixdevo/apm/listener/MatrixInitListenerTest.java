/*
 * Runs one Robolectric test that sends a server-style init payload through ApmDispatcher, then
 * checks Matrix's trace plugin through the process-wide Matrix.with() registry and looks for its
 * directory under the app's files directory.
 */
package com.ixdevo.apm.listener;

import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ixdevo.apm.ApmDispatcher;
import com.ixdevo.apm.model.ApmInitInfo;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.tencent.matrix.Matrix;
import com.tencent.matrix.trace.TracePlugin;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MatrixInitListenerTest {

    @After
    public void end() {
        // Runs after each test; Matrix.with() reads a process-wide instance, so this reset keeps
        // one test's started plugins from carrying into the next.
        AppRun.endProcess();
    }

    /** the server's ANR switch starts Matrix's trace plugin, which keeps its traces under matrix_trace */
    @Test
    public void theAnrSwitchStartsTracingIntoTheTraceFiles() {
        // Gson parses the JSON into ApmInitInfo as a server reply would be parsed, so the keys
        // here must match the model's field names.
        ApmDispatcher.INSTANCE.notifyInitInfo(new Gson().fromJson("{\"anr\":1,\"anrDuration\":900}", ApmInitInfo.class));

        assertTrue(Matrix.with().getPluginByClass(TracePlugin.class).isPluginStarted());
        // The folder is checked on its own, so a started plugin alone does not pass the test.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "matrix_trace").isDirectory());
    }
}
