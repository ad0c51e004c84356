/*
 * Records a new bill or edits an existing one. initViews fills the date, remark and amount from
 * the edited bill. initEvents then checks a type button, and that button's listener builds the
 * category grid. showBillCategory afterwards moves the selection onto the edited bill's own
 * category. External listeners read and write the shared state (calendar, accountType, categories,
 * adapters, currentPage, selectedIndex, remark) through the static helpers. saveAccount either
 * writes to accountDao at once or sends a BillBean through BillPresenter, whose onBillAdded or
 * onBillSaved callback writes it later; every write ends in postAccountChange.
 */
package com.jy.account.ui.avtivity;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.TimePickerView;
import com.jy.account.R;
import com.jy.account.bean.AccountModel;
import com.jy.account.bean.BillBean;
import com.jy.account.bean.NoteBookModel;
import com.jy.account.bean.RecycleClassifyPagerBean;
import com.jy.account.body.BillRequestBody;
import com.jy.account.db.NoteBookModelDao;
import com.jy.account.entity.Result;

import app.account.contract.BillEditor;
import app.account.presenter.BillPresenter;
import app.account.ui.ClassifyPagerAdapter;
import app.account.ui.ViewPagerAdapter;
import app.account.view.BillView;
import app.holder.IntentBox;
import app.ui.Constants;
import app.ui.dialog.RemarkDialog;
import app.ui.listener.AddAccountAmountCallback;
import app.ui.listener.AddAccountDateSelectListener;
import app.ui.listener.AddAccountItemClickListener;
import app.ui.listener.AddAccountPickerDismissListener;
import app.ui.listener.AddAccountRemarkCallback;
import app.ui.listener.AddAccountTimePickerBinder;
import app.ui.listener.AddAccountTouchListener;
import app.ui.listener.AddAccountTypeCheckListener;
import app.ui.listener.BaseActivity;
import app.update.AmountEditor;
import app.update.ClassifyIconMapper;
import app.update.DateUtils;
import app.update.PreferenceStore;
import app.update.ToastUtils;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Records a bill, or edits the one given as "ACCOUNT_ITEM": type, a paged grid of 12 categories a
 * page whose last cell opens AddSortActivity, amount keypad, date and remark. Logged in, the bill
 * goes to the server first and is stored locally when it answers; otherwise it is stored at once.
 */
public class AddAccountActivity extends BaseActivity implements BillView {
    /**
     * Cells per grid page; setCategoryList uses 4 columns, so a full page is three rows. Category
     * index i sits on page i / 12 at cell i % 12; for example, index 13 is page 1, cell 1.
     */
    public static final int PAGE_SIZE = 12;

    public ViewPager mVpClassify;
    public EditText mEtCount;
    public TextView mTvCalendar;
    public TextView mTvRemark;
    public CircleIndicator mIndicator;
    public FrameLayout mLlTitleContract;
    public RadioButton mRbExpend;
    public RadioButton mRbIncome;
    public RadioGroup mRgType;
    public ImageView mIvClassify;
    public TextView tvClassifyName;

