/*
 * Routes a click on one entry of the centre list to a screen. The screen is chosen by the type
 * index fixed at construction, and the adapter and target activity class are passed to
 * CenterAdapter.startActivity.
 */
package app.account.ui;

import android.view.View;

import com.jy.account.adapter.CenterAdapter;
import com.jy.account.ui.avtivity.BalanceActivity;
import com.jy.account.ui.avtivity.BudgetActivity;
import com.jy.account.ui.avtivity.RemindManagerActivity;

public class CenterItemClickListener implements View.OnClickListener{

    public final CenterAdapter adapter;
    public final int type;

    public CenterItemClickListener(CenterAdapter adapter,int type) {
        this.adapter = adapter;
        this.type=type;
    }

    @Override
    public void onClick(View view) {
        // Types 1 and 2, and any value outside 0 to 4, do nothing on click.
        switch (type) {
            case 0:
                CenterAdapter.startActivity(adapter,BalanceActivity.class);
                break;
            case 1:
            case 2:
                break;
            case 3:
                CenterAdapter.startActivity(adapter,RemindManagerActivity.class);
                break;
            case 4:
                CenterAdapter.startActivity(adapter,BudgetActivity.class);
                break;
            default:
        }
    }
}
