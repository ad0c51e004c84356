/*
 * Plain view holder that only adds a reference to the ClassifySortAdapter it was built for.
 */
package app.account.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DragHolder extends RecyclerView.ViewHolder {
    public final ClassifySortAdapter adapter;

    public DragHolder(ClassifySortAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
