/*
 * Stand-in for Google Play services tasks (com.google.android.gms:play-services-tasks, not served on
 * Maven Central): a task that is already complete when handed out.
 */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
