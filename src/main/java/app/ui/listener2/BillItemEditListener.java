/*
 * Opens the edit screen for a tapped bill. It logs an analytics event, then starts
 * BillItemEditActivity with the bill at the tapped position passed under ACCOUNT_ITEM.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import app.account.ui.BillListAdapter.OnBillClickListener;

import com.jy.account.ui.avtivity.BillItemEditActivity;
import com.jy.account.ui.fragments.FragmentBill;
import com.umeng.analytics.MobclickAgent;

public class BillItemEditListener implements OnBillClickListener {
    public final FragmentBill fragment;

    public BillItemEditListener(FragmentBill fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBillClick(View view, int position) {
        MobclickAgent.onEvent(this.fragment.activity, "bill-list-edit", "账单页列表点击编辑");
        Intent intent = new Intent(this.fragment.activity, BillItemEditActivity.class);
        // position indexes the fragment's bill list directly, so it must match the adapter's
        // order.
        intent.putExtra("ACCOUNT_ITEM", FragmentBill.getBills(this.fragment).get(position));
        this.fragment.getActivity().startActivity(intent);
    }
}
