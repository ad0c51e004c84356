/*
 * Both public paths go through scaled, which turns the float into a BigDecimal of its printed
 * digits before rounding.
 */
package app.update;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money as text with two decimals and no grouping, so Float.parseFloat reads it back, and money or
 * shares rounded half up to a given number of decimals.
 */
public class MoneyFormatUtils {

    /**
     * For example 1234.5 gives "1234.50" and -3 gives "-3.00".
     */
    public static String format(float money) {
        return scaled(money, 2).toPlainString();
    }

    public static String formatMoney(float money) {
        return format(money);
    }

    /**
     * Rounds on the decimal digits the float prints as, so 2.675 with scale 2 gives 2.68.
     */
    public static float round(float value, int scale) {
        return scaled(value, scale).floatValue();
    }

    private static BigDecimal scaled(float value, int scale) {
        // new BigDecimal(float) would see the float's exact binary value, which for 2.675 lies
        // just under it and would round down. NaN or infinity makes the String constructor throw
        // NumberFormatException.
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP);
    }
}
