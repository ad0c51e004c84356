package app.account.contract;

/**
 * Bill list queries: a paged range query and a per-account query.
 */
public interface BillListActions {
    void loadBillsInRange(String id, long start, long end, int page, String category, String sortField, String sortOrder);
    void loadBillsByAccount(String id);
}
