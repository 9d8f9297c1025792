/*
 * Checks that a password's length is in range and that it mixes letters and digits.
 */
package com.ixdevo.shouyintongagent.util;

/**
 * Password rule: min to max characters, with both letters and digits.
 */
public class PasswordStrengthUtil {

    private PasswordStrengthUtil() {
    }

    public static boolean isValidPassword(String password, int min, int max) {
        // Both bounds are inclusive: with min 6 and max 20, lengths 6 and 20 both pass.
        if (password == null || password.length() < min || password.length() > max) {
            return false;
        }
        boolean hasLetter = false;
        boolean hasDigit = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            // Other characters, such as symbols or spaces, are allowed but set neither flag, so
            // "abc!!!" fails for lacking a digit.
            if (Character.isDigit(c)) {
                hasDigit = true;
            } else if (Character.isLetter(c)) {
                hasLetter = true;
            }
        }
        return hasLetter && hasDigit;
    }
}
