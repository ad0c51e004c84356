package app.account.ui;

import android.view.View;

public class ClassifyPickClickListener implements View.OnClickListener
{
	public final UserDefineClassifyAdapter holder;
	public final int position;

	public ClassifyPickClickListener(UserDefineClassifyAdapter holder, int position)
	{
		this.holder = holder;
		this.position = position;
	}
	
	@Override
	public void onClick(View v)
	{
		// Tapping the row that is already selected does nothing and fires no callback.
		if(holder.selectedIndex == position)
			return;

		// The listener is told before the checked flags change. The position is the one captured
		// at bind time.
		holder.selectListener.onSelect(position);
		holder.classifies.get(holder.selectedIndex).setChecked(false);
		holder.notifyItemChanged(holder.selectedIndex);
		holder.selectedIndex = position;
		holder.classifies.get(holder.selectedIndex).setChecked(true);
		holder.notifyItemChanged(holder.selectedIndex);
	}
}
