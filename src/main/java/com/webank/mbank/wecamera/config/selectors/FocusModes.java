package com.webank.mbank.wecamera.config.selectors;

import com.webank.mbank.wecamera.config.Selector;

public class FocusModes {
    /**
     * "fixed" focus mode
     */
    public static ValueSelector<String> fixed() {
        return of("fixed");
    }

    /**
     * "auto" focus mode
     */
    public static ValueSelector<String> auto() {
        return of("auto");
    }

    /**
     * "continuous-picture" focus mode
     */
    public static ValueSelector<String> continuousPicture() {
        return of("continuous-picture");
    }

    /**
     * "continuous-video" focus mode
     */
    public static ValueSelector<String> continuousVideo() {
        return of("continuous-video");
    }

    /**
     * Prefers continuous video focus, then auto, then fixed.
     */
    public static Selector<String> continuousPreferred() {
        // Each mode is returned only if it appears in the support list; continuous-picture is not
        // tried, and null comes back when none match.
        return FlashModes.fallback(FocusModes.continuousVideo(), FocusModes.auto(), FocusModes.fixed());
    }

    /**
     * Private, so callers outside this class can only get the fixed mode strings above.
     */
    private static ValueSelector<String> of(String mode) {
        return new ValueSelector<>(mode);
    }
}
