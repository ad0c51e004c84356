package app.account.ui;

import android.view.View;

public class HolderClickListener implements View.OnClickListener
{
	public final BillListAdapter2 adapter;
	public final BillListAdapter2.ItemHolder holder;

	public HolderClickListener(BillListAdapter2 adapter, BillListAdapter2.ItemHolder holder)
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View v)
	{
		// The position is read from the holder at click time, not captured at bind time.
		BillListAdapter2.onDeleteClicked(adapter, holder.getPosition());
	}
}
