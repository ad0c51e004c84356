// Stand-in for UltimateRecyclerView's SwipeLayout: the swipe-to-reveal item container. The app's
// holders only look it up (R.id.recyclerview_swipe) and keep fields of its two listener types,
// whose callbacks the app never implements or calls, so here it is a plain FrameLayout.
package com.marshalchen.ultimaterecyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public interface OnLayout {
    }

    public interface SwipeListener {
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
