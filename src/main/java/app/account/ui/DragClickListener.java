/*
 * Handles taps on a common-list cell. Outside edit mode, the tap is forwarded to the adapter's
 * item click listener with the position minus one, dropping the leading row before the common
 * items. In edit mode, the cell moves out of the common list, with a flight animation when the
 * cell at commonSize + 2 is on screen; the last remaining common item is never moved.
 */
package app.account.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DragClickListener implements View.OnClickListener {
    public final ClassifySortAdapter adapter;
    public final ClassifySortAdapter.CommonHolder holder;
    public final ViewGroup parent;
    public DragClickListener(ClassifySortAdapter adapter, ClassifySortAdapter.CommonHolder holder, ViewGroup parent) {
        this.adapter = adapter;
        this.holder = holder;
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        int adapterPosition = holder.getAdapterPosition();
        if (ClassifySortAdapter.isEditMode(adapter)) {
            // 检查是否是最后一个常用分类
            if (ClassifySortAdapter.getCommonList(adapter).size() == 1) {
                return;
            }

            RecyclerView recyclerView = (RecyclerView) parent;
            View dst = recyclerView.getLayoutManager().findViewByPosition(
                    ClassifySortAdapter.getCommonList(adapter).size() + 1 + 1);
            View src = recyclerView.getLayoutManager().findViewByPosition(adapterPosition);
            if (recyclerView.indexOfChild(dst) >= 0) {
                int targetX = 0;
                int targetY = 0;
                int spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
                // When commonSize - 1 is a multiple of spanCount, the flight aims at the view at
                // commonSize + 1 rather than at dst. Example with 4 columns and 5 common items: 4
                // % 4 is 0, so the target is position 6.
                if ((ClassifySortAdapter.getCommonList(adapter).size() - 1) % spanCount == 0) {
                    int lastColumnPosition = ClassifySortAdapter.getCommonList(adapter).size() + 1 + 1 - 1;
                    View lastRowFirstItem = recyclerView.getLayoutManager().findViewByPosition(lastColumnPosition);
                    targetX = lastRowFirstItem.getLeft();
                    targetY = lastRowFirstItem.getTop();
                } else {
                    targetX = dst.getLeft();
                    targetY = dst.getTop();
                }

                // src was looked up before the move, so the flight starts from where the tapped
                // cell was drawn.
                ClassifySortAdapter.moveCommonToOther(adapter, holder);
                ClassifySortAdapter.startFlyAnimation(adapter, recyclerView, src, targetX, targetY);
            } else {
                ClassifySortAdapter.moveCommonToOther(adapter, holder);
            }
        } else {
            ClassifySortAdapter.getItemClickListener(adapter).onItemClick(v, adapterPosition - 1);
        }
    }
}
