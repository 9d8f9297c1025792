/*
 * Stand-in for the android-startup library (com.rousetime.android_startup, not on Maven Central):
 * runs the start-ups in dependency order. Those that ask for the main thread run on the calling
 * thread during start(); the others run on their executor, and await() waits for those that
 * set waitOnMainThread.
 */
package com.rousetime.android_startup;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class StartupManager {

    private final Context context;
    private final List<Startup<?>> startups;
    private final Map<String, List<Startup<?>>> children = new HashMap<>();
    private CountDownLatch awaitCountDown = new CountDownLatch(0);

    private StartupManager(Context context, List<Startup<?>> startups) {
        this.context = context;
        this.startups = startups;
    }

    public StartupManager start() {
        List<Startup<?>> sorted = sort();
        int waiting = 0;
        for (Startup<?> startup : sorted) {
            if (!startup.callCreateOnMainThread() && startup.waitOnMainThread()) {
                waiting++;
            }
        }
        awaitCountDown = new CountDownLatch(waiting);
        for (final Startup<?> startup : sorted) {
            if (startup.callCreateOnMainThread()) {
                execute(startup);
            } else {
                startup.createExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        execute(startup);
                    }
                });
            }
        }
        return this;
    }

    public void await() {
        try {
            awaitCountDown.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void execute(Startup<?> startup) {
        try {
            startup.toWait();
            startup.create(context);
        } finally {
            List<Startup<?>> dependents = children.get(startup.getClass().getName());
            if (dependents != null) {
                for (Startup<?> child : dependents) {
                    child.toNotify();
                }
            }
            if (!startup.callCreateOnMainThread() && startup.waitOnMainThread()) {
                awaitCountDown.countDown();
            }
        }
    }

    /**
     * Topological order: every start-up after its dependencies, otherwise in the order added.
     */
    private List<Startup<?>> sort() {
        Map<String, Startup<?>> byName = new LinkedHashMap<>();
        for (Startup<?> startup : startups) {
            byName.put(startup.getClass().getName(), startup);
        }
        Map<String, Integer> inDegree = new HashMap<>();
        for (Startup<?> startup : byName.values()) {
            List<String> dependencies = AndroidStartup.dependencyNames(startup);
            inDegree.put(startup.getClass().getName(), dependencies.size());
            for (String dependency : dependencies) {
                if (!byName.containsKey(dependency)) {
                    throw new IllegalStateException(dependency + " is not registered, but "
                            + startup.getClass().getName() + " depends on it.");
                }
                List<Startup<?>> list = children.get(dependency);
                if (list == null) {
                    list = new ArrayList<>();
                    children.put(dependency, list);
                }
                list.add(startup);
            }
        }
        Deque<Startup<?>> ready = new ArrayDeque<>();
        for (Startup<?> startup : byName.values()) {
            if (inDegree.get(startup.getClass().getName()) == 0) {
                ready.add(startup);
            }
        }
        List<Startup<?>> sorted = new ArrayList<>();
        while (!ready.isEmpty()) {
            Startup<?> startup = ready.poll();
            sorted.add(startup);
            List<Startup<?>> dependents = children.get(startup.getClass().getName());
            if (dependents != null) {
                for (Startup<?> child : dependents) {
                    String name = child.getClass().getName();
                    int left = inDegree.get(name) - 1;
                    inDegree.put(name, left);
                    if (left == 0) {
                        ready.add(child);
                    }
                }
            }
        }
        if (sorted.size() != byName.size()) {
            throw new IllegalStateException("Startup dependencies form a cycle.");
        }
        return sorted;
    }

    public static class Builder {
        private final List<Startup<?>> startups = new ArrayList<>();

        public Builder addStartup(Startup<?> startup) {
            startups.add(startup);
            return this;
        }

        public Builder addAllStartup(List<Startup<?>> list) {
            startups.addAll(list);
            return this;
        }

        public StartupManager build(Context context) {
            return new StartupManager(context.getApplicationContext() == null ? context : context.getApplicationContext(), startups);
        }
    }
}
