/*
 * Stand-in for Google Play services tasks (com.google.android.gms:play-services-tasks, not served on
 * Maven Central): a task that is already complete when handed out.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
