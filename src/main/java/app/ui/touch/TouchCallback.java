/*
 * An ItemTouchHelper callback for drag-to-reorder only. Swiping and long-press dragging are both
 * off, so a drag must be started with startDrag from elsewhere. Grid layouts drag in all four
 * directions and other layouts drag only up and down. An accepted move is reported to the adapter
 * if it implements ItemMoveListener. View holders that implement SwipeItemListener hear when a
 * drag starts and when it ends.
 */
package app.ui.touch;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.recyclerview.widget.ItemTouchHelper;

public class TouchCallback extends ItemTouchHelper.Callback {


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder src, RecyclerView.ViewHolder target) {

        // A move onto an item of another view type is refused, so items can only be reordered
        // among their own type.
        if(src.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // If the adapter does not implement ItemMoveListener, the method still returns true, so
        // the move counts as accepted while no data changes.
        if (recyclerView.getAdapter() instanceof ItemMoveListener) {
            ((ItemMoveListener) recyclerView.getAdapter()).onItemMoved(src.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }


    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The second argument passes no swipe flags.
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) {
            // GridLayoutManager and StaggeredGridLayoutManager lay out in two dimensions, so drags
            // are allowed in all four directions.
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The holder is told only when leaving the idle state, such as when a drag begins. The
        // idle transition is reported through clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if(viewHolder instanceof SwipeItemListener)
                ((SwipeItemListener) viewHolder).onItemSelected();
        }

        // The super call runs after the holder callback, so ItemTouchHelper's own selection
        // handling follows it.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Called when the drag interaction ends, so the holder can undo what onItemSelected did.
        if (viewHolder instanceof SwipeItemListener) {
            ((SwipeItemListener) viewHolder).onItemCleared();
        }
        super.clearView(recyclerView, viewHolder);
    }
}
