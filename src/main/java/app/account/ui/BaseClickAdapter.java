/*
 * Base RecyclerView adapter that wires row taps to an optional OnItemClickListener: binding
 * attaches an ItemViewClickListener, which calls the onItemClicked hook and then the listener.
 */
package app.account.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseClickAdapter extends RecyclerView.Adapter
{
	public OnItemClickListener itemClickListener;

	public static OnItemClickListener clickListenerOf(BaseClickAdapter adapter)
	{
		return adapter.itemClickListener;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		// A listener must be set before a row is bound; rows bound earlier get no tap handler
		// until they are bound again.
		if(itemClickListener != null)
			holder.itemView.setOnClickListener(new ItemViewClickListener(this, holder));
	}
	
	public void setItemClickListener(OnItemClickListener listener)
	{
		this.itemClickListener = listener;
	}

	public void onItemClicked(RecyclerView.ViewHolder holder, int position)
	{

	}

	public interface OnItemClickListener
	{
		void onItemClick(View view, int position);
	}
}
