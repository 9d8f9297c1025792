package com.ixdevo.shouyintongagent.utils.validation;

import com.ixdevo.shouyintongagent.util.PasswordStrengthUtil;

/**
 * Account password rule (college managers): 8 to 20 characters with both letters and digits,
 * the same rule as a salesman's password.
 */
public class PasswordValidator {

    private PasswordValidator() {
    }

    public static boolean isValid(String password) {
        return PasswordStrengthUtil.isValidPassword(password, 8, 20);
    }
}
