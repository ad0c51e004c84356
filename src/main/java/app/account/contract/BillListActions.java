package app.account.contract;

/**
 * Bill list queries: a filtered query over a date range and a query for all the user's bills.
 */
public interface BillListActions {
    void loadBillsInRange(String token, long start, long end, int outInType, String detailType, String orderAsc, String orderDesc);
    void loadBillsByAccount(String token);
}
