package app.account.contract;

/**
 * Filtered bill query over a date range. The same-typed start/end and sort pairs are easily swapped.
 */
public interface BillRangeActions {
    void loadBillsInRange(String token, long startTime, long endTime, int outInType, String detailType, String orderAsc, String orderDesc);
}
