/*
 * Cleans up after the fly animation started by ClassifySortAdapter: when it ends, the flying
 * snapshot is removed from its container and the source row, hidden during the flight, is made
 * visible again; start and repeat are ignored.
 */
package app.account.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

public class FlyAnimationEndListener implements Animation.AnimationListener
{
	public final ClassifySortAdapter classifyAdapter;
	public final ViewGroup container;
	public final ImageView flyingIcon;
	public final View sourceView;

	public FlyAnimationEndListener(ClassifySortAdapter classifySortAdapter,
	ViewGroup parent,
	ImageView dragImage,
	View sourceView)
	{
		this.classifyAdapter = classifySortAdapter;
		this.container = parent;
		this.flyingIcon = dragImage;
		this.sourceView = sourceView;
	}

	@Override
	public void onAnimationStart(Animation animation)
	{

	}

	@Override
	public void onAnimationEnd(Animation animation)
	{
		container.removeView(flyingIcon);
		// Only an invisible row is changed, so a row set to GONE in the meantime stays gone.
		if(sourceView.getVisibility() == View.INVISIBLE)
			sourceView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation)
	{

	}
}
