package app.account.contract;

/**
 * Month summary request. Here the token is a String and the year an int.
 */
public interface MonthSummaryActions {
    void loadMonthSummary(String token, int year);
}
