/*
 * Saves changes to an existing bill or adds a new one for the token's user.
 */
package app.account.contract;

import com.jy.account.bean.BillBean;
import com.jy.account.body.BillRequestBody;

public interface BillEditor {
    void updateBill(String token, BillBean bean);
    void addBill(String token, BillRequestBody body);
}
