/*
 * Intent action strings for in-app broadcasts; senders and receivers must use identical values.
 * The fields are static but not final, so they can be reassigned.
 */
package app.ui;

public class BroadcastActions {
    public static String expandCommonListAction = "com.jy.EXPAND_COMMOM_LIST";
    public static String expandOtherListAction = "com.jy.EXPAND_OTHER_LIST";
    public static String incomeCommonListAction = "com.jy.INCOME_COMMOM_LIST";
    public static String incomeOtherListAction = "com.jy.INCOME_OTHER_LIST";
    public static String cardBeanListAction = "com.jy.CARD_BEAN_LIST";
    public static String bookBeanListAction = "com.jy.BOOK_BEAN_LIST";
    public static String budgetAction = "com.jy.BUDGET";
    public static String remindAction = "com.jy.REMIND";
}
