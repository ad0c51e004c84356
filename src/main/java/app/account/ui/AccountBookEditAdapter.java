/*
 * Lists account books as editable rows and carries out their deletion. Rows are bound from the
 * shared books list. The delete button and the delete area go to listener classes, which reach
 * this adapter through the static accessors, and deleteAt opens the confirm dialog. The presenter
 * built in the constructor reports back through the view methods here: onAccountBookDeleted
 * removes the book at selectedPosition from the database and the list, and onResult only shows the
 * error. The selected position must therefore be set before a delete is sent and stay valid until
 * the reply arrives.
 */
package app.account.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.account.R;
import com.jy.account.adapter.AccountBookAdapter;
import com.jy.account.app.AccountApplication;
import com.jy.account.bean.AccountBookBean;
import com.jy.account.bean.AccountBookResponse;
import com.jy.account.bean.NoteBookServiceBean;
import com.jy.account.entity.Result;

import app.account.contract.AccountBookActions;
import app.account.presenter.AccountBookPresenter;
import app.account.view.AccountBookView;
import app.database.dao.BaseDao;
import app.holder.IntentHolder;
import app.recycler.adapter.BaseListAdapter;
import app.recycler.adapter.BaseViewHolder;
import app.update.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Editable book list that is also the view of its own presenter, so server replies to deletes
 * arrive here.
 */
public class AccountBookEditAdapter extends BaseListAdapter<AccountBookBean> implements AccountBookView {
    public Context context;
    /**
     * This is the same list object as the base class's list, so removeItem on the base shrinks
     * this one too.
     */
    public List<AccountBookBean> books;
    /**
     * Index of the book being deleted remotely; a second confirm before the reply overwrites it.
     */
    public int selectedPosition;
    /**
     * Optional; when it is null, no notification follows a server delete.
     */
    public AccountBookAdapter.BookDeleteCallback callback;
    public AccountBookActions presenter;


    public AccountBookEditAdapter(Context context, List<AccountBookBean> books) {
        super(books);
        this.books = books;
        presenter = new AccountBookPresenter(this);
        this.context = context;
    }

    /**
     * Static accessors let the listener classes reach this adapter's fields.
     */
    public static Context getContext(AccountBookEditAdapter adapter) {
        return adapter.context;
    }

    public static List<AccountBookBean> getBooks(AccountBookEditAdapter adapter) {
        return adapter.books;
    }

    public static AccountBookAdapter.BookDeleteCallback getCallback(AccountBookEditAdapter adapter) {
        return adapter.callback;
    }

    public static AccountBookActions getPresenter(AccountBookEditAdapter adapter) {
        return adapter.presenter;
    }

    /**
     * Only opens the confirm dialog; deletion happens in DeleteBookDialogListener.
     */
    public static void deleteAt(AccountBookEditAdapter adapter, int position) {
        adapter.showDeleteDialog(position);
    }

    /**
     * Returns the position it stores, so a caller can set it and use it in one expression.
     */
    public static int setSelectedPosition(AccountBookEditAdapter adapter, int position) {
        adapter.selectedPosition = position;
        return position;
    }

    @Override
    public BaseViewHolder createStickyHolder(ViewGroup parent) {
        // This list has no sticky headers: the holder is null and bindStickyHolder does nothing.
        return null;
    }

