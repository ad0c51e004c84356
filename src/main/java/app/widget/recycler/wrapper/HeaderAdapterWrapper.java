/*
 * Reserves space above each group's first row and draws a sticky header view there, while the
 * topmost visible row's header stays pinned at the top. getItemOffsets and onDrawOver both rely on
 * isGroupStart, which compares neighbouring item ids, and on getHeader, which binds, measures and
 * lays out a cached holder for the group. Holders live in headers, one per group id, and are
 * rebound on every call.
 */
package app.widget.recycler.wrapper;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.adapter.BaseRecyclerAdapter;

/**
 * Decoration that draws the adapter's sticky header above the first row of each group of rows
 * with the same item id (the bill list's day), and keeps the current group's header pinned at the
 * top until the next group's header pushes it up.
 */
public class HeaderAdapterWrapper extends RecyclerView.ItemDecoration {
    public final BaseRecyclerAdapter adapter;
    /**
     * Keyed by group id; a holder is created the first time an id is seen and reused afterwards.
     */
    public final LongSparseArray<RecyclerView.ViewHolder> headers = new LongSparseArray<>();

    public HeaderAdapterWrapper(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (isGroupStart(position)) {
            // Only group starts get a top gap, equal to the measured header height, which
            // onDrawOver paints the header into.
            outRect.set(0, getHeader(parent, position).getHeight(), 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        boolean pinned = false;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isRow(position) || (pinned && !isGroupStart(position))) continue;
            View header = getHeader(parent, position);
            int top = child.getTop() - header.getHeight();
            if (!pinned) {
                // The topmost row's header stays at the top until the next group's header pushes
                // it up.
                top = Math.max(top, 0);
                for (int j = i + 1; j < parent.getChildCount(); j++) {
                    View next = parent.getChildAt(j);
                    if (isGroupStart(parent.getChildAdapterPosition(next))) {
                        // Keeps the pinned header's bottom at or above the next header's top: with
                        // header height 40, a topmost row at -10 gives top 0, and a next group row
                        // at 70 lowers it to 70 - 80 = -10.
                        top = Math.min(top, next.getTop() - 2 * header.getHeight());
                        break;
                    }
                }
                pinned = true;
            }
            canvas.save();
            // getHeader laid the view out at 0,0, so translating moves it to the row's left edge
            // and the computed top.
            canvas.translate(child.getLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Data rows have an id; the adapter's header and footer slots report -1.
     */
    private boolean isRow(int position) {
        return position != RecyclerView.NO_POSITION && adapter.getItemId(position) != -1;
    }

    /**
     * With ids 5,5,6 at positions 0-2, positions 0 and 2 start groups; a header slot before the
     * first row reports -1, so that row starts a group too.
     */
    private boolean isGroupStart(int position) {
        return isRow(position) && (position == 0 || adapter.getItemId(position - 1) != adapter.getItemId(position));
    }

    /**
     * The header of the group holding position, bound with the group's first row so it shows the
     * whole group's totals.
     */
    private View getHeader(RecyclerView parent, int position) {
        long id = adapter.getItemId(position);
        while (position > 0 && adapter.getItemId(position - 1) == id) position--;
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = adapter.createStickyHolder(parent);
            headers.put(id, holder);
        }
        // The bound position is shifted down by one when the adapter has a header slot.
        adapter.bindStickyHolder(holder, adapter.hasHeader() ? position - 1 : position);
        View header = holder.itemView;
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Width matches the parent's content width exactly; height is left free so a wrap-content
        // header takes its natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, ViewGroup.getChildMeasureSpec(heightSpec, 0, header.getLayoutParams().height));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }
}
