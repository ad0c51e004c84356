package app.account.contract;

/**
 * Deletes one bill, identified by the id plus a long token.
 */
public interface BillDeleteActions {
    void deleteBill(String id, long token);
}
