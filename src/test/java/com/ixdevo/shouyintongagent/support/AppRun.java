package com.ixdevo.shouyintongagent.support;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ixdevo.android.apm.logger.api.LogHandlerRegistry;
import com.ixdevo.apm.useraction.UserActionSetup;
import com.ixdevo.apm.useraction.impl.ApmUserActionImpl;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.squareup.picasso.Picasso;
import com.tencent.matrix.Matrix;

import org.koin.core.context.GlobalContext;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubdevice.FrontCamera;
import stubdevice.NativeFace;
import stubserver.Backend;
import stubserver.StubServer;

/**
 * Test helpers for a run of the app against the server stand-in: replies come back on other
 * threads, so the main looper is run until what is awaited shows.
 */
public final class AppRun {
    private AppRun() {
    }

    /** the seeded agent with this account signed in, as a password login leaves the app */
    public static Backend.Agent signIn(String account) throws Exception {
        Backend server = StubServer.get().backend;
        Backend.Agent agent = server.agent(account);
        SPUtils userInfo = SPUtils.getInstance("UserInfo");
        userInfo.put("user_login_account_2", agent.account, true);
        userInfo.put("session_id_2", server.openSession(agent), true);
        userInfo.put("agent_id", agent.agentId, true);
        userInfo.put("unionPayAgent", agent.unionPayAgent, true);
        UserInfoCache.getInstance().setAgentRole(agent.role);
        UserInfoCache.getInstance().setLevel(agent.level);
        UserInfoCache.getInstance().setCheckStatus(agent.checkStatus);
        return agent;
    }

    /**
     * Robolectric makes a new Application for each test in the same JVM; what the app keeps for
     * the life of its process is dropped here, as a new process would have it.
     */
    public static void endProcess() {
        GlobalContext.INSTANCE.stopKoin();
        // the ended test's windows close, so that a reply arriving late lays out none of them while the next test starts
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
        // Robolectric resets only its own shadows between tests, not the host's stand-ins
        FrontCamera.reset();
        NativeFace.reset();
        // the crash guard chains each start's handler onto the last one, whose test has ended
        Thread.setDefaultUncaughtExceptionHandler(null);
        try {
            Field prefs = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            prefs.setAccessible(true);
            ((Map<?, ?>) prefs.get(null)).clear();
            Field session = UserInfoCache.class.getDeclaredField("instance");
            session.setAccessible(true);
            session.set(null, null);
            // the roots FileProvider read lay in this test's temp dir
            Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            // the app sets Picasso's one instance at its start; Matrix installs once
            Field picasso = Picasso.class.getDeclaredField("singleton");
            picasso.setAccessible(true);
            Picasso images = (Picasso) picasso.get(null);
            picasso.set(null, null);
            if (images != null) {
                images.shutdown();
            }
            Field matrix = Matrix.class.getDeclaredField("sInstance");
            matrix.setAccessible(true);
            matrix.set(null, null);
            // the user-action log is set up once a process, its writer at this test's files dir: a new
            // process sets it up again, and until then has the no-op writer and no tracker
            Field userActions = UserActionSetup.class.getDeclaredField("initialized");
            userActions.setAccessible(true);
            userActions.set(null, false);
            LogHandlerRegistry.setLoggerClass(null);
            Field tracker = ApmUserActionImpl.class.getDeclaredField("tracker");
            tracker.setAccessible(true);
            tracker.set(ApmUserActionImpl.getInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // the app's own timers (the splash waits 2 s at least) run on the looper's clock
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** the requests the server got since the given count of them: a copy, as the server goes on adding to its list */
    public static List<String> receivedSince(int from) {
        Backend server;
        try {
            server = StubServer.get().backend;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        List<String> received = new ArrayList<>(server.received);
        return received.subList(from, received.size());
    }

    /** whether the server got a request for this path since the given count of requests */
    public static boolean asked(int from, String path) {
        return receivedSince(from).stream().anyMatch(c -> c.endsWith(" " + path));
    }

    /** the row of a list that holds the view, or null when none does */
    public static View rowOf(View view) {
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** the latest showing dialog that shows the given text, once one is up: a reply may open another over it */
    public static Dialog dialogShowing(String text) {
        Dialog[] found = new Dialog[1];
        waitFor("a dialog with \"" + text + "\"", () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                Dialog d = shown.get(i);
                if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** the visible view whose text is the given one, which takes room on the screen as a user sees it */
    public static TextView shown(View page, String text) {
        TextView view = find(page, text);
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("\"" + text + "\" " + (view == null ? "is not shown" : "has no size on the screen"));
        }
        return view;
    }

    /**
     * taps the word as a finger would: the word must show with a size, and the tap goes to the
     * nearest clickable view holding it, which is returned
     */
    public static View tap(View page, String text) {
        View view = shown(page, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        return view;
    }

    /** the visible view whose text is the given one, or whose hint is while it holds no text */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            TextView words = (TextView) view;
            if (text.contentEquals(words.length() > 0 || words.getHint() == null ? words.getText() : words.getHint())) {
                return words;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
