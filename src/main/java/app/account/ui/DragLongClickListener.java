/*
 * On a long press of a common cell, turns on edit mode if it is off, by showing the edit icons and
 * telling the edit-mode listener, then starts an ItemTouchHelper drag of that cell.
 */
package app.account.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class DragLongClickListener implements View.OnLongClickListener {
    public final ClassifySortAdapter adapter;
    public final ViewGroup parent;
    public final ClassifySortAdapter.CommonHolder holder;
    public DragLongClickListener(ClassifySortAdapter adapter, ViewGroup parent, ClassifySortAdapter.CommonHolder holder) {
        this.adapter = adapter;
        this.parent = parent;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (!ClassifySortAdapter.isEditMode(adapter)) {
            adapter.showEditIcons((RecyclerView) parent);
            ClassifySortAdapter.getEditModeListener(adapter).onEditModeChanged(true);
        }
        ClassifySortAdapter.getItemTouchHelper(adapter).startDrag(holder);
        // Returning true consumes the long press so no ordinary click follows it.
        return true;
    }
}
