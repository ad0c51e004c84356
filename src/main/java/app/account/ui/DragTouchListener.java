/*
 * Starts a drag when a finger moves on a common cell more than LONG_PRESS_DELAY after touching
 * down, and only in edit mode. The press time lives on the adapter, so all holders share one
 * value.
 */
package app.account.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

public class DragTouchListener implements View.OnTouchListener {
    public final ClassifySortAdapter adapter;
    public final ClassifySortAdapter.CommonHolder holder;

    public DragTouchListener(ClassifySortAdapter adapter, ClassifySortAdapter.CommonHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!ClassifySortAdapter.isEditMode(adapter))
            return false;

        int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Recorded on each ACTION_DOWN, so the delay is measured from the latest touch on
                // any of the adapter's cells.
                ClassifySortAdapter.setTouchStartTime(adapter, System.currentTimeMillis());
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ClassifySortAdapter.setTouchStartTime(adapter, 0);
                break;

            case MotionEvent.ACTION_MOVE:
                if (System.currentTimeMillis() - ClassifySortAdapter.getTouchStartTime(adapter) > ClassifySortAdapter.LONG_PRESS_DELAY) {
                    ClassifySortAdapter.getItemTouchHelper(adapter).startDrag(holder);
                }
                break;
        }
        // Returning false leaves the event to the view's own handling, so clicks and long clicks
        // still fire.
        return false;
    }
}