    @Override
    public void bindStickyHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_accountbook_edit;
    }

    /**
     * Ids are positions, so they change when rows are removed.
     */
    @Override
    public long getItemId(int position) {
        // Example: with rows A, B and C, removing B gives C the id 1 that B had.
        return position;
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, AccountBookBean bean, int position) {
        // The base binding runs first and hands the bean to the holder.
        super.bindItemHolder(holder, bean, position); // 调用基类方法

        // The cast holds because createItemHolder always returns a BookViewHolder.
        BookViewHolder bookHolder = (BookViewHolder) holder;
        // A new format per bind, pattern year/month/day with unit characters; instances are never
        // shared between threads.
        DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        // Any binding failure is only logged and leaves the row partly filled. A book with no
        // create date shows no date.
        try {
            // The pattern gives two-digit months and days, so month 3 prints as 03.
            bookHolder.dateView.setText(bean.getCreateDate() == null ? "" : dateFormat.format(bean.getCreateDate()));
            bookHolder.titleView.setText(bean.getName());
            bookHolder.editButton.setOnClickListener(new EditAccountBookListener(this, bean));
            // Position is fixed at bind time, unlike the delete-area listener, which reads it at
            // click time.
            bookHolder.deleteButton.setOnClickListener(new DeleteBookListener(this, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ViewHolder定义
    class BookViewHolder extends BaseViewHolder {
        public TextView titleView;
        public TextView dateView;
        public ImageView deleteButton;
        public ImageView editButton;
        public LinearLayout deleteContainer;

        /**
         * findViewById returns null for an id the layout lacks; such a field makes the bind throw
         * inside bindItemHolder's try, and that part of the row stays unfilled.
         */
        public BookViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_title);
            dateView = itemView.findViewById(R.id.txt_creattime);
            deleteButton = itemView.findViewById(R.id.img_delete);
            editButton = itemView.findViewById(R.id.iv_edit);
            deleteContainer = itemView.findViewById(R.id.ll_delete);
        }
    }

    // 其他必要的方法实现
    @Override
    public BaseViewHolder createItemHolder(View itemView) {
        BookViewHolder holder = new BookViewHolder(itemView);
        // Attached once per holder, not per bind, so the listener must look up the position when
        // clicked.
        holder.deleteContainer.setOnClickListener(new BookHolderClickListener(this, holder));
        return holder;
    }

    @Override
    public void onItemRemoved(int position) {
        // Rebinds every row after a removal, so listeners that captured a position at bind time
        // receive the shifted positions.
        notifyDataSetChanged();
    }

    /**
     * Positive button deletes via DeleteBookDialogListener; negative only closes.
     */
    private void showDeleteDialog(int position) {
        // The position must still be valid: a stale one makes books.get throw before the dialog is
        // built.
        new AlertDialog.Builder(context)
                .setTitle("删除账本: " + books.get(position).getName())
                .setMessage(context.getString(R.string.accountbook_delete))
                .setNegativeButton("取消", new CancelDialogListener(this))
                .setPositiveButton("确定", new DeleteBookDialogListener(this, position))
                .create()
                .show();
    }

    // 接口方法实现
    @Override
    public void onAccountBookAdded(AccountBookResponse response) {
    }

    @Override
    public void onNoteBooksLoaded(List<NoteBookServiceBean> list) {

    }

    /**
     * Server confirmed the delete: mirror it in the local database and list, using
     * selectedPosition from the dialog.
     */
    @Override
    public void onAccountBookDeleted(AccountBookResponse response) {
        ToastUtils.show(context, "删除成功");
        // The DAO is used raw and the boolean from deleteByKey is ignored, so the list row is
        // removed even when the database delete fails.
        BaseDao dao = AccountApplication.getNoteBookModelDao();
        // Key is read before removeItem, while selectedPosition still points at this book.
        dao.deleteByKey(books.get(selectedPosition).getId());
        // Shrinks the shared books list, so every index after selectedPosition moves down by one.
        removeItem(selectedPosition);
        
        // Subscribers get an IntentHolder carrying ACCOUNTBOOK_HAS_CHANGE set to true, posted
        // after the local removal.
        Intent intent = new Intent();
        intent.putExtra("ACCOUNTBOOK_HAS_CHANGE", true);
        EventBus.getDefault().post(new IntentHolder(intent));
        
        if (callback != null) {
            // The callback gets the removed index, which now belongs to the following book, if
            // any.
            callback.onItemDeleted(selectedPosition);
        }
        notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Server error path; local data and list are left as they are.
     */
    @Override
    public void onResult(Result result) {
        // The server message is appended directly after the fixed text.
        ToastUtils.show(context, "删除失败" + result.getMessage());
    }

    @Override
    public void onAccountBookRenamed(AccountBookResponse response) {
    }

    public void setCallback(AccountBookAdapter.BookDeleteCallback callback) {
        this.callback = callback;
    }

    /**
     * Same position-as-id rule as getItemId.
     */
    @Override
    public long getRealItemId(int position) {
        // Overrides the base rule, which would return getSectionId; here both ids give the
        // position.
        return position;
    }

    public interface DeleteListener {
        void onDelete(int position);
    }

}
