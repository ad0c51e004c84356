/*
 * Maps adapter positions to list indexes around an optional header and lets subclasses supply the
 * layout, the holder and the binding; by default, item ids are section ids.
 */
package app.recycler.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter over a caller's list: rows come from getItemLayout and createItemHolder and are filled
 * by bindItemHolder with the row's data index. Rows with equal getSectionId share a sticky header.
 */
public abstract class BaseListAdapter<T> extends BaseRecyclerAdapter<BaseViewHolder> {
    /**
     * This is the caller's list object itself, not a copy, so the caller's changes appear after a
     * notify.
     */
    public List<T> list;

    public BaseListAdapter(List<T> list) {
        this.list = list;
    }

    public abstract int getItemLayout();

    @Override
    public BaseViewHolder createDefaultViewHolder(ViewGroup parent) {
        return createItemHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayout(), parent, false));
    }

    @Override
    public BaseViewHolder createLoadHolder(View loadView) {
        return new BaseViewHolder(loadView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Header and footer slots have no data row.
        int index = hasHeader() ? position - 1 : position;
        // Positions past the data, such as a footer or load row, bind nothing.
        if (index >= 0 && index < list.size()) {
            bindItemHolder(holder, list.get(index), index);
        }
    }

    /**
     * Subclasses call this first so the holder receives the item.
     */
    public void bindItemHolder(BaseViewHolder holder, T item, int position) {
        holder.bindData(item);
    }

    @Override
    public int getRealItemCount() {
        return list.size();
    }

    /**
     * The header group of a row, which getItemId reports.
     */
    @Override
    public long getRealItemId(int position) {
        // Rows in one section therefore share an id; a subclass that needs distinct ids overrides
        // this.
        return getSectionId(position);
    }

    public long getSectionId(int position) {
        return position;
    }

    public long getStickyId(int position) {
        return position;
    }

    public void onItemSelected(int position) {
    }

    /**
     * Removes the row at position from the list and from the view.
     */
    public void removeItem(int position) {
        removeItem(list, position);
    }
}
