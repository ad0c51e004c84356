package app.account.contract;

/**
 * Deletes one bill, identified by its server id; the token names the user.
 */
public interface BillDeleteActions {
    void deleteBill(String token, long serviceId);
}
