/*
 * Stand-in for the system's binding of the app's services (Context.bindService; Robolectric hands a
 * connection no binder unless a test gives it one): a service that the manifest declares is made once,
 * on the main thread, as Android does, and each bind of it gets the binder of its onBind. A service that
 * the manifest puts in another process of the app (android:process) runs as in a process of its own:
 * its classes and the app's are loaded afresh for that process, with statics of their own, and the
 * platform's are shared; the app reaches it only through its binder, as across processes.
 */
package stubdevice;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

@Implements(className = ShadowContextImpl.CLASS_NAME)
public class DeclaredServices extends ShadowContextImpl {
    /** the packages of the platform and of the host, which every process of the app shares */
    private static final String[] PLATFORM = {"java.", "javax.", "jdk.", "sun.", "android.", "com.android.", "dalvik.",
            "libcore.", "org.json.", "org.xmlpull.", "org.w3c.", "org.xml.", "org.robolectric.", "stubdevice.", "stubserver."};
    /** the binders of the services made, and the class loaders of the app's other processes, in the run (application) they were made in */
    private static final Map<ComponentName, IBinder> binders = new HashMap<>();
    private static final Map<String, ClassLoader> processes = new HashMap<>();
    private static Application run;

    @Implementation
    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo declared = app.getPackageManager().resolveService(intent, 0);
        if (declared == null) {
            return super.bindService(intent, connection, flags);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (run != app) {
                binders.clear();
                processes.clear();
                run = app;
            }
            ServiceInfo info = declared.serviceInfo;
            ComponentName name = new ComponentName(info.packageName, info.name);
            IBinder binder = binders.computeIfAbsent(name, n -> make(app, info, intent).onBind(intent));
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, binder);
            super.bindService(intent, connection, flags);
        });
        return true;
    }

    @SuppressWarnings("unchecked")
    private static Service make(Application app, ServiceInfo info, Intent intent) {
        ClassLoader loader = info.processName == null || info.processName.equals(app.getApplicationInfo().processName)
                ? app.getClassLoader() : processes.computeIfAbsent(info.processName, p -> new OtherProcess(app.getClassLoader()));
        try {
            return Robolectric.buildService((Class<? extends Service>) loader.loadClass(info.name), intent).create().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** the classes of another process of the app: the app's and its libraries' loaded afresh, the platform's shared */
    private static final class OtherProcess extends ClassLoader {
        OtherProcess(ClassLoader app) {
            super(app);
        }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            if (Arrays.stream(PLATFORM).anyMatch(name::startsWith)) {
                return super.loadClass(name, resolve);
            }
            synchronized (getClassLoadingLock(name)) {
                Class<?> loaded = findLoadedClass(name);
                if (loaded != null) {
                    return loaded;
                }
                try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                    if (in == null) {
                        return super.loadClass(name, resolve);
                    }
                    byte[] code = in.readAllBytes();
                    return defineClass(name, code, 0, code.length);
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
        }
    }
}
