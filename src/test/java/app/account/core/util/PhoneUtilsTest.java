/*
 * Checks PhoneUtils.isMobileNumber on boundary cases. Eleven digits with a second digit of 3 or 9
 * are accepted. A second digit of 2, ten or twelve digits, or a trailing letter are refused.
 */
package app.account.core.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PhoneUtilsTest {

    @Test
    public void aMobileNumberIsElevenDigitsFrom13To19() {
        assertTrue(PhoneUtils.isMobileNumber("13812345678"));
        assertTrue(PhoneUtils.isMobileNumber("19912345678"));
        assertFalse(PhoneUtils.isMobileNumber("12812345678"));
        assertFalse(PhoneUtils.isMobileNumber("1381234567"));
        assertFalse(PhoneUtils.isMobileNumber("138123456789"));
        assertFalse(PhoneUtils.isMobileNumber("1381234567a"));
    }
}
