/*
 * Separates making a sticky header holder for a parent view group from filling it for a row
 * position, so a holder made once can be bound again for other positions.
 */
package app.recycler.adapter.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes and fills the sticky header drawn above a group of rows (HeaderAdapterWrapper).
 */
public interface HolderProvider<VH extends RecyclerView.ViewHolder> {
    VH createStickyHolder(ViewGroup parent);

    void bindStickyHolder(VH holder, int position);
}
