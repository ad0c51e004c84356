/*
 * Shows one saved bill passed in the intent under "ACCOUNT_ITEM", lets the user open it in
 * AddAccountActivity for editing or confirm a delete, and offers share from the toolbar. The model
 * is read in initViews, drawn by refreshViews from initEvents, and replaced whenever an IntentBox
 * event arrives on EventBus. A confirmed delete goes through BillDeletePresenter, and onSuccess
 * removes the row from the DAO and posts an IntentBox carrying a change flag and the deleted
 * model.
 */
package com.jy.account.ui.avtivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jy.account.R;
import com.jy.account.app.AccountApplication;
import com.jy.account.bean.AccountModel;
import com.jy.account.entity.Result;
import com.jy.account.widget.BaseToolbar;

import app.ui.Constants;
import app.holder.IntentBox;
import app.account.presenter.BillDeletePresenter;
import app.account.contract.BillDeleteActions;
import app.ui.listener.BaseActivity;
import app.ui.listener.BillItemEditCloseListener;
import app.ui.listener.BillItemShareClickListener;
import app.ui.listener.BillItemDeleteDialogListener;
import app.update.ClassifyIconMapper;
import app.update.LogUtils;
import app.update.DateUtils;
import app.account.view.ActionView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BillItemEditActivity extends BaseActivity implements ActionView {

    /**
     * Created in initViews; the delete dialog listener reaches it through getPresenter.
     */
    public BillDeleteActions mPresenter;

    @BindView(R.id.toolbar)
    public BaseToolbar mToolbar;
    @BindView(R.id.iv_classify)
    public ImageView iv_classify;
    @BindView(R.id.tv_item_bill_title)
    public TextView itemBillTitle;
    @BindView(R.id.tv_classify_describe)
    public TextView tvClassifyDescribe;
    @BindView(R.id.bill_type)
    public TextView bill_type;
    @BindView(R.id.bill_money)
    public TextView bill_money;
    @BindView(R.id.tv_bill_date)
    public TextView tv_bill_date;
    @BindView(R.id.tv_bill_remark)
    public TextView tv_bill_remark;

    /**
     * Null when the intent has no "ACCOUNT_ITEM" extra, which is why every refreshViews call is
     * guarded by a null check.
     */
    public AccountModel accountModel;

    // Static entry points that BillItemDeleteDialogListener calls.
    public static BillDeleteActions getPresenter(BillItemEditActivity activity) {
        return activity.mPresenter;
    }

    public static AccountModel getAccountModel(BillItemEditActivity activity) {
        return activity.accountModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_item_edit;
    }

    @Override
    public void initViews() {
        accountModel = (AccountModel) getIntent()
                .getSerializableExtra("ACCOUNT_ITEM");
        // The presenter is handed this activity, which implements the ActionView loading and
        // result callbacks below.
        mPresenter = new BillDeletePresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register in initEvents so the bus stops delivering IntentBox events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn_account_edit, R.id.btn_account_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_account_edit:
                Intent addIntent = new Intent(this, AddAccountActivity.class);
                // Passes the bill on under the same "ACCOUNT_ITEM" key this activity reads it
                // from.
                addIntent.putExtra("ACCOUNT_ITEM", accountModel);
                startActivity(addIntent);
                break;
            case R.id.btn_account_delete:
                // Nothing is deleted here; the dialog listener gets this activity and can reach
                // the presenter and model through the static getters above.
                showConfirmDialog("您确定删除嘛？删除后不可恢复！",
                        new BillItemDeleteDialogListener(this));
                break;
        }
    }

    @Override
    public void initListeners() {
        setSupportActionBar(mToolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mToolbar.setSettingText("分享");
        mToolbar.setNavigationOnClickListener(new BillItemEditCloseListener(this));
        mToolbar.setOnSettingTextClickListener(new BillItemShareClickListener(this));
    }

    @Override
    public void initEvents() {
        // Toolbar setup comes first, then the bus subscription, then the first draw of the model
        // if one was passed in.
        initListeners();
        EventBus.getDefault().register(this);
        if (accountModel != null) {
            refreshViews();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onIntentEvent(IntentBox box) {
        LogUtils.log("Bill item edit event");
        // Replaces the shown bill with the one in the event's intent; an event without that extra
        // sets accountModel to null and leaves the views as they were.
        accountModel = (AccountModel) box.getValue().getSerializableExtra("ACCOUNT_ITEM");
        if (accountModel != null) {
            refreshViews();
        }
    }

    /**
     * Requires a non-null accountModel. An empty detail type keeps the title from the layout. An
     * empty note clears tvClassifyDescribe, and the remark line is always set.
     */
    private void refreshViews() {
        if (!TextUtils.isEmpty(accountModel.getDetailType())) {
            itemBillTitle.setText(accountModel.getDetailType());
            mToolbar.setCenterTitle(accountModel.getDetailType());
        }
        try {
            // Any exception while mapping picRes or setting the drawable falls back to the pet
            // icon.
            iv_classify.setImageResource(ClassifyIconMapper.map(accountModel.getPicRes()));
        } catch (Exception e) {
            iv_classify.setImageResource(R.mipmap.ic_classify_pet);
        }
        if (!TextUtils.isEmpty(accountModel.getNote())) {
            tvClassifyDescribe.setText("（" + accountModel.getNote() + "）");
        } else {
            tvClassifyDescribe.setText("");
        }
        // Any type other than TYPE_EXPEND, not only TYPE_INCOME, is labeled as income.
        bill_type.setText(accountModel.getOutIntype() == Constants.TYPE_EXPEND ? "支出" : "收入");
        // Appending an empty string turns the amount into its default text form, with no money
        // formatting.
        bill_money.setText(accountModel.getCount() + "");
        // The date part shows year, month and day with Chinese unit characters, and the time of
        // day from formatTime follows after one space.
        String date = DateUtils.format(accountModel.getTime(), "yyyy年MM月dd日");
        String time = DateUtils.formatTime(accountModel.getTime());
        tv_bill_date.setText(date + " " + time);
        tv_bill_remark.setText(accountModel.getNote());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess() {
        // greenDAO deletes the row by the entity's key; the in-memory model stays usable for the
        // event below.
        AccountApplication.getAccountModelDao().delete(accountModel);
        Intent intent = new Intent();
        intent.putExtra("ACCOUNT_HAS_CHANGE", true);
        intent.putExtra("ACCOUNT_ITEM", accountModel);
        // This activity is itself registered for IntentBox, and in POSTING mode EventBus calls
        // onIntentEvent synchronously during this post, so the screen redraws with the deleted
        // model.
        EventBus.getDefault().post(new IntentBox(intent));
    }

    @Override
    public void onResult(Result result) {

    }
}
