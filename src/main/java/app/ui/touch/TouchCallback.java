package app.ui.touch;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import b.y.a.K;

/**
 * Reports moves to adapters implementing ItemMoveListener, and selection changes to view holders
 * implementing SwipeItemListener.
 */
public class TouchCallback extends K.a_2 {


    @Override
    public boolean b(RecyclerView recyclerView, RecyclerView.x src, RecyclerView.x target) {

        // Items of different view types never trade places.
        if(src.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        if (recyclerView.getAdapter() instanceof ItemMoveListener) {
            ((ItemMoveListener) recyclerView.getAdapter()).onItemMoved(src.getAdapterPosition(), target.getAdapterPosition());
        }
        // Returns true even when the adapter does not implement ItemMoveListener; in that case
        // nothing is notified.
        return true;
    }


    @Override
    public int c(RecyclerView recyclerView, RecyclerView.x viewHolder) {
        int dragFlags;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // 15 sets the four lowest bits and 3 the two lowest. The second argument passes no flags.
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) {
            // up | down | left | right
            dragFlags = 15;
        } else {
            // up | down
            dragFlags = 3;
        }
        return K.a_2.d(dragFlags, 0);
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public boolean d() {
        return false;
    }

    @Override
    public void b(RecyclerView.x viewHolder, int direction) {
    }

    @Override
    public void a(RecyclerView.x viewHolder, int actionState) {
        // 0 is the idle action state
        if (actionState != 0) {
            // Holders that do not implement SwipeItemListener go straight to super.
            if(viewHolder instanceof SwipeItemListener)
                ((SwipeItemListener) viewHolder).onItemSelected();
        }

        super.a(viewHolder, actionState);
    }

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.x viewHolder) {
        // Holders are cleared before super runs.
        if (viewHolder instanceof SwipeItemListener) {
            ((SwipeItemListener) viewHolder).onItemCleared();
        }
        super.a(recyclerView, viewHolder);
    }
}
