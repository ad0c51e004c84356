/*
 * Shows a fixed 20 rows of the bill list layout with nothing bound, so each row keeps the layout's
 * default content.
 */
package app.account.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jy.account.R;

public class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	public Context context;

	public PlaceholderAdapter(Context context)
	{
		this.context = context;
	}
	
	@Override
	public int getItemViewType(int position)
	{
		// Position 0 gets its own view type, so it is pooled apart from the rest even though both
		// types inflate the same layout.
		if(position == 0)
			return 0;
		
		return 1;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new PlaceholderHolder(LayoutInflater.from(context).inflate(R.layout.item_bill_list, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
	
	}

	@Override
	public int getItemCount()
	{
		return 20;
	}
	
	class PlaceholderHolder extends RecyclerView.ViewHolder
	{
		
		public PlaceholderHolder(View itemView)
		{
			super(itemView);
		}
	}
}
