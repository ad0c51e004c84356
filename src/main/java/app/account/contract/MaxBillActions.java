/*
 * Requests the user's maximum bill, with the token as its only input.
 */
package app.account.contract;

public interface MaxBillActions {
    void loadMaximumBill(String token);
}
