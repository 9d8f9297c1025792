/*
 * Stand-in for the android-startup library (com.rousetime.android_startup, not on Maven Central):
 * the base class of the app's start-ups. toWait blocks until each dependency called toNotify.
 */
package com.rousetime.android_startup;

import com.rousetime.android_startup.annotation.DependsOn;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AndroidStartup<T> implements Startup<T> {

    private static final ExecutorService IO = Executors.newCachedThreadPool();

    private CountDownLatch waitCountDown;

    @Override
    public List<Class<? extends Startup<?>>> dependencies() {
        return null;
    }

    @Override
    public Executor createExecutor() {
        return IO;
    }

    @Override
    public void toWait() {
        try {
            latch().await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void toNotify() {
        latch().countDown();
    }

    private synchronized CountDownLatch latch() {
        if (waitCountDown == null) {
            waitCountDown = new CountDownLatch(dependencyNames(this).size());
        }
        return waitCountDown;
    }

    /**
     * The class names this start-up depends on: dependencies() and the @DependsOn annotation.
     */
    static List<String> dependencyNames(Startup<?> startup) {
        List<String> names = new ArrayList<>();
        List<Class<? extends Startup<?>>> classes = startup.dependencies();
        if (classes != null) {
            for (Class<? extends Startup<?>> cls : classes) {
                names.add(cls.getName());
            }
        }
        DependsOn dependsOn = startup.getClass().getAnnotation(DependsOn.class);
        if (dependsOn != null) {
            for (String name : dependsOn.value()) {
                if (!names.contains(name)) {
                    names.add(name);
                }
            }
        }
        return names;
    }
}
