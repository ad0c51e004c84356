/*
 * Moves a tapped item from outside the common list into ClassifySortAdapter's common list. An item
 * titled 自主添加 is not moved and only fires the adapter's drag-state listener. When the last common
 * cell is on screen, a landing point is computed, the move is done, and then a view flies from the
 * tapped cell to that point; otherwise the move runs with no flight.
 */
package app.account.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AddItemClickListener implements View.OnClickListener {
    public final ClassifySortAdapter adapter;
    public final ClassifySortAdapter.OtherHolder holder;
    public final ViewGroup parent;
    
    public AddItemClickListener(ClassifySortAdapter adapter, ViewGroup parent, ClassifySortAdapter.OtherHolder holder) {
        this.adapter = adapter;
        this.parent = parent;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // 点击“加入”事件逻辑
        RecyclerView recyclerView = (RecyclerView) parent;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // 获取目标view，将其与源view交换，实现UI的交换
        int adapterPosition = holder.getAdapterPosition();
        // 如果点击的是自主添加
        if (ClassifySortAdapter.OtherHolder.getTitleView(holder).getText().toString().equals("自主添加")) {
            ClassifySortAdapter.getDragStateListener(adapter).onDragStateChanged();
            return;
        }
        // Captured before the move so the flight starts from the cell the user tapped. Common
        // items occupy positions 1 through commonSize, so position commonSize is the last common
        // cell.
        View src = layoutManager.findViewByPosition(adapterPosition);
        View lastView = layoutManager.findViewByPosition(
                ClassifySortAdapter.getCommonList(adapter).size() - 1 + 1);
        // 如果最后一个常用项View可见，则移动到这里
        if (recyclerView.indexOfChild(lastView) >= 0) {
            int targetX = lastView.getLeft();
            int targetY = lastView.getTop();

            int lastCommonPosition = ClassifySortAdapter.getCommonList(adapter).size() - 1 + 2;
            GridLayoutManager glm = (GridLayoutManager) layoutManager;
            int spanCount = glm.getSpanCount();
            int targetPosition = lastCommonPosition - 1;
            // When commonSize is a multiple of spanCount, the moved item starts a new row, so it
            // aims at the view at commonSize + 1; otherwise it aims one cell width right of the
            // last common cell. Example with 4 columns and 3 common items: targetPosition is 3 and
            // 3 % 4 is 3, so targetX is lastView's left plus its width.
            if (targetPosition % spanCount == 0) {
                View dst = layoutManager.findViewByPosition(lastCommonPosition);
                targetX = dst.getLeft();
                targetY = dst.getTop();
            } else {
                targetX = lastView.getWidth() + targetX;
                if (glm.findLastVisibleItemPosition() == adapter.getItemCount() - 1) { // 当前显示到最后一项了
                    // 如果当前显示到最后一项，且这个项是一行的最后一项，
                    // 则判断常用项的上一项是否可见
                    if ((adapter.getItemCount() - 1 - ClassifySortAdapter.getCommonList(adapter).size() - 2) % spanCount == 0) {
                        if (glm.findFirstVisibleItemPosition() == 0) { // 头部可见
                            if (glm.findFirstCompletelyVisibleItemPosition() != 0) { // 第一个完全可见项不是第一项，即头部部分可见
                                targetY = targetY - recyclerView.getChildAt(0).getTop() -
                                        recyclerView.getPaddingTop();
                            }
                        } else { // 头部不可见
                            targetY = lastView.getHeight() + targetY;
                        }
                    }
                } else {
                    System.out.println("current--No");
                }
            }

            // The adapter's animated move runs only when the tapped cell is the last visible one
            // and neither it nor the target begins a row; every other case uses the plain move.
            if (adapterPosition == glm.findLastVisibleItemPosition()) { // 最后一项
                if ((adapterPosition - ClassifySortAdapter.getCommonList(adapter).size() - 2) % spanCount != 0 &&
                        targetPosition % spanCount != 0) { // 最后一项不是一行的第一项
                    ClassifySortAdapter.animateOtherToCommon(adapter, holder);
                } else {
                    ClassifySortAdapter.moveOtherToCommon(adapter, holder);
                }
            } else {
                ClassifySortAdapter.moveOtherToCommon(adapter, holder);
            }
            ClassifySortAdapter.startFlyAnimation(adapter, recyclerView, src, targetX, targetY);
        } else {
            ClassifySortAdapter.moveOtherToCommon(adapter, holder);
        }
    }
}