    public TimePickerView pickerView;
    /**
     * Date of the bill: now for a new bill, the edited bill's time after initViews, replaced
     * through setCalendar, and read by saveAccount and the date picker.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Written through setAccountType, which also clears keepCategory. onRestart compares it with
     * TYPE_EXPEND to pick the category codes, and saveAccount stores it as the bill's type.
     */
    public int accountType;
    /**
     * The whole grid list, including the trailing settings cell; setCategoryList replaces it with
     * a new list on every rebuild.
     */
    public List<RecycleClassifyPagerBean> categories = new ArrayList<>();
    public List<ClassifyPagerAdapter> adapters = new ArrayList<>();
    public int pageCount;
    public int currentPage;
    /**
     * Index into the whole categories list, not into one page. It is ClassifyPagerAdapter.NONE
     * while an edited bill's category is absent from the grid.
     */
    public int selectedIndex;
    /**
     * Starts empty, so a bill saved without opening the remark dialog stores an empty note.
     */
    public String remark = "";
    public KeyboardView mKeyboardView;
    public AmountEditor keyboard;
    /** The bill being edited; null when a new bill is recorded. */
    public AccountModel accountModel;
    /** True while the edited bill keeps its own category: until a cell is tapped or the type switched. */
    public boolean keepCategory;
    public BillEditor billPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_account;
    }

    @Override
    public void initViews() {
        // An absent extra leaves this null, and the screen records a new bill.
        accountModel = (AccountModel) getIntent().getSerializableExtra("ACCOUNT_ITEM");
        billPresenter = new BillPresenter(this);
        if (accountModel != null) {
            calendar.setTime(accountModel.getTime());
            if (!TextUtils.isEmpty(accountModel.getNote())) {
                remark = accountModel.getNote();
                mTvRemark.setText(remark);
            }
            // The stored amount appears as text, for example 12.5 becomes "12.5", so the keypad
            // continues editing it.
            mEtCount.setText(String.valueOf(accountModel.getCount()));
        }
        // Shows only the day, although calendar also carries the time of day.
        mTvCalendar.setText(DateUtils.format(calendar.getTime(), "yyyy-MM-dd"));
    }

    @Override
    public void initListeners() {
        mRgType.setOnCheckedChangeListener(new AddAccountTypeCheckListener(this));
        mEtCount.setOnTouchListener(new AddAccountTouchListener(this));
        // initEvents calls keyboard.showKeyboard, so the keypad must be bound here before
        // initEvents runs. AmountEditor edits mEtCount and reports to AddAccountAmountCallback.
        mKeyboardView = findViewById(R.id.keyboard_view);
        keyboard = new AmountEditor(this, mKeyboardView, mEtCount, new AddAccountAmountCallback(this));
    }

    @Override
    public void initEvents() {
        // Checking the type fills the grid through AddAccountTypeCheckListener.
        if (accountModel != null && accountModel.getOutIntype() == Constants.TYPE_INCOME) {
            mRbIncome.setChecked(true);
        } else {
            mRbExpend.setChecked(true);
        }
        // setAccountType clears this flag, so it is set only after the type button has been
        // checked.
        keepCategory = accountModel != null;
        showBillCategory();
        keyboard.showKeyboard();
    }

    /**
     * While the edited bill keeps its category, shows it: its cell when the grid has it, else its
     * icon and name with no cell selected, so that a tap on any cell changes it.
     */
    private void showBillCategory() {
        if (!keepCategory) {
            return;
        }
        // Matches by name against the bill's detail type; the first equal name wins, and the
        // search includes the settings cell.
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getName().equals(accountModel.getDetailType())) {
                selectCategory(i);
                return;
            }
        }
        // Only the current page's highlight is cleared; with nothing selected, any tap counts as a
        // change.
        adapters.get(currentPage).setSelected(ClassifyPagerAdapter.NONE);
        selectedIndex = ClassifyPagerAdapter.NONE;
        mIvClassify.setImageResource(ClassifyIconMapper.map(accountModel.getPicRes()));
        tvClassifyName.setText(accountModel.getDetailType());
    }

    /**
     * Back from AddSortActivity the categories may have changed, so the grid is built again.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        // Any type other than TYPE_EXPEND gets the income codes.
        setCategoryList(this, accountType == Constants.TYPE_EXPEND ? Constants.expendCategories : Constants.incomeCategories);
        // Resets the selection to the first category. showBillCategory then moves it back onto the
        // edited bill's category, but only while keepCategory still holds.
        setCategorySelected(this, false);
        showBillCategory();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_calendar:
                // The picker takes the keypad's place; closing it brings the keypad back.
                mKeyboardView.setVisibility(View.GONE);
                // Shows only the year, month and day wheels with empty labels, and opens on the
                // current calendar value.
                pickerView = new TimePickerView.Builder(this, new AddAccountDateSelectListener(this))
                        .setLayoutRes(R.layout.pickerview_time, new AddAccountTimePickerBinder(this))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("", "", "", "", "", "")
                        .isCenterLabel(false)
                        .setContentSize(21)
                        .setDate(calendar)
                        .build();
                // The dismiss listener is the path by which the keypad, hidden above, returns.
                pickerView.setOnDismissListener(new AddAccountPickerDismissListener(this));
                pickerView.show();
                break;
            case R.id.tv_remark:
                // The entered text comes back through AddAccountRemarkCallback, which can store it
                // with setRemark.
                RemarkDialog remarkDialog = new RemarkDialog(this);
                remarkDialog.setListener(new AddAccountRemarkCallback(this));
                remarkDialog.show();
                break;
        }
    }

    /**
     * The no-argument click closes the screen without saving.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * Clears the highlight on the old page before moving it, then pages to index / PAGE_SIZE. For
     * example, index 14 selects page 1, cell 2, and updates the header icon and name.
     */
    private void selectCategory(int index) {
        adapters.get(currentPage).setSelected(ClassifyPagerAdapter.NONE);
        currentPage = index / PAGE_SIZE;
        selectedIndex = index;
        adapters.get(currentPage).setSelected(index % PAGE_SIZE);
        mVpClassify.setCurrentItem(currentPage);
        mIvClassify.setImageResource(ClassifyIconMapper.map(categories.get(index).getIconRes()));
        tvClassifyName.setText(categories.get(index).getName());
    }

    /**
     * Stores the bill with the selected category (an edited bill's own while it keeps it), date and
     * remark. A new bill goes to the current account book; an edited one keeps its id, book and
     * server id.
     */
    public static void saveAccount(AddAccountActivity activity, float amount) {
        boolean isNew = activity.accountModel == null;
        // An edited bill is changed in place, so it keeps its local id, book and server id.
        AccountModel model = isNew ? new AccountModel() : activity.accountModel;
        model.setCount(amount);
        model.setOutIntype(activity.accountType);
        if (!activity.keepCategory) {
            // selectedIndex indexes the full list, as selectCategory and setCategorySelected set
            // it.
            RecycleClassifyPagerBean category = activity.categories.get(activity.selectedIndex);
            model.setDetailType(category.getName());
            model.setPicRes(category.getIconRes());
        }
        model.setNote(activity.remark);
        model.setTime(activity.calendar.getTime());
        // Stored back so that onBillAdded, onBillSaved and postAccountChange act on this same
        // model after the server answers.
        activity.accountModel = model;
        // An empty token means no user is logged in, and the bill is then kept only locally.
        String token = PreferenceStore.getUserInfo(activity);
        if (isNew) {
            // Only a new bill takes the current book; an edited bill stays in its own book.
            model.setAccountBookId(PreferenceStore.getUserBookId(activity));
        }
        if (TextUtils.isEmpty(token)) {
            if (isNew) {
                activity.accountDao.insert(model);
            } else {
                activity.accountDao.update(model);
            }
            activity.postAccountChange();
            return;
        }
        // BillDetailActivity lists a logged-in user's bills by this phone value and local bills by
        // a null phone, so this line decides where the bill shows up.
        model.setPhone(PreferenceStore.getUserName(activity));
        // A new bill uses BillRequestBody because addBill takes that type; the cast below relies
        // on it.
        BillBean bill = isNew ? new BillRequestBody() : new BillBean();
        // For an edited bill this is the server id that onBillAdded stored earlier.
        bill.setId(model.getServiceId());
        bill.setCount(model.getCount());
        bill.setOutIntype(model.getOutIntype());
        bill.setDetailType(model.getDetailType());
        bill.setPicRes(model.getPicRes());
        bill.setNote(model.getNote());
        // The server keeps seconds and its own book id.
        bill.setTime(model.getTime().getTime() / 1000L);
        // Maps the local book id to the book's server id. If the book is missing or has no server
        // id, the bill goes without a book id.
        NoteBookModel book = activity.noteBookDao.queryBuilder()
                .where(NoteBookModelDao.Properties.Id.eq(model.getAccountBookId())).unique();
        if (book != null && book.getServiceID() != null) {
            bill.setAccountbookID(book.getServiceID());
        }
        if (isNew) {
            activity.billPresenter.addBill(token, (BillRequestBody) bill);
        } else {
            activity.billPresenter.updateBill(token, bill);
        }
    }

    /**
     * Posts an IntentBox on the default EventBus that carries the change flag and the saved model,
     * so the screens subscribed to it can refresh.
     */
    public void postAccountChange() {
        Intent intent = new Intent();
        intent.putExtra("ACCOUNT_HAS_CHANGE", true);
        intent.putExtra("ACCOUNT_ITEM", accountModel);
        EventBus.getDefault().post(new IntentBox(intent));
    }

    @Override
    public void onBillAdded(BillBean data) {
        // The server id is kept before the local insert, so a later edit sends it through
        // bill.setId.
        accountModel.setServiceId(data.getId());
        accountDao.insert(accountModel);
        postAccountChange();
    }

    @Override
    public void onBillSaved(BillBean data) {
        // The local copy changes only after the server has accepted the update.
        accountDao.update(accountModel);
        postAccountChange();
    }

    @Override
    public void onResult(Result result) {
        // Server messages, including failures, are only shown as a toast.
        ToastUtils.show(activity, result.getMessage());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Builds the grid pages for the type's common categories as PreferenceStore keeps them, or all
     * of the type's codes while none are kept, plus a last cell that opens AddSortActivity.
     */
    public static void setCategoryList(AddAccountActivity activity, int[] codes) {
        // The settings cell is always appended, so the list is never empty and there is at least
        // one page. For example, 23 categories plus settings make 24 cells, which gives (24 + 11)
        // / 12 = 2 pages; 25 cells give 3 pages.
        activity.categories = AddSortActivity.commonCategories(activity, activity.accountType, codes);
        activity.categories.add(new RecycleClassifyPagerBean("设置", ClassifyIconMapper.SETTING, ClassifyIconMapper.SETTING));
        activity.pageCount = (activity.categories.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        // Cleared so that adapters.get(page) keeps matching the new pages, one adapter per page.
        activity.adapters.clear();
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < activity.pageCount; i++) {
            GridView grid = new GridView(activity);
            grid.setNumColumns(4);
            // Each adapter gets the full list and its page number and shows that page's slice of
            // up to 12 cells.
            ClassifyPagerAdapter adapter = new ClassifyPagerAdapter(activity, activity.categories, i, PAGE_SIZE);
            grid.setAdapter(adapter);
            grid.setOnItemClickListener(new AddAccountItemClickListener(activity, i, activity.categories, adapter));
            activity.adapters.add(adapter);
            pages.add(grid);
        }
        activity.mVpClassify.setAdapter(new ViewPagerAdapter(pages));
        // The indicator is bound again because the pager has a new adapter and page count.
        activity.mIndicator.setViewPager(activity.mVpClassify);
    }

    /**
     * Unselected (false) goes back to the first category of the first page, which the first
     * page's adapter highlights from the start.
     */
    public static void setCategorySelected(AddAccountActivity activity, boolean selected) {
        // true leaves the selection unchanged.
        if (!selected) {
            activity.currentPage = 0;
            activity.selectedIndex = 0;
            activity.mVpClassify.setCurrentItem(0);
            activity.mIvClassify.setImageResource(ClassifyIconMapper.map(activity.categories.get(0).getIconRes()));
            activity.tvClassifyName.setText(activity.categories.get(0).getName());
        }
    }

    public static TimePickerView getPickerView(AddAccountActivity activity) {
        return activity.pickerView;
    }

    public static Calendar getCalendar(AddAccountActivity activity) {
        return activity.calendar;
    }

    public static void setCalendar(AddAccountActivity activity, Calendar calendar) {
        activity.calendar = calendar;
    }

    public static int getPageCount(AddAccountActivity activity) {
        return activity.pageCount;
    }

    public static int getAccountType(AddAccountActivity activity) {
        return activity.accountType;
    }

    /**
     * Switching the type rebuilds the grid, so the edited bill's category is no longer kept.
     */
    public static void setAccountType(AddAccountActivity activity, int accountType) {
        activity.accountType = accountType;
        activity.keepCategory = false;
    }

    public static int getCurrentPage(AddAccountActivity activity) {
        return activity.currentPage;
    }

    public static void setCurrentPage(AddAccountActivity activity, int currentPage) {
        activity.currentPage = currentPage;
    }

    public static List<ClassifyPagerAdapter> getAdapters(AddAccountActivity activity) {
        return activity.adapters;
    }

    public static int getSelectedIndex(AddAccountActivity activity) {
        return activity.selectedIndex;
    }

    /**
     * A tapped cell replaces the edited bill's category, so keepCategory is cleared here too.
     */
    public static void setSelectedIndex(AddAccountActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
        activity.keepCategory = false;
    }

    public static AmountEditor getKeyboard(AddAccountActivity activity) {
        return activity.keyboard;
    }

    public static void setRemark(AddAccountActivity activity, String remark) {
        activity.remark = remark;
    }
}
