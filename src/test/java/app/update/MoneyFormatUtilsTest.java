/*
 * Checks that money text always has two decimals, negative values included, and parses back to the
 * rounded value. It also checks that round goes half up on the decimal digits as printed, so
 * 2.675f, whose float is slightly below 2.675, still becomes 2.68.
 */
package app.update;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MoneyFormatUtilsTest {

    @Test
    public void moneyTextHasTwoDecimalsAndParsesBack() {
        assertEquals("1234.50", MoneyFormatUtils.formatMoney(1234.5f));
        assertEquals("-3.00", MoneyFormatUtils.format(-3f));
        assertEquals(1234.57f, Float.parseFloat(MoneyFormatUtils.formatMoney(1234.567f)), 0f);
    }

    @Test
    public void roundingIsHalfUpOnThePrintedDigits() {
        assertEquals(2.68f, MoneyFormatUtils.round(2.675f, 2), 0f);
        assertEquals(0.6667f, MoneyFormatUtils.round(2f / 3f, 4), 0f);
    }
}
