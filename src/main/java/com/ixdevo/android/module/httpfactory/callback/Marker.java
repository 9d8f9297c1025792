/*
 * Empty marker interface; implementing it adds no methods or state.
 */
package com.ixdevo.android.module.httpfactory.callback;

import kotlin.Metadata;

@Metadata
public interface Marker {
}
