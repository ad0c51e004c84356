/*
 * Tells a ClassifySortAdapter that the row at position has moved to the last common slot, whose
 * adapter position equals the common list size.
 */
package app.account.ui;

public class MoveToCommonRunnable implements Runnable
{
	public final ClassifySortAdapter classifyAdapter;
	public final int position;

	public MoveToCommonRunnable(ClassifySortAdapter classifyAdapter, int position)
	{
		this.classifyAdapter = classifyAdapter;
		this.position = position;
	}

	@Override
	public void run()
	{
		classifyAdapter.notifyItemMoved(position, classifyAdapter.getCommonList().size() - 1 + 1);
	}
}
