/*
 * Checks a whole string against the mobile-number pattern, so a +86 prefix or inner spaces fail,
 * and a null string throws.
 */
package app.account.core.util;

import java.util.regex.Pattern;

public class PhoneUtils {

    /**
     * A mainland China mobile number: 11 digits, starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    public static boolean isMobileNumber(String number) {
        return MOBILE.matcher(number).matches();
    }
}
