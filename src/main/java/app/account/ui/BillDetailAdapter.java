/*
 * Shows bill rows grouped under sticky day headers and deletes bills either locally or through the
 * server. bindItemHolder fills a row from items, bindStickyHolder sums the run of rows that share
 * a day, and dayOfMonth supplies the grouping key to both. A delete click reaches deleteItem
 * through onDeleteClicked. When the server is used, the bill waits in pendingItems until onSuccess
 * removes it from the database and the list, or onResult drops it. The local delete and a server
 * success both post an IntentBox event and then tell the optional OnDeleteListener.
 */
package app.account.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.contract.BillDeleteActions;
import app.account.presenter.BillDeletePresenter;
import app.holder.IntentBox;
import app.update.ClassifyIconMapper;
import app.update.DateUtils;
import app.update.PreferenceStore;
import app.update.ToastUtils;
import app.account.view.ActionView;
import app.recycler.adapter.BaseListAdapter;
import app.recycler.adapter.BaseViewHolder;

import com.jy.account.R;
import com.jy.account.app.AccountApplication;
import com.jy.account.bean.AccountModel;
import com.jy.account.entity.Result;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Bill list adapter with sticky day headers. It implements ActionView and passes itself to
 * BillDeletePresenter; onSuccess and onResult finish a server delete started in deleteItem.
 */
public class BillDetailAdapter extends BaseListAdapter<AccountModel> implements ActionView {
    public Context context;
    /**
     * This is the same object as the base class's list, so removeItem on the base changes it.
     */
    public List<AccountModel> items;
    /**
     * Index of the last bill deleted; onSuccess recomputes it from the dequeued item, because
     * earlier removals may have moved that bill.
     */
    public int selectedPosition;
    public BillDeleteActions billDeleter;
    /**
     * Keeps the row being deleted so the change event can still carry it after it leaves the list.
     * onResult sets it to null.
     */
    public AccountModel selectedItem = new AccountModel();
    /**
     * Rows sent to the server for deletion, in the order the answers are expected.
     */
    public List<AccountModel> pendingItems = new ArrayList<>();
    /**
     * Optional; when it is null, neither delete path sends this notification.
     */
    public OnDeleteListener deleteListener;

    public BillDetailAdapter(Context context, List<AccountModel> items) {
        super(items);
        this.items = items;
        billDeleter = new BillDeletePresenter(this);
        this.context = context;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_bill_list_swipe;
    }

    public AccountModel getSelectedItem() {
        // Returns the empty initial AccountModel until the first delete.
        return selectedItem;
    }

    @Override
    public BaseViewHolder createItemHolder(View view) {
        ItemHolder holder = new ItemHolder(view);
        // The listener receives the holder itself rather than a position, and it is attached once
        // per holder.
        holder.deleteLayout.setOnClickListener(new HolderClickListener(this, holder));
        return holder;
    }

    /**
     * Rows are grouped by day of month only, so 3 March and 3 April both give section id 3.
     * bindStickyHolder treats equal ids as the same day.
     */
    @Override
    public long getSectionId(int position) {
        // A null time throws inside dayOfMonth.
        Date time = items.get(position).getTime();
        return dayOfMonth(time);
    }

    @Override
    public void onItemSelected(int position) {
        refreshItem(position);
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, AccountModel item, int position) {
        super.bindItemHolder(holder, item, position);
        // The cast holds because createItemHolder always returns an ItemHolder.
        ItemHolder itemHolder = (ItemHolder) holder;
        //bind classifyMoney
        float money = items.get(position).getCount();
        // Reads from items by data index; items is the list the base takes item from, so item and
        // items.get(position) are the same bill.
        String describe = items.get(position).getNote();
        // Shown with Java float formatting: 12.5f shows "12.5" and 20f shows "20.0".
        itemHolder.classifyMoney.setText("" + money);
        //bind classifyName
        String classifyName = items.get(position).getDetailType();
        itemHolder.classifyName.setText(classifyName);
        //bind classifyIcon
        try {
            // Any exception from the icon lookup is ignored, and the rest of the row is still
            // bound.
            itemHolder.classifyIcon.setImageResource(ClassifyIconMapper.map(items.get(position).getPicRes()));
        } catch (Exception e) {

        }
        //bind classifyDescribe
        if (TextUtils.isEmpty(describe)) {
            // A null or empty note hides the description; a note shows it again on a recycled row.
            itemHolder.classifyDescribe.setVisibility(View.GONE);
        } else {
            itemHolder.classifyDescribe.setVisibility(View.VISIBLE);

            itemHolder.classifyDescribe.setText(describe);
        }
    }

