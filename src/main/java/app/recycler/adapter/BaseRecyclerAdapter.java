/*
 * Base RecyclerView adapter that places an optional header slot and footer slot around a data set
 * supplied by the subclass. getItemCount adds one slot each for hasHeader and hasFooter to
 * getRealItemCount, and getItemViewType maps positions to the Constants types. onCreateViewHolder
 * turns each type into a holder through the abstract and overridable factories. The list helpers
 * take the caller's data list, change it, and send notifications shifted by one when a header is
 * present. Refreshes are stored by scheduleRefresh and posted on the handler by runPendingRefresh,
 * and loadState decides how clearing the data updates the footer.
 */
package app.recycler.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.adapter.callback.AdapterCallback;
import app.recycler.adapter.holder.HolderProvider;

import androidx.annotation.Nullable;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements HolderProvider<RecyclerView.ViewHolder>, AdapterCallback {

    /**
     * Compared against UltimateRecyclerView's EMPTY_* policies in the footer logic.
     */
    public int loadState;
    public int loadMode;
    /**
     * Runs the refresh tasks posted by runPendingRefresh.
     */
    public Handler handler = new Handler();
    /**
     * Passed to the holder factories for the header, load-more, empty and item types; setting it
     * through setCustomHeaderView also turns hasHeader on.
     */
    public UltimateRecyclerView.CustomRelativeWrapper customHeaderView = null;

    /**
     * Passed to createLoadHolder when the footer holder is built.
     */
    public View headerView = null;
    /**
     * Item view of the footer holder, recorded in onCreateViewHolder; hideFooter and showFooter do
     * nothing while it is null.
     */
    public View footerView = null;
    /**
     * Each of these flags adds one slot to getItemCount.
     */
    public boolean hasHeader = false;
    public boolean hasFooter = false;
    /**
     * Set by scheduleRefresh and cleared once runPendingRefresh posts it.
     */
    public RefreshRunnable refreshTask;
    /**
     * Counts the posts made by runPendingRefresh; this class only increases it, so once above 0 it
     * stays above 0.
     */
    public int pendingCount = 0;
    /**
     * Held while removeItem, replaceItems and addAllItems change the data list.
     */
    public final Object lock = new Object();
    public ItemBindCallback itemBindCallback = null;

    /**
     * Selects which animators createAnimators builds.
     */
    protected enum AnimationType{AlphaIn,SlideInBottom,ScaleIn,SlideInLeft,SlideInRight}
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static class Constants{
        public static final int TYPE_NONE = 0;
        public static final int TYPE_HEADER = 1;
        public static final int TYPE_FOOTER = 2;
        public static final int TYPE_LOAD_MORE = 3;
        public static final int TYPE_EMPTY = 4;
        public static final int TYPE_ITEM = 5;
        public static final int TYPE_ERROR = 6;
    }

    public interface ItemBindCallback {
        void onBindItem(RecyclerView.ViewHolder vh);
    }


    /**
     * Posted task that settles the footer after a data change. With reset false it may report the
     * footer slot removed and reapply the empty-data rules. Then hasFooter takes the value of
     * reset, is forced to false when headerView is null, and a reset shows the footer.
     */
    private class RefreshRunnable implements Runnable{
        public boolean reset;
        public RefreshRunnable(boolean reset){
            this.reset = reset;
        }
        @Override
        public void run() {
            if(!reset){
                // The footer slot is only touched after at least one post and while headerView is
                // set.
                if(pendingCount > 0 && headerView != null){
                    // The last adapter position is the footer slot: 10 items with a header and
                    // footer give a count of 12, so position 11 is reported removed.
                    int position = getItemCount();
                    if(getRealItemCount() > 0 && footerView != null){
                        position--;
                        notifyItemRemoved(position);
                    }
                    // The real count is passed as roundTo, so handleFooterState acts only when the
                    // data is empty and otherwise returns false without doing anything.
                    handleFooterState(getRealItemCount(),getItemCount());
                }
            }
            // A task posted with reset false always drops the footer slot from the count.
            hasFooter = reset;
            if(hasFooter && headerView == null) hasFooter = false; //如果没有header 直接将hasFooter改为false
            // showFooter has no effect until the footer holder has been created.
            if(reset) showFooter();
        }
    }

    /**
     * Removes the task currently held in refreshTask from the handler when the adapter leaves its
     * RecyclerView.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        handler.removeCallbacks(refreshTask);
    }

    /**
     * Maps each type to a factory as written: header to createItemHolder, footer to
     * createLoadHolder, load-more to createFooterViewHolder, empty to createEmptyViewHolder, item
     * to createHeaderViewHolder, and any other type to createDefaultViewHolder with the parent.
     */
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case Constants.TYPE_HEADER:
                return createItemHolder(customHeaderView);
            case Constants.TYPE_FOOTER:
                VH footerHolder = createLoadHolder(headerView);
                // Records the footer's view so that hideFooter and showFooter can change its
                // visibility later.
                footerView = footerHolder.itemView;
                //当加载更多的脚布局初始化时 如果没有数据 将状态还原为隐藏
                if (getRealItemCount() == 0) hideFooter();
                //如果已经拥有了数据 将状态设置显示
                if (hasFooter && getRealItemCount() > 0) showFooter();
                return footerHolder;
            case Constants.TYPE_LOAD_MORE:
                return createFooterViewHolder(customHeaderView);
            case Constants.TYPE_EMPTY:
                return createEmptyViewHolder(customHeaderView);
            case Constants.TYPE_ITEM:
                return createHeaderViewHolder(customHeaderView);
            default:
                return createDefaultViewHolder(parent);
        }
    }

    /**
     * With data, the last slot is the footer and slot 0 the header when those flags are set.
     * Full-span and sticky positions both give TYPE_EMPTY, and every other position gives
     * TYPE_NONE. Without data and with both flags set, positions 0 and 1 are both TYPE_FOOTER;
     * with neither flag set, every position is TYPE_LOAD_MORE.
     */
    @Override
    public int getItemViewType(int position) {
        if (getRealItemCount() > 0) {
            if ((position == (getItemCount() - 1)) && hasFooter())return Constants.TYPE_FOOTER;
            if (position == 0 && hasHeader()) return Constants.TYPE_HEADER;
            if(isFullSpan(position)) return Constants.TYPE_EMPTY;
            if(isStickyHeader(position)) return Constants.TYPE_EMPTY;
        } else {
            //当position没有可变项时处理正常的脚标类型
            if (position == 0) {
                if (hasFooter() && hasHeader()) {
                    return Constants.TYPE_FOOTER;
                } else if (!hasFooter() && hasHeader()) {
                    return Constants.TYPE_HEADER;
                } else if (hasFooter() && !hasHeader()) {
                    return Constants.TYPE_FOOTER;
                } else {
                    return Constants.TYPE_LOAD_MORE;
                }
            } else if (position == 1) {
                if (hasFooter() && hasHeader()) {
                    return Constants.TYPE_FOOTER;
                } else if (!hasFooter() && hasHeader()) {
                    return Constants.TYPE_LOAD_MORE;
                } else if (hasFooter() && !hasHeader()) {
                    return Constants.TYPE_LOAD_MORE;
                }
            }
            // Without data, every position from 2 on, and position 1 when neither flag is set, is
            // TYPE_LOAD_MORE.
            return Constants.TYPE_LOAD_MORE;
        }
        return Constants.TYPE_NONE;
    }

    /**
     * Gets the actual amount of items in the dataset
     *
     * @return int item count
     */
    public abstract int getRealItemCount();

    /**
     * Subclasses override this and isFullSpan to mark positions; both default to false, so by
     * default no position with data becomes TYPE_EMPTY.
     */
    public boolean isStickyHeader(int position) {
        return false;
    }

    public boolean isFullSpan(int position) {
        return false;
    }

    @Override
    public long getItemId(int position) {
        if (hasHeader() && position == 0) { //如果有头部 且当前为头部时  id返回-1
            return -1;
        } else if (hasFooter() && position >= getItemCount() - 1) { //如果有脚部 且当前为脚部时 id返回-1
            return -1;
        } else {
            if (getRealItemCount() > 0) {
                // With a header, adapter position 3 maps to real index 2.
                return getRealItemId(hasHeader() ? position - 1 : position);
            }
        }
        return -1; //无数据时返回-1
    }

    /**
     * @param realPosition adapter index of the item without counting the RecyclerView header
     * @return the long to use as a unique identifier of a particular item
     * @see #getItemId(int)
     */
    public abstract long getRealItemId(int realPosition);

    public final int getLoadMode() {
        return loadMode;
    }

    public final void setLoadMode(final int loadMode) {
        this.loadMode = loadMode;
    }

    public final int getLoadState() {
        return loadState;
    }

    public final void setLoadState(final int loadState) {
        this.loadState = loadState;
    }

    public boolean hasHeader() {
        return hasHeader;
    }

    /**
     * Setting a custom header turns hasHeader on, which adds slot 0 to the count; nothing in this
     * class turns it off again.
     */
    public void setCustomHeaderView(final UltimateRecyclerView.CustomRelativeWrapper customHeaderView) {
        this.customHeaderView = customHeaderView;
        this.hasHeader = true;
    }

    public UltimateRecyclerView.CustomRelativeWrapper getCustomHeaderView() {
        return customHeaderView;
    }

    /**
     * RefreshRunnable forces hasFooter to false while this is null, so a footer needs a header
     * view to be set first.
     */
    public final void setHeaderView(@Nullable final View headerView) {
        this.headerView = headerView;
    }

    public final boolean hasFooter() {
        return this.hasFooter;
    }

    public final View getHeaderView() {
        return headerView;
    }

    /**
     * This and showFooter only change visibility; the footer slot stays in getItemCount, which
     * only hasFooter controls.
     */
    public void hideFooter() {
        if (footerView == null || footerView.getVisibility() == View.GONE)
            return;
        footerView.setVisibility(View.GONE);
    }

    public void showFooter() {
        if (footerView == null || footerView.getVisibility() == View.VISIBLE)
            return;
        footerView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Real items plus one slot each for the header and footer: 10 items with both give 12.
        return getRealItemCount() + countExtraItems();
    }

    /**
     * Returns 0, 1 or 2, the same value as countExtraItems.
     */
    public int getExtraItemCount() {
        return countExtraItems();
    }

    public int countExtraItems() {
        int num = 0;
        if (hasHeader()) {
            num++;
        }
        if (hasFooter()) {
            num++;
        }
        return num;
    }

    /**
     * Only stores the task; nothing runs until runPendingRefresh posts it, and scheduling again
     * before then replaces the stored task.
     */
    public final void scheduleRefresh(boolean reset) {
        refreshTask = new RefreshRunnable(reset);
    }

    /**
     * Posts the stored task once, counts the post, and clears the field, so repeated calls post
     * nothing more until the next schedule.
     */
    public final void runPendingRefresh() {
        if (refreshTask != null) {
            handler.post(refreshTask);
            pendingCount += 1;
            refreshTask = null;
        }
    }

    /**
     * Applies the empty-data footer rules and reports whether the caller should stop. Only roundTo
     * 0 is handled: currentCount 1 or 0 returns true, while 2 applies its rules but returns false.
     * Any other count, or a nonzero roundTo, returns false. For example, roundTo 0, currentCount 1
     * and EMPTY_CLEAR_ALL hide the footer and return true.
     */
    public boolean handleFooterState(int roundTo,int currentCount){
        if (roundTo == 0) {
            switch (currentCount){
                case 2:
                    // With loadState EMPTY_KEEP_HEADER or EMPTY_CLEAR_ALL the footer is hidden; any other state leaves it.
                    if (loadState != UltimateRecyclerView.EMPTY_KEEP_HEADER_AND_LOARMORE) {
                        if (loadState == UltimateRecyclerView.EMPTY_KEEP_HEADER) {
                            hideFooter();
                        } else if (loadState == UltimateRecyclerView.EMPTY_CLEAR_ALL) {
                            hideFooter();
                        }
                    }
                    break;
                case 1:
                    if (loadState != UltimateRecyclerView.EMPTY_KEEP_HEADER_AND_LOARMORE) {
                        if (loadState == UltimateRecyclerView.EMPTY_KEEP_HEADER) {
                            hideFooter();
                        } else if (loadState == UltimateRecyclerView.EMPTY_CLEAR_ALL) {
                            hideFooter();
                        }
                    }
                    return true;
                case 0:
                    // States EMPTY_KEEP_HEADER_AND_LOARMORE, EMPTY_KEEP_HEADER and EMPTY_SHOW_LOADMORE_ONLY refresh everything; other states do nothing but still
                    // return true.
                    if (loadState == UltimateRecyclerView.EMPTY_KEEP_HEADER_AND_LOARMORE) {
                        notifyDataSetChanged();
                    } else if (loadState == UltimateRecyclerView.EMPTY_KEEP_HEADER) {
                        notifyDataSetChanged();
                    } else if (loadState == UltimateRecyclerView.EMPTY_SHOW_LOADMORE_ONLY) {
                        notifyDataSetChanged();
                    }
                    return true;
            }
        }
        return false;
    }

    /**
     * This method, updateItem and notifyItem all send the same single-item change notification.
     */
    public final void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public final void updateItem(int position) {
        notifyItemChanged(position);
    }

    public final void notifyItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * Passes its two arguments to notifyItemMoved as the from and to positions.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        notifyItemMoved(positionStart,itemCount);
    }

    /**
     * replaceItems calls this with the old data size and the old adapter count. The removed range
     * depends on loadState: 5 old items with a header give 6 removals from position 0 under
     * EMPTY_CLEAR_ALL, and 5 removals from position 1 under EMPTY_KEEP_HEADER.
     */
    public void notifyRangeChanged(int totalItemCount,int currentItemCount) {
        try {
            final int headCount = hasHeader() ? 1 : 0;
            final int adjustedCount = hasHeader() ? totalItemCount + 1 : totalItemCount;

            // An old size of 0 is settled by handleFooterState; when that returns false, the zero
            // check below still ends the call.
            if(handleFooterState(totalItemCount,currentItemCount)) return;

            if(totalItemCount == 0) return;

            // In states EMPTY_KEEP_HEADER_AND_LOARMORE and EMPTY_KEEP_HEADER the range starts after the header; the other states start at 0 and
            // include the header slot.
            if (loadState == UltimateRecyclerView.EMPTY_KEEP_HEADER_AND_LOARMORE) {
                if(hasHeader()) {
                    notifyItemRangeChanged(headCount,totalItemCount);
                }else{
                    notifyDataSetChanged();
                }
            } else if (loadState == UltimateRecyclerView.EMPTY_KEEP_HEADER) {
                notifyItemRangeRemoved(headCount,totalItemCount);
                hideFooter();
            } else if(loadState == UltimateRecyclerView.EMPTY_CLEAR_ALL) {
                notifyItemRangeRemoved(0, adjustedCount);
                hideFooter();
            }else if(loadState == UltimateRecyclerView.EMPTY_SHOW_LOADMORE_ONLY) {
                notifyItemRangeRemoved(0, adjustedCount);
                showFooter();
            } else {
                notifyItemRangeRemoved(0, adjustedCount);
            }
        } catch (Exception e) {
            Log.d("fillInStackTrace", e.fillInStackTrace().getCause().getMessage().toString() + " : ");
        }
    }

    @Override
    public void onItemAttached(int position) {
        if(hasHeader() && getItemViewType(position) == Constants.TYPE_HEADER) return; //如果有头部且当前的请求是对头部的  则不进行操作
        if(hasFooter() && getItemViewType(position) == Constants.TYPE_FOOTER) return; //如果有脚部且当前的请求是对脚部的  则不进行操作
        notifyDataSetChanged();
    }

    /**
     * Insert an item into the internal list of the adapter
     *
     * @param item the data object to insert
     * @param position adapter index to insert at
     */
    public final <T> void insertItem(List<T> data,T item, int position) {
        // position is a data index; the notification adds one for the header, so inserting at 0
        // with a header notifies position 1.
        data.add(position, item);
        notifyItemInserted(hasHeader() ? position + 1 : position); //当有头部的时候 position+1
    }

    /**
     * Remove a data object at an adapter index
     *
     * @param position adapter index of object to remove
     */
    public final <T> void removeItem(List<T> data,int position) {
        if(hasHeader() && position == 0) return; //when removing item , you skip the header or footer
        if(hasFooter() && position == getItemCount() - 1) return;
        // position is an adapter position: with a header, position 3 removes data index 2, yet
        // position 3 is what onItemRemoved and notifyItemRemoved receive.
        if (data.size() > 0) {
            synchronized (lock) {
                data.remove(hasHeader() ? position - 1 : position); // when removing item , you skip the header or footer
            }
            // onItemRemoved is a subclass hook, called after the removal and before the
            // notification.
            onItemRemoved(position);
            notifyItemRemoved(position);
        }
    }

    public void onItemRemoved(int position) {
    }

    /**
     * Swaps two items
     *
     * @param fromPosition pressed item position
     * @param swappedWithPosition item to swap with
     */
    public void swapItems(List<?> data,int fromPosition, int swappedWithPosition) {
        // Header and footer slots never swap; both arguments are adapter positions, converted to
        // data indices below.
        if(hasFooter() && swappedWithPosition == getItemCount() - 1) return;
        if(hasHeader() && swappedWithPosition == 0) return;
        if(hasHeader() && fromPosition == 0) return;
        if(hasFooter() && fromPosition == getItemCount() - 1) return;

        fromPosition = hasHeader() ? fromPosition - 1 : fromPosition; //当有头部的时候 传入的参数需要-1
        swappedWithPosition = hasHeader() ? swappedWithPosition - 1 : swappedWithPosition; //当有头部的时候 传入的参数需要-1

        // Only the list changes; no move notification is sent here.
        Collections.swap(data,fromPosition,swappedWithPosition);
    }

    /**
     * Clears the internal data list and updates the load-more state
     *
     * @param data list to clear
     */
    public final <T> void replaceItems(List<T> data) {
        // Both values are read before clearing, because notifyRangeChanged needs the old sizes: 5
        // items with a header and footer give initSize 5 and a local pendingCount of 7, separate
        // from the field.
        int initSize = data.size();
        int pendingCount = getItemCount();
        synchronized (lock) {
            // clearAll (batch operation)
            data.clear();
        }
        notifyRangeChanged(initSize,pendingCount);
    }

    /**
     * Removes the first item of the internal data list
     */
    public final <T> void removeFirstItem(List<T> data) {
        // Adapter position of the first data item: 1 with a header, else 0.
        removeItem(data, hasHeader() ? 1 : 0);
    }

    /**
     * Removes the last item of the internal data list
     */
    public final <T> void removeLastItem(List<T> data) {
        // Adapter position of the last data item: with 4 items it is 4 with a header and 3
        // without; removeItem then shifts it back to data index 3.
        removeItem(data, hasHeader() ? getRealItemCount() : getRealItemCount() - 1);
    }
    //  ----------------------------------------------------------------------------------------------------------

    /**
     * 以下是基本的增删改查
     */

    public final <T> void appendItem(List<T> data,T t){
        // getRealItemCount is used as the data index, so this appends only when that count matches
        // the size of data.
        insertItem(data,t,getRealItemCount());
    }

    public final <T> void addItem(List<T> data,T t){
        // Data index 0, which is notified as position 1 when a header is present.
        insertItem(data,t,0);
    }

    /**
     * Appends every item of list to data, then notifies from the first new adapter position, which
     * is the old count minus the footer slot. For example, a header, a footer and 10 items give a
     * count of 12, so 3 new items are reported at positions 11 to 13.
     */
    public final <T> void addAllItems(List<T> list,List<T> data){
        try {
            Iterator<T> it = list.iterator();
            int positionStart = this.getItemCount();
            if(hasFooter()) positionStart = positionStart - 1;
            synchronized (lock) {
                // addAll (batch operation)
                while (it.hasNext()) {
                    T item = it.next();
                    data.add(data.size(),item);
                }
            }
            // A single item uses notifyItemInserted; an empty list sends no notification.
            if(list.size() == 1) {
                notifyItemInserted(positionStart);
            } else if (list.size() > 1) {
                notifyItemRangeInserted(positionStart, list.size());
            }
            if(hasFooter) showFooter();
        } catch (Exception e) {
            Log.d("fillInStackTrace", e.fillInStackTrace().getCause().getMessage().toString() + " : ");
        }
    }

    /**
     * Same as replaceItems.
     */
    public final <T> void replaceAll(List<T> data){
        replaceItems(data);
    }

    /**
     * Builds entrance animators for a view. ScaleIn scales both axes from 0.5 and AlphaIn fades
     * from 0.5. SlideInBottom starts one measured height below, and the side slides start one
     * root-view width to the left or right. A null type returns null.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public Animator[] createAnimators(View view, AnimationType type){
        if(type == AnimationType.ScaleIn){
            return new ObjectAnimator[]{ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f), ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)};
        }else  if(type == AnimationType.AlphaIn){
            return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1f)};
        }else if(type == AnimationType.SlideInBottom){
            return new Animator[]{ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0)};
        }else  if(type == AnimationType.SlideInLeft){
            return new Animator[]{ObjectAnimator.ofFloat(view, "translationX", -view.getRootView().getWidth(), 0)};
        }else  if(type == AnimationType.SlideInRight){
            return new Animator[]{ObjectAnimator.ofFloat(view, "translationX", view.getRootView().getWidth(), 0)};
        }
        return null;
    }

    public abstract VH createDefaultViewHolder(ViewGroup parent);
    public abstract VH createLoadHolder(View loadView);

    /**
     * This factory and the two below return null unless overridden, and onCreateViewHolder returns
     * that null for their types.
     */
    public VH createFooterViewHolder(View mFooterView) {
        return null;
    }

    public VH createHeaderViewHolder(View header_view) {
        return null;
    }

    public VH createEmptyViewHolder(View empty_view) {
        return null;
    }

    public abstract VH createItemHolder(View item_view);

}
