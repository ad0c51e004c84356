/*
 * Starts BillItemEditActivity for the tapped bill, passing the list entry at that position under
 * ACCOUNT_ITEM. It does what the edit listener does but logs no analytics event.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import app.account.ui.BillListAdapter.OnBillClickListener;

import com.jy.account.ui.avtivity.BillItemEditActivity;
import com.jy.account.ui.fragments.FragmentBill;

public class BillItemOpenListener implements OnBillClickListener {
    public final FragmentBill fragment;

    public BillItemOpenListener(FragmentBill fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBillClick(View view, int position) {
        Intent intent = new Intent(this.fragment.activity, BillItemEditActivity.class);
        intent.putExtra("ACCOUNT_ITEM", FragmentBill.getBills(this.fragment).get(position));
        this.fragment.getActivity().startActivity(intent);
    }
}
