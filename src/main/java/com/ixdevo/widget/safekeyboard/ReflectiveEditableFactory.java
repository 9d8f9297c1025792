/*
 * Lazily creates one shared Editable.Factory. When the platform class DynamicLayout$ChangeWatcher
 * can be loaded, its editables come from MaskedSequence.create; otherwise they come from the
 * standard factory. The class lookup runs once, in the private constructor called by getInstance.
 * Its result stays in a static field that newEditable reads on each call.
 */
package com.ixdevo.widget.safekeyboard;

import android.text.Editable;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 通过反射构造 MaskedSequence 的类工厂
 */
class ReflectiveEditableFactory extends Editable.Factory {
    /**
     * 获取 {@class ReflectiveEditableFactory} 实例
     *
     * @return {@class ReflectiveEditableFactory}
     */
    public static Editable.Factory getInstance() {
        AppMethodBeat.i(13291);
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check stops two racing threads from each building an instance.
        if (null == ReflectiveEditableFactory.instance) {
            synchronized (ReflectiveEditableFactory.lock) {
                if (null == ReflectiveEditableFactory.instance) {
                    ReflectiveEditableFactory.instance = new ReflectiveEditableFactory();
                }
            }
        }
        Editable.Factory factory = ReflectiveEditableFactory.instance;
        AppMethodBeat.o(13291);
        return factory;
    }

    @Override
    public Editable newEditable(CharSequence source) {
        AppMethodBeat.i(13292);
        Class<?> watcherClass = ReflectiveEditableFactory.changeWatcherClass;
        Editable editable;
        // A null class means the lookup failed, so a plain editable is returned instead of a
        // masked sequence.
        if (null != watcherClass) {
            editable = MaskedSequence.create(watcherClass, source);
        } else {
            editable = super.newEditable(source);
        }
        AppMethodBeat.o(13292);
        return editable;
    }

    /**
     * 构造函数内设置 {@link #changeWatcherClass}
     */
    private ReflectiveEditableFactory() {
        AppMethodBeat.i(13288);
        try {
            // Passing false loads the class without initializing it; any failure is swallowed and
            // leaves the field null.
            ReflectiveEditableFactory.changeWatcherClass = Class.forName(
                    "android.text.DynamicLayout$ChangeWatcher",
                    false,
                    this.getClass().getClassLoader()
            );
        } catch (Throwable ignore) {
        }
        AppMethodBeat.o(13288);
    }

    /**
     * 装配类型
     */
    private static Class<?> changeWatcherClass;
    /**
     * 锁对象用于保证 {@link #instance} 单例模式
     */
    private static final Object lock;

    static {
        AppMethodBeat.i(13294);
        lock = new Object();
        AppMethodBeat.o(13294);
    }

    /**
     * {@link ReflectiveEditableFactory} 单例模式对象
     */
    private static volatile Editable.Factory instance;
}
