package com.ixdevo.shouyintongagent.mine;

import static org.junit.Assert.assertEquals;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.mine.passwordmanage.businesscontroll.PasswordValidator;

import org.junit.Test;

/**
 * The rules of the supervisor ("business control") password, set and modified on
 * SetBusinessControlPwdActivity and reset on ResetBusinessControlPwdActivity: six digits, no run of
 * three equal or ascending digits, typed the same twice, not the old one.
 */
public class SupervisorPasswordRulesTest {
    private final PasswordValidator rules = PasswordValidator.INSTANCE;

    @Test
    public void aSimpleRunIsRejected() {
        assertEquals(R.string.password_too_simple, rules.validateNewPassword("123458", "123458", null));
        assertEquals(R.string.password_too_simple, rules.validateNewPassword("905551", "905551", null));
        // a descending run is allowed
        assertEquals(0, rules.validateNewPassword("975310", "975310", null));
    }

    @Test
    public void formatRepeatAndOldPasswordAreCheckedInThisOrder() {
        assertEquals(R.string.please_input_password, rules.validateNewPassword(" ", " ", null));
        assertEquals(R.string.please_input_6_number_password, rules.validateNewPassword("13579", "13579", null));
        assertEquals(R.string.please_input_6_number_password, rules.validateNewPassword("13579a", "13579a", null));
        assertEquals(R.string.password_input_not_same_please_check, rules.validateNewPassword("135792", "135790", null));
        assertEquals(R.string.please_do_not_use_new_password_with_old_one, rules.validateNewPassword("135792", "135792", "135792"));
        assertEquals(0, rules.validateNewPassword("135792", "135792", "246801"));
    }
}
