/*
 * Builds selectors that each pick one named flash mode from a supported list through a
 * ValueSelector, and chains selectors with FallbackSelector.
 */
package com.webank.mbank.wecamera.config.selectors;

import com.webank.mbank.wecamera.config.Selector;

public class FlashModes {
    public static Selector<String> off() {
        return of("off");
    }

    public static Selector<String> auto() {
        return of("auto");
    }

    public static Selector<String> torch() {
        return of("torch");
    }

    public static Selector<String> redEye() {
        return of("red-eye");
    }

    public static Selector<String> of(String mode) {
        return new ValueSelector<>(mode);
    }

    /**
     * Generic over T, so any selector kind can be chained; calling it with no arguments makes the
     * FallbackSelector constructor throw IllegalArgumentException.
     */
    public static <T> Selector<T> fallback(Selector<T>... selectors) {
        return new FallbackSelector<>(selectors);
    }
}
