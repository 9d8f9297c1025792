/*
 * Contract with two calls: init, given a context and an activity name, and bindLifecycle, given a
 * LifecycleOwner.
 */
package com.ixdevo.shouyintongagent.di;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.ixdevo.basic.koin.KoinMarker;

import kotlin.Metadata;

@Metadata
public interface ServiceInitializer extends KoinMarker {

    void init(Context context, String activityName);

    void bindLifecycle(LifecycleOwner owner);
}
