package app.account.contract;

/**
 * Month summary request. Here the token is a String and the month an int.
 */
public interface MonthSummaryActions {
    void loadMonthSummary(String token, int month);
}
