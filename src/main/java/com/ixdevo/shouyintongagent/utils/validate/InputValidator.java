/*
 * Static checks for form text: inclusive length bounds, ASCII-digit-only text and a simple
 * mobile-number pattern from the utilcode RegexUtils.
 */
package com.ixdevo.shouyintongagent.utils.validate;

import com.blankj.utilcode.util.RegexUtils;

/**
 * Checks on form input.
 */
public class InputValidator {

    private InputValidator() {
    }

    public static boolean isLengthBetween(String text, int min, int max) {
        // Null fails, and both bounds are inclusive.
        return text != null && text.length() >= min && text.length() <= max;
    }

    public static boolean isAllDigits(String text) {
        return text != null && !text.isEmpty() && text.matches("\\d+");
    }

    public static boolean isMobile(String text) {
        return RegexUtils.isMobileSimple(text);
    }
}
