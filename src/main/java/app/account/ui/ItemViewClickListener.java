/*
 * Handles a row tap for BaseClickAdapter: it calls the adapter's onItemClicked hook, then the
 * adapter's item click listener, each with the holder's layout position read at tap time.
 */
package app.account.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

    public class ItemViewClickListener implements View.OnClickListener
{
	public final BaseClickAdapter adapter;
	public final RecyclerView.ViewHolder holder;

	public ItemViewClickListener(BaseClickAdapter adapter, RecyclerView.ViewHolder holder)
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View v)
	{
		adapter.onItemClicked(holder, holder.getLayoutPosition());
		BaseClickAdapter.clickListenerOf(adapter).onItemClick(holder.itemView, holder.getLayoutPosition());
	}
}
