/*
 * Single-method interface that supplies an Executor, so the caller decides how tasks run.
 */
package com.rousetime.android_startup.executor;

import java.util.concurrent.Executor;

public interface ExecutorProvider {

    Executor createExecutor();
}
