package app.account.contract;

/**
 * Paged bill query. The same-typed start/end and sort pairs are easily swapped.
 */
public interface BillRangeActions {
    void loadBillsPage(String id, long startTime, long endTime, int page, String category, String sortField, String sortOrder);
}
