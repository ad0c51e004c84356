/*
 * Budget settings screen: it shows a switch and an amount field, loads the current budget and
 * reports a saved or deleted budget through EventBus before closing. initViews creates the
 * BudgetPresenter, and initEvents wires the toolbar, loads the budget, then attaches the switch
 * listener and text watcher; loadBudget uses the presenter, so initViews has to run first. The
 * budget comes from the presenter when AppSdkInitHelper reports a stored value, otherwise from the
 * local preference under BroadcastActions.budgetAction. Listener classes reach the activity
 * through the static checkInput and getPresenter helpers, and the presenter answers through the
 * BudgetView callbacks.
 */
package com.jy.account.ui.avtivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import com.jy.account.R;
import com.jy.account.bean.BudgetBean;
import com.jy.account.entity.Result;
import com.jy.account.widget.BaseToolbar;
import com.suke.widget.SwitchButton;

import app.account.contract.BudgetActions;
import app.account.presenter.BudgetPresenter;
import app.ui.BroadcastActions;
import app.holder.IntentWrapper;
import app.ui.listener.BaseActivity;
import app.ui.listener.BudgetCloseClickListener;
import app.ui.listener.BudgetSaveClickListener;
import app.ui.listener.BudgetSwitchListener;
import app.ui.listener.BudgetTextWatcher;
import app.update.AppSdkInitHelper;
import app.update.ClassifyIconMapper;
import app.update.LogUtils;
import app.update.PreferenceStore;
import app.account.view.BudgetView;

import org.greenrobot.eventbus.EventBus;

public class BudgetActivity extends BaseActivity implements BudgetView {

    @BindView(R.id.toolbar)
    public BaseToolbar mToolbar;
    @BindView(R.id.switch_button)
    public SwitchButton mSwitchButton;

    @BindView(R.id.et_count)
    public EditText mEtCount;
    @BindView(R.id.rl_budget)
    public RelativeLayout mRlBudget;
    @BindView(R.id.tv_budget_describe)
    public TextView mTvBudgetDescribe;

    /**
     * Null until initViews runs; listener classes can reach it through getPresenter.
     */
    public BudgetActions presenter;

    /**
     * Results arriving through onResult, showLoading and hideLoading change nothing on this
     * screen.
     */
    @Override
    public void onResult(Result result) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_budget;
    }

    @Override
    public void initViews() {
        presenter = new BudgetPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initListeners() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The default action-bar title is turned off; the screen title appears through
            // setCenterTitle below.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Back navigation goes to BudgetCloseClickListener, and the toolbar's setting text,
        // labelled below, goes to BudgetSaveClickListener.
        mToolbar.setNavigationOnClickListener(new BudgetCloseClickListener(this));
        mToolbar.setOnSettingTextClickListener(new BudgetSaveClickListener(this));

        mToolbar.setCenterTitle("预算设置");
        mToolbar.setSettingText("保存");
    }

    @Override
    public void initEvents() {
        initListeners();
        // The budget is loaded before the switch listener and the text watcher are attached, so in
        // the preferences branch the initial setChecked and setText reach neither of them.
        loadBudget();
        setupSwitch();
        addInputWatcher();
    }

    /**
     * Static so the listener classes, which are given this activity, can run the private
     * validation.
     */
    public static boolean checkInput(BudgetActivity budgetActivity) {
        return budgetActivity.validateInput();
    }

    public static BudgetActions getPresenter(BudgetActivity budgetActivity) {
        return budgetActivity.presenter;
    }

    private boolean validateInput() {
        // An empty field shows a long toast and fails before the format is checked; a non-empty
        // value must also pass ClassifyIconMapper.isValidMoney.
        if (TextUtils.isEmpty(mEtCount.getText().toString())) {
            Toast.makeText(this, "请先输入预算金额", Toast.LENGTH_LONG).show();
            return false;
        }
        if (!ClassifyIconMapper.isValidMoney(mEtCount.getText().toString())) {
            Toast.makeText(this, "请正确输入预算金额", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    private void loadBudget() {
        if (AppSdkInitHelper.hasStoredValue(activity)) {
            presenter.loadBudget(PreferenceStore.getUserInfo(activity));
        } else {
            // Without a stored value the amount comes from local preferences; a missing key yields
            // 0, which updateBudgetView shows as budget off.
            float val = PreferenceStore.getInstance(this).getPreferences().getFloat(BroadcastActions.budgetAction, 0.f);
            updateBudgetView(val);
        }
    }

    private void addInputWatcher() {
        mEtCount.addTextChangedListener(new BudgetTextWatcher(this));
    }

    private void setupSwitch() {
        mSwitchButton.setShadowEffect(false);
        mSwitchButton.setOnCheckedChangeListener(new BudgetSwitchListener(this));
    }

    /**
     * 根据返回的预算更新界面显示
     */
    @Override
    public void onBudgetLoaded(BudgetBean budgetBean) {
        LogUtils.debug(budgetBean.toString());
        updateBudgetView(budgetBean.getMoney());
    }

    /**
     * 根据金额更新预算视图，金额为0时关闭预算
     */
    private void updateBudgetView(float val){
        // Exact float comparison: only 0 turns the budget off and hides the amount row; any other
        // value, e.g. 150.5, checks the switch and writes "150.5" into the field, while 200
        // becomes "200.0".
        if (val==0){
            mSwitchButton.setChecked(false);
            mRlBudget.setVisibility(View.GONE);
        }else {
            mSwitchButton.setChecked(true);
            mEtCount.setText("" + val);
            mRlBudget.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBudgetSaved(BudgetBean budgetBean) {
        Intent intent = new Intent();
        //携带数据，键值对
        intent.putExtra("BUDGET_HAS_CHANGE", true);
        // The amount sent is parsed from the edit field, not taken from budgetBean; Float.valueOf
        // throws NumberFormatException if that text is not a number.
        intent.putExtra("BUDGET_CHANGE_MONEY", Float.valueOf(mEtCount.getText().toString()));
        //通过事件总线发送
        EventBus.getDefault().post(new IntentWrapper(intent));
        finish();
    }

    /**
     * 发送预算金额为0的变更事件并关闭页面
     */
    @Override
    public void onBudgetDeleted(BudgetBean budgetBean) {
        Intent intent = new Intent();
        //携带数据，键值对
        intent.putExtra("BUDGET_HAS_CHANGE", true);
        // A deletion is reported as a change with amount 0, the same value updateBudgetView treats
        // as budget off.
        intent.putExtra("BUDGET_CHANGE_MONEY", 0f);
        //通过事件总线发送
        EventBus.getDefault().post(new IntentWrapper(intent));
        finish();
    }

}