    /**
     * Uses the default time zone from Calendar.getInstance() and returns 1 to 31. A null date
     * throws.
     */
    private long dayOfMonth(Date date) {

        Calendar cld = Calendar.getInstance();
        cld.setTime(date);
        return cld.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public long getStickyId(int position) {
        // Every row has its own sticky id, unlike getSectionId, which repeats for rows on the same
        // day of month.
        return position;
    }

    @Override
    public BaseViewHolder createStickyHolder(ViewGroup parent) {
        // Inflated against parent without attaching, so the header takes the parent's layout
        // params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stick_header, parent, false);
        return new StickyHolder(view);
    }

    /**
     * The header shows this row's date as "MM月dd日" plus the week text, then a total for the run of
     * rows that share its day of month.
     */
    @Override
    public void bindStickyHolder(RecyclerView.ViewHolder holder, int position) {
        StickyHolder stickyHolder = (StickyHolder) holder;
        String date = DateUtils.format(items.get(position).getTime(), "MM月dd日");
        String week = DateUtils.getWeekDay(items.get(position).getTime());
        stickyHolder.stickyDay.setText(date);
        stickyHolder.stickyWeek.setText(week);
        float total = 0;
        // Stops at the first row with a different day, so this assumes a day's rows are
        // contiguous. Counts 10 and 5.5 on the 3rd, then a row on the 2nd, give 15.5.
        for (int i = position; i < items.size(); i++) {
            // getSectionId(position) is recomputed on every pass and always gives the first row's
            // day.
            if (dayOfMonth(items.get(i).getTime()) != getSectionId(position)) {
                break;
            }
            total += items.get(i).getCount();
        }
        String totalText = (items.get(position).getOutIntype() == 1 ? "支出：" + total : "收入：" + total);
        // The label type comes from the first row only: getOutIntype() 1 gives "支出：", anything
        // else "收入：". Every row's count is added regardless of its own type.
        stickyHolder.stickyExpend.setVisibility(View.GONE);
        // Both kinds of total go into the income view, and the expend view is always hidden.
        stickyHolder.stickyIncome.setText(totalText);
    }

    class ItemHolder extends BaseViewHolder {
        public ImageView classifyIcon;
        public TextView classifyName;
        public TextView classifyDescribe;
        public TextView classifyMoney;
        public LinearLayout deleteLayout;

        /**
         * Views are found once per holder; an id the layout lacks leaves its field null.
         */
        public ItemHolder(View view) {
            super(view);
            classifyIcon = view.findViewById(R.id.iv_classify);
            classifyName = view.findViewById(R.id.tv_classify);
            classifyDescribe = view.findViewById(R.id.tv_classify_describe);
            classifyMoney = view.findViewById(R.id.tv_classify_money);
            deleteLayout = view.findViewById(R.id.ll_delete);
        }
    }

    class StickyHolder extends BaseViewHolder {
        public TextView stickyDay;
        public TextView stickyWeek;
        public TextView stickyExpend;
        public TextView stickyIncome;

        public StickyHolder(View view) {
            super(view);
            stickyDay = view.findViewById(R.id.tv_sticky_day);
            stickyWeek = view.findViewById(R.id.tv_sticky_week);
            stickyExpend = view.findViewById(R.id.tv_sticky_expend);
            stickyIncome = view.findViewById(R.id.tv_sticky_income);
        }
    }

    // lets the delete click listener reach the private deleteItem
    public static void onDeleteClicked(BillDetailAdapter adapter, int position) {
        adapter.deleteItem(position);
    }

    /**
     * With no stored user info the bill is deleted locally and the list updates at once. Otherwise
     * the server delete runs, and onSuccess later removes the row it was sent for.
     */
    private void deleteItem(int position) {
        // Both are set before either path runs: the local path uses them for the event, and the
        // server path uses them for pendingItems.
        selectedPosition = position;
        selectedItem = items.get(position);
        // Empty or null user info selects the local path; the same preference is read again for
        // the server call.
        if (TextUtils.isEmpty(PreferenceStore.getUserInfo(context))) {
            // The DAO result decides everything: on false nothing is removed and no event is
            // posted.
            boolean isSuccess = AccountApplication.getAccountModelDao().delete(items.get(position));
            // The row is removed before the listener and the change event run, so both see the
            // list without it.
            if (isSuccess) {
                removeItem(position);
                // The listener receives the removed index, which now belongs to the following
                // bill, if there is one.
                if (deleteListener != null) deleteListener.onDelete(position);
                Intent intent = new Intent();
                intent.putExtra("ACCOUNT_HAS_CHANGE", true);
                intent.putExtra("ACCOUNT_ITEM", selectedItem);
                EventBus.getDefault().post(new IntentBox(intent));
                ToastUtils.show(context, "删除成功");
            } else {
                // This toast uses the overload that takes no context.
                ToastUtils.show("删除失败");
            }
        } else {
            // Queued before the request is sent, so a reply finds its bill at the head; replies
            // must return in request order, because onSuccess and onResult always take index 0.
            pendingItems.add(selectedItem);
            // The list stays untouched until the reply, and the server id is sent rather than the
            // local id.
            billDeleter.deleteBill(PreferenceStore.getUserInfo(context), items.get(position).getServiceId());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The local DAO result is not checked here; the row is removed either way. Unlike the local
     * path, the listener runs after the event is posted.
     */
    @Override
    public void onSuccess() {
        ToastUtils.show(context, "删除成功");
        // Example: deletes of A and then B are pending; the first success removes A and leaves B
        // queued. An empty queue makes remove(0) throw.
        selectedItem = pendingItems.remove(0);
        // indexOf uses AccountModel's equals; a bill no longer in the list gives -1, and items.get
        // then throws.
        selectedPosition = items.indexOf(selectedItem);
        boolean isSuccess = AccountApplication.getAccountModelDao().delete(items.get(selectedPosition));
        removeItem(selectedPosition);
        Intent intent = new Intent();
        intent.putExtra("ACCOUNT_HAS_CHANGE", true);
        intent.putExtra("ACCOUNT_ITEM", selectedItem);
        EventBus.getDefault().post(new IntentBox(intent));
        // The listener gets the index the bill had before its removal.
        if (deleteListener != null) deleteListener.onDelete(selectedPosition);
    }

    /**
     * The list is left unchanged, and getSelectedItem returns null until the next delete.
     */
    @Override
    public void onResult(Result result) {
        selectedItem = null;
        // Drops the head of the queue, the earliest request still pending; an empty queue throws.
        pendingItems.remove(0);
        ToastUtils.show(context, "删除失败" + result.getMessage());
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
