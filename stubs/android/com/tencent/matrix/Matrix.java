/*
 * Stand-in for Tencent Matrix's Matrix (com.tencent.matrix:matrix-android-lib 0.6.0, built in place
 * of 0.6.0's class): 0.6.0's Matrix, whose builder also takes the pluginListener and
 * matrixLifecycleConfig of the later Matrix that the app is written for (0.6.0 names the first
 * patchListener and has no lifecycle config). Installed once per process; each plugin is inited
 * with the listener and started by startAllPlugins.
 */
package com.tencent.matrix;

import android.app.Application;

import com.tencent.matrix.lifecycle.MatrixLifecycleConfig;
import com.tencent.matrix.plugin.DefaultPluginListener;
import com.tencent.matrix.plugin.Plugin;
import com.tencent.matrix.plugin.PluginListener;
import com.tencent.matrix.util.MatrixLog;

import java.util.HashSet;

public class Matrix {
    private static volatile Matrix sInstance;

    private final HashSet<Plugin> plugins;

    private Matrix(Application application, PluginListener pluginListener, HashSet<Plugin> plugins) {
        this.plugins = plugins;
        AppActiveMatrixDelegate.INSTANCE.init(application);
        for (Plugin plugin : plugins) {
            plugin.init(application, pluginListener);
            pluginListener.onInit(plugin);
        }
    }

    public static boolean isInstalled() {
        return sInstance != null;
    }

    public static Matrix init(Matrix matrix) {
        if (matrix == null) {
            throw new RuntimeException("Matrix init, Matrix should not be null.");
        }
        synchronized (Matrix.class) {
            if (sInstance == null) {
                sInstance = matrix;
            } else {
                MatrixLog.e("Matrix.Matrix", "Matrix instance is already set. this invoking will be ignored");
            }
        }
        return sInstance;
    }

    public static Matrix with() {
        if (sInstance == null) {
            throw new RuntimeException("you must init Matrix sdk first");
        }
        return sInstance;
    }

    public void startAllPlugins() {
        for (Plugin plugin : plugins) {
            plugin.start();
        }
    }

    public <T extends Plugin> T getPluginByClass(Class<T> pluginClass) {
        for (Plugin plugin : plugins) {
            if (plugin.getClass().getName().equals(pluginClass.getName())) {
                return pluginClass.cast(plugin);
            }
        }
        return null;
    }

    public static class Builder {
        private final Application application;
        private final HashSet<Plugin> plugins = new HashSet<>();
        private PluginListener pluginListener;
        /** kept; the process lifecycle monitors it configures are not in 0.6.0 */
        private MatrixLifecycleConfig lifecycleConfig;

        public Builder(Application application) {
            if (application == null) {
                throw new RuntimeException("matrix init, application is null");
            }
            this.application = application;
        }

        public Builder plugin(Plugin plugin) {
            for (Plugin added : plugins) {
                if (plugin.getTag().equals(added.getTag())) {
                    throw new RuntimeException(String.format("plugin with tag %s is already exist", plugin.getTag()));
                }
            }
            plugins.add(plugin);
            return this;
        }

        public Builder pluginListener(PluginListener pluginListener) {
            this.pluginListener = pluginListener;
            return this;
        }

        public Builder matrixLifecycleConfig(MatrixLifecycleConfig config) {
            this.lifecycleConfig = config;
            return this;
        }

        public Matrix build() {
            if (pluginListener == null) {
                pluginListener = new DefaultPluginListener(application);
            }
            return new Matrix(application, pluginListener, plugins);
        }
    }
}
