/*
 * Sorts one type's categories into two lists, common and other, in a drag-enabled grid. initViews
 * loads both lists, falling back to the defaults, and hands them with an ItemTouchHelper to
 * ClassifySortAdapter. The adapter's click, edit-mode and drag listeners are external. EventBus
 * registration in initEvents and release in onDestroy frame onClassifyAdded, which adds categories
 * made on AddUserDefineActivity. Back shows a confirmation dialog, and resetSortState writes both
 * lists as JSON. AddAccountActivity uses commonCategories, so both screens start from the same
 * common list.
 */
package com.jy.account.ui.avtivity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jy.account.R;
import com.jy.account.bean.RecycleClassifyPagerBean;

import app.account.ui.ClassifySortAdapter;
import app.holder.RecycleClassifyPagerBeanHolder;
import app.ui.BroadcastActions;
import app.ui.CategoryData;
import app.ui.Constants;
import app.ui.IncomeCategoryData;
import app.ui.listener.AddSortConfirmDialogListener;
import app.ui.listener.AddSortItemEmptyListener;
import app.ui.listener.AddSortSpanSizeLookup;
import app.ui.listener.AddSortTitleListener;
import app.ui.listener.AddSortUserDefineOpener;
import app.ui.touch.TouchCallback;
import app.update.ClassifyIconMapper;
import app.update.PreferenceStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Sorts the categories of one type ("ACCOUNT_TYPE"): the common ones, which the add screen shows,
 * and the others, which end with the cell that opens AddUserDefineActivity. Leaving asks to keep
 * the result, which goes where PreferenceStore keeps the category lists.
 */
public class AddSortActivity extends BaseToolBarActivity {
    public RecyclerView mRvSort;
    public ClassifySortAdapter adapter;
    public int accountType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_sort;
    }

    @Override
    public void initViews() {
        // A missing extra counts as expense.
        accountType = getIntent().getIntExtra("ACCOUNT_TYPE", Constants.TYPE_EXPEND);
        // Uses the same fallback as AddAccountActivity's grid, so the common list matches what the
        // add screen shows.
        List<RecycleClassifyPagerBean> common = commonCategories(this, accountType,
                accountType == Constants.TYPE_EXPEND ? Constants.expendCategories : Constants.incomeCategories);
        // Other categories: the kept ones, or none yet; the last one makes a category of the
        // user's own.
        List<RecycleClassifyPagerBean> other = PreferenceStore.getRecycleClassifyPagers(this, accountType);
        if (other.isEmpty()) {
            other.add(new RecycleClassifyPagerBean("自主添加", ClassifyIconMapper.ADD, ClassifyIconMapper.ADD));
        }
        // The helper has to be both given to the adapter and attached to the RecyclerView below
        // for dragging to work.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new TouchCallback());
        adapter = new ClassifySortAdapter(this, touchHelper, common, other);
        adapter.setItemClickListener(new AddSortItemEmptyListener(this));
        adapter.setEditModeListener(new AddSortTitleListener(this));
        adapter.setDragStateListener(new AddSortUserDefineOpener(this));
        // Four columns; AddSortSpanSizeLookup decides how many columns each item takes.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSpanSizeLookup(new AddSortSpanSizeLookup(this));
        mRvSort.setLayoutManager(layoutManager);
        mRvSort.setAdapter(adapter);
        touchHelper.attachToRecyclerView(mRvSort);
    }

    /**
     * The type's common categories as PreferenceStore keeps them, or those of the given codes while
     * none are kept.
     */
    public static List<RecycleClassifyPagerBean> commonCategories(Context context, int type, int[] codes) {
        // The Alt getter reads the common list, while the plain getter in initViews reads the
        // other list.
        List<RecycleClassifyPagerBean> common = PreferenceStore.getRecycleClassifyPagersAlt(context, type);
        if (common.isEmpty()) {
            // The names come from the type's own table, paired with the given codes.
            common = RecycleClassifyPagerBean.listOf(codes, type == Constants.TYPE_EXPEND ? CategoryData.categoryNames : IncomeCategoryData.incomeNames);
        }
        return common;
    }

    @Override
    public void initEvents() {
        setTitle("类别设置");
        // Registration lets onClassifyAdded receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; AddSortConfirmDialogListener decides what happens next.
        showConfirmDialog("保存类别设置？", new AddSortConfirmDialogListener(this));
    }

    /**
     * Leaves edit mode and keeps both lists where PreferenceStore reads them.
     */
    public void resetSortState() {
        adapter.hideEditIcons(mRvSort);
        Gson gson = new Gson();
        boolean expend = accountType == Constants.TYPE_EXPEND;
        PreferenceStore.SharedPrefsWrapper prefs = PreferenceStore.getInstance(this).getPreferences();
        // BroadcastActions constants serve as preference keys, and each list is stored as Gson
        // JSON under its type's key.
        prefs.putString(expend ? BroadcastActions.expandCommonListAction : BroadcastActions.incomeCommonListAction, gson.toJson(adapter.getCommonList()));
        prefs.putString(expend ? BroadcastActions.expandOtherListAction : BroadcastActions.incomeOtherListAction, gson.toJson(adapter.getOtherList()));
    }

    /**
     * A category made on AddUserDefineActivity joins the others.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onClassifyAdded(RecycleClassifyPagerBeanHolder holder) {
        // POSTING mode runs this on the poster's thread and appends the category to the other
        // list.
        adapter.addToOtherList(holder.getBean());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static ClassifySortAdapter getAdapter(AddSortActivity activity) {
        return activity.adapter;
    }

    public static int getAccountType(AddSortActivity activity) {
        return activity.accountType;
    }
}
