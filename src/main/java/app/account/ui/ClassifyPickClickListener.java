/*
 * Handles a tap on one classify row: it reports the tapped position through onSelect, then moves
 * the checked flag from the old index to the tapped one and rebinds both rows so their check marks
 * redraw.
 */
package app.account.ui;

import android.view.View;

public class ClassifyPickClickListener implements View.OnClickListener
{
	public final UserDefineClassifyAdapter adapter;
	public final int position;

	public ClassifyPickClickListener(UserDefineClassifyAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v)
	{
		// Tapping the row that is already selected does nothing.
		if(adapter.selectedIndex == position)
			return;

		adapter.selectListener.onSelect(position);
		adapter.classifies.get(adapter.selectedIndex).setChecked(false);
		adapter.notifyItemChanged(adapter.selectedIndex);
		adapter.selectedIndex = position;
		adapter.classifies.get(adapter.selectedIndex).setChecked(true);
		adapter.notifyItemChanged(adapter.selectedIndex);
	}
}
