/*
 * Forwards a tap to BillDetailAdapter.onDeleteClicked with the holder's position read at click
 * time, not at construction.
 */
package app.account.ui;

import android.view.View;

public class HolderClickListener implements View.OnClickListener
{
	public final BillDetailAdapter adapter;
	public final BillDetailAdapter.ItemHolder holder;

	public HolderClickListener(BillDetailAdapter adapter, BillDetailAdapter.ItemHolder holder)
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View v)
	{
		BillDetailAdapter.onDeleteClicked(adapter, holder.getPosition());
	}
}
