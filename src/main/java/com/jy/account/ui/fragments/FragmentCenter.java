/*
 * Drives the account tab: it shows who is signed in, today's income, expense and balance, a budget
 * card and record counts, and it routes each tapped row to another screen, a dialog, a web page or
 * the app market. initData creates the budget and kaptcha presenters, and initViews then fills the
 * header, today's totals, the counts and the budget. Account rows are scoped by the Phone column:
 * the current user name when signed in, and null otherwise. EventBus messages for account, budget
 * and user changes rerun parts of that load, and the dialog listener classes reach private steps
 * through the static run helpers.
 */
package com.jy.account.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.bumptech.glide.Glide;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.jy.account.R;
import com.jy.account.bean.AccountModel;
import com.jy.account.bean.BudgetBean;
import com.jy.account.db.AccountModelDao;
import com.jy.account.entity.KaptchaEntity;
import com.jy.account.entity.Result;
import com.jy.account.ui.avtivity.AboutActivity;
import com.jy.account.ui.avtivity.ActivityMortgageCalculator;
import com.jy.account.ui.avtivity.BilllistActivity;
import com.jy.account.ui.avtivity.BudgetActivity;
import com.jy.account.ui.avtivity.ExcelExportActivity;
import com.jy.account.ui.avtivity.GestureActivity;
import com.jy.account.ui.avtivity.LoginModelActivity;
import com.jy.account.ui.avtivity.NewRemindActivity;
import com.jy.account.ui.avtivity.ServiceAgreementActivity;
import com.jy.account.ui.avtivity.WebViewActivity;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.Constants;
import app.ui.BroadcastActions;
import app.holder.IntentBox;
import app.holder.IntentWrapper;
import app.holder.IntentSlot;
import app.account.contract.BudgetActions;
import app.account.contract.KaptchaActions;
import app.account.presenter.BudgetPresenter;
import app.account.presenter.KaptchaPresenter;
import app.account.view.BudgetView;
import app.account.view.KaptchaView;
import app.database.dao.DatabaseManager;
import app.ui.listener2.BaseEventFragment;
import app.ui.listener2.AccountDateComparator;
import app.ui.listener2.CancelDialogListener;
import app.ui.listener2.ClearDataConfirmListener;
import app.ui.listener2.DismissDialogListener;
import app.ui.listener2.ApplySelectionListener;
import app.ui.listener2.NoOpDialogListener;
import app.ui.listener2.PushAliasCallback;
import app.ui.listener2.ResetAccountListener;
import app.ui.listener2.WeixinDeleteListener;
import app.update.AppSdkInitHelper;
import app.update.DateUtils;
import app.update.MoneyFormatUtils;
import app.update.PreferenceStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Implements BudgetView and KaptchaView so the two presenters created in initData can report back
 * through onBudgetLoaded and onAccountCancelled; the other view callbacks are left empty.
 */
public class FragmentCenter extends BaseEventFragment implements BudgetView, KaptchaView{
    /**
     * Argument key that onCreate reads into param1 when arguments are present.
     */
    public static final String ARG_PARAM1 = "param1";
    /**
     * Created in initData; loadBudgetData uses it only for signed-in users, and the answer arrives
     * in onBudgetLoaded.
     */
    public BudgetActions budgetPresenter;
    public KaptchaActions kaptchaPresenter;
    /**
     * Budget card's spent figure: updateBudgetView copies tv_expend's text here, so it shows
     * expense, not income.
     */
    @BindView(R.id.tv_budget_encome)
    public TextView tvBudgetEncome;
    @BindView(R.id.tv_budget_out)
    public TextView tvBudgetOut;
    @BindView(R.id.tv_budget_rest_budget)
    public TextView tvBudgetRestBudget;
    public String param1;
    @BindView(R.id.tv_month)
    public TextView tv_month;
    @BindView(R.id.tv_set_budget)
    public TextView tv_set_budget;
    @BindView(R.id.card_account)
    public CardView cardAccount;
    @BindView(R.id.headview)
    public CircleImageView headview;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.ll_budget)
    public LinearLayout ll_budget;
    @BindView(R.id.circle_progress)
    public CircleProgressBar circleProgress;
    @BindView(R.id.tv_income)
    public TextView tv_income;
    @BindView(R.id.tv_expend)
    public TextView tv_expend;
    @BindView(R.id.tv_balance)
    public TextView tv_balance;
    @BindView(R.id.tv_title_budget)
    public TextView tv_title_budget;
    @BindView(R.id.rl_login)
    public RelativeLayout rl_login;
    @BindView(R.id.btn_exit)
    public Button btnExit;
    /**
     * Last budget amount received from onBudgetLoaded or onBudgetChanged; the signed-out
     * preferences path in loadBudgetData does not set it.
     */
    public float budget;
    @BindView(R.id.tv_budget_budget)
    public TextView tvBudgetBudget;
    @BindView(R.id.rl_cancel)
    public RelativeLayout rl_cancel;
    @BindView(R.id.tv_account_total_nums)
    public TextView tvAccountTotalNums;
    @BindView(R.id.tv_account_total_current_month_nums)
    public TextView tvAccountTotalCurrentMonthNums;
    @BindView(R.id.tv_account_total_days)
    public TextView tvAccountTotalDays;

    /**
     * Copy of the most recent non-null list given to updateStatistics, cleared and refilled on
     * each call.
     */
    public List<AccountModel> accountList = new ArrayList<>();

    public FragmentCenter() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_center2;
    }

    @Override
    public void initData() {
        // The presenters must exist before loadBudgetData runs, because its signed-in branch calls
        // budgetPresenter.
        budgetPresenter = new BudgetPresenter(this);
        kaptchaPresenter = new KaptchaPresenter(this);
        // Only the month labels are set here; data loading happens in initViews.
        showCurrentMonth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built through the empty constructor without
        // setArguments, so param1 stays null then.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @OnClick({R.id.tv_set_budget, R.id.card_account, R.id.rl_login,
            R.id.btn_exit, R.id.ll_budget, R.id.rl_remind_peroid, R.id.rl_me_evaluate,
            R.id.rl_center_feedback, R.id.rl_excel, R.id.rl_gesture, R.id.rl_version, R.id.rl_about,
            R.id.rl_center_agreenment, R.id.rl_clear, R.id.rl_cancel, R.id.ll_function_zhanbu,
            R.id.ll_function_bazihehun, R.id.ll_function_youhuiquan, R.id.ll_function_qiancaoshe, R.id.ll_function_fulishe,
            R.id.ll_function_yinyuan, R.id.ll_function_taluo, R.id.ll_fangdai})
    public void onViewClicked(View view) {
        // Each case logs an analytics event with MobclickAgent and then opens a screen, a dialog
        // or an external page; ids not listed in the switch do nothing.
        switch (view.getId()) {
            case R.id.ll_function_bazihehun:
                MobclickAgent.onEvent(activity, "intent-bazihehun", "八字合婚");
                // The web rows all open WebViewActivity and pass the page title and address as the
                // "title" and "url" extras.
                Intent intent_bazi = new Intent(activity, WebViewActivity.class);
                intent_bazi.putExtra("title", "八字合婚");
                intent_bazi.putExtra("url", "https://fortune.example/bazihehun/index?channel=YOUR_CHANNEL_ID");
                activity.startActivity(intent_bazi);
                break;
            case R.id.ll_function_youhuiquan:
                MobclickAgent.onEvent(activity, "intent-youhuiquan", "优惠券");
                Intent intent_youhui = new Intent(activity, WebViewActivity.class);
                intent_youhui.putExtra("title", "优惠券");
                intent_youhui.putExtra("url", "http://www.coupons.example");
                activity.startActivity(intent_youhui);
                break;
            case R.id.ll_function_qiancaoshe:
                MobclickAgent.onEvent(activity, "intent-qiancaoshe", "浅草社");
                Intent intent_qiancao = new Intent(activity, WebViewActivity.class);
                intent_qiancao.putExtra("title", "浅草社");
                intent_qiancao.putExtra("url", "https://fortune.example/qiancaosi/index?channel=YOUR_CHANNEL_ID");
                activity.startActivity(intent_qiancao);
                break;
            case R.id.ll_function_fulishe:
                MobclickAgent.onEvent(activity, "intent-fulishe", "福利社");
                Intent intent_fulishe = new Intent(activity, WebViewActivity.class);
                intent_fulishe.putExtra("title", "福利社");
                intent_fulishe.putExtra("url", "https://m.tb.cn/h.4Mn44yB");
                activity.startActivity(intent_fulishe);
                break;
            case R.id.ll_function_yinyuan:
                MobclickAgent.onEvent(activity, "intent-yishengyinyuan", "一生姻缘");
                Intent intent_yinyuan = new Intent(activity, WebViewActivity.class);
                intent_yinyuan.putExtra("title", "一生姻缘");
                intent_yinyuan.putExtra("url", "https://marriage.example/yishenghunyin/index?channel=YOUR_CHANNEL_ID");
                activity.startActivity(intent_yinyuan);
                break;
            case R.id.ll_function_taluo:
                MobclickAgent.onEvent(activity, "intent-taluo", "塔罗游戏");
                Intent intent_taluo = new Intent(activity, WebViewActivity.class);
                intent_taluo.putExtra("title", "塔罗游戏");
                intent_taluo.putExtra("url", "https://fortune.example/youxitaluo/index?channel=YOUR_CHANNEL_ID");
                activity.startActivity(intent_taluo);
                break;
            case R.id.ll_function_zhanbu:
                MobclickAgent.onEvent(activity, "intent-xingzuozhanbu", "星座占卜");
                Intent intent_zhanbu = new Intent(activity, WebViewActivity.class);
                intent_zhanbu.putExtra("title", "星座占卜");
                intent_zhanbu.putExtra("url", "https://fortune.example/gerenzhanxing/index?channel=YOUR_CHANNEL_ID");
                activity.startActivity(intent_zhanbu);
                break;
            case R.id.ll_fangdai:
                MobclickAgent.onEvent(activity, "intent-fangdai", "房贷");
                // Unlike the web rows, this opens a local calculator screen with no extras.
                startActivity(new Intent(activity, ActivityMortgageCalculator.class));
                break;
            case R.id.rl_cancel:
                showCancelAccountDialog();
                break;
            case R.id.rl_clear:
                showClearCacheDialog();
                break;
            case R.id.rl_center_feedback:
                MobclickAgent.onEvent(activity, "intent-feedback", "意见反馈");
                // Feedback opens the feedback library's own activity, with no intent built here.
                FeedbackAPI.openFeedbackActivity();
                break;
            case R.id.rl_center_agreenment:
                MobclickAgent.onEvent(activity, "intent-argeement", "隐私协议");
                startActivity(new Intent(activity, ServiceAgreementActivity.class));
                break;
            case R.id.rl_about:
                MobclickAgent.onEvent(activity, "intent-about", "关于我们");
                startActivity(new Intent(activity, AboutActivity.class));
                break;
            case R.id.rl_version:
                MobclickAgent.onEvent(activity, "intent-update", "检测版本");
                // Uses the shared static check, so this row behaves the same as the settings
                // screen's version row.
                checkUpgrade(activity);
                break;
            case R.id.rl_gesture:
                // Gesture password and Excel export need hasStoredValue to be true; otherwise the
                // tap logs a login event and opens the login screen instead.
                if (AppSdkInitHelper.hasStoredValue(activity)) {
                    MobclickAgent.onEvent(activity, "intent-gesture", "手势密码");
                    startActivity(new Intent(activity, GestureActivity.class));
                } else {
                    MobclickAgent.onEvent(activity, "intent-login", "登录注册");
                    startActivity(new Intent(activity, LoginModelActivity.class));
                }
                break;
            case R.id.rl_excel:
                if (AppSdkInitHelper.hasStoredValue(activity)) {
                    MobclickAgent.onEvent(activity, "intent-excelexport", "导出数据");
                    startActivity(new Intent(activity, ExcelExportActivity.class));
                } else {
                    MobclickAgent.onEvent(activity, "intent-login", "登录注册");
                    startActivity(new Intent(activity, LoginModelActivity.class));
                }
                break;
            case R.id.rl_me_evaluate:
                MobclickAgent.onEvent(activity, "intent-evaluate", "市场好评");
                openMarket();
                break;
            case R.id.rl_login:
                MobclickAgent.onEvent(activity, "intent-login", "登录注册");
                startActivity(new Intent(activity, LoginModelActivity.class));
                break;
            // Exit does not sign out directly; it asks first, and the confirm listener does the
            // work.
            case R.id.btn_exit:
                MobclickAgent.onEvent(activity, "intent-exit", "退出账户");
                showLogoutDialog();
                break;
            case R.id.ll_budget:
            // Both the budget card and the set-budget prompt fall through to the same budget
            // screen.
            case R.id.tv_set_budget:
                MobclickAgent.onEvent(activity, "intent-budget", "预算设置");
                startActivity(new Intent(activity, BudgetActivity.class));
                break;
            case R.id.rl_remind_peroid:
                MobclickAgent.onEvent(activity, "intent-remind", "提醒设置");
                startActivity(new Intent(activity, NewRemindActivity.class));
                break;
            case R.id.card_account:
                MobclickAgent.onEvent(activity, "intent-billist", "账单列表");
                startActivity(new Intent(activity, BilllistActivity.class));
                break;
        }
    }

    /**
     * Also used by the settings screen's version row.
     */
    public static void checkUpgrade(Context context) {
        // When Beta holds no upgrade info, a toast says the app is current; otherwise Beta's own
        // upgrade check and prompt run.
        if (null == Beta.getUpgradeInfo()) {
            Toast.makeText(context, "你已经是最新版本了", Toast.LENGTH_LONG).show();
        } else {
            Beta.checkUpgrade();
        }
    }

    private void showClearCacheDialog() {
        // The listeners get this fragment so the confirm action can call back into it, for example
        // through the static run helpers.
        new AlertDialog.Builder(activity)
                .setTitle("清除缓存")
                .setMessage(activity.getString(R.string.message_clear_cache))
                .setNegativeButton("取消", new CancelDialogListener(this))
                .setPositiveButton("确定", new ResetAccountListener(this))
                .create()
                .show();
    }


    private void deletePushAlias() {
        // Removes the push alias registered under the stored user info, with a fixed alias type;
        // the result goes to PushAliasCallback.
        PushAgent.getInstance(activity).deleteAlias(PreferenceStore.getUserInfo(activity), "ALIAS_TYPE_JIAYIN", new PushAliasCallback(this));
    }


    private void deleteWeixinOauth() {
        // Revokes the Weixin authorization held by the share SDK; WeixinDeleteListener receives
        // the outcome.
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, new WeixinDeleteListener(this));
    }

    /**
     * Static entry points let listener classes outside this fragment trigger its private steps on
     * a given instance.
     */
    public static void runDeleteAlias(FragmentCenter center) {
        center.deletePushAlias();
    }

    public static void runRefreshUser(FragmentCenter center) {
        center.refreshUserInfo();
    }

    public static void runDeleteWeixinOauth(FragmentCenter center) {
        center.deleteWeixinOauth();
    }

    /**
     * The cancel-account request goes through this presenter.
     */
    public static KaptchaActions getKaptchaPresenter(FragmentCenter center) {
        return center.kaptchaPresenter;
    }


    private void showLogoutDialog() {
        // The confirm button's ClearDataConfirmListener carries out the logout; cancel only
        // dismisses.
        new AlertDialog.Builder(activity)
                .setTitle("退出账号")
                .setMessage(activity.getString(R.string.message_cancel))
                .setNegativeButton("取消", new DismissDialogListener(this))
                .setPositiveButton("确定", new ClearDataConfirmListener(this))
                .create()
                .show();
    }


    /**
     * Counts the entries timed between the start and end of the current day. Unlike queryEntries,
     * it applies no account book filter.
     */
    private long countTodayEntries() {
        // The start and end of today each come from a fresh Date, so the range covers the day on
        // which the query runs.
        QueryBuilder<AccountModel> qb = accountDao.queryBuilder().where(
                AccountModelDao.Properties.Time.between(
                        DateUtils.getStartOfDay(new Date()), DateUtils.getEndOfDay(new Date())));
        // Logged-in users see rows matching their user name; otherwise only the rows the Phone isNull()
        // condition selects.
        if (AppSdkInitHelper.hasStoredValue(activity)) {
            qb.where(AccountModelDao.Properties.Phone.eq(PreferenceStore.getUserName(activity)));
        } else {
            qb.where(AccountModelDao.Properties.Phone.isNull());
        }
        // count runs a COUNT query rather than loading the rows.
        return qb.count();
    }


    private void openMarket() {
        try {
            // Builds a market URI from this app's package name; NEW_TASK is added because the
            // target is another app's activity.
            Uri uri = Uri.parse(String.format("market://details?id=%s", getActivity().getPackageName()));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(getActivity(), "您的手机上没有安装Android应用市场", Toast.LENGTH_LONG).show();
        }
    }

    private void showCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);//当前月份 从0开始计数
        // Calendar.MONTH is zero-based, so March returns 2 and the label shows "3".
        tv_month.setText("" + (month + 1));
        // Evaluation runs left to right, so month + 1 is added as ints before string
        // concatenation; March gives 2 + 1 = 3 and then "3" followed by the suffix.
        tv_title_budget.setText(month + 1 + "月总预算");
    }


    private void loadCurrentEntries() {
        Date today = new Date();
        // Passes 0 as the type and today's date, so the totals cover the current day only.
        List<AccountModel> entries = queryEntries(0, today);
        updateStatistics(entries);
    }

    private void loadBudgetData() {
        // Signed out, the budget comes from shared preferences under
        // BroadcastActions.budgetAction, defaulting to 0, which updateBudgetView treats as no
        // budget set.
        if (!AppSdkInitHelper.hasStoredValue(activity)) {
            //读取设置的预算
            float budgetAmount = PreferenceStore.getInstance(getActivity()).getPreferences().getFloat(BroadcastActions.budgetAction, 0.0F);
            //update budget view
            updateBudgetView(budgetAmount);
        } else {
            // Signed in, the budget is fetched for the stored user info and drawn later in
            // onBudgetLoaded, not here.
            budgetPresenter.loadBudget(PreferenceStore.getUserInfo(activity));
        }
    }

    private void refreshUserInfo() {
        // A non-empty stored user info string counts as signed in for the header.
        if (!TextUtils.isEmpty(PreferenceStore.getUserInfo(getContext()))) {
            // Login type 2 shows the stored Weixin avatar and name through Glide, falling back to
            // the default head image while loading or on error; any other type shows the default
            // head and the user name.
            if(2 == PreferenceStore.getLoginType(activity)){
                Glide.with(activity)
                        .load(PreferenceStore.getWechatImg(activity))
                        .placeholder(R.mipmap.mine_head)
                        .error(R.mipmap.mine_head).into(headview);
                tv_user_name.setText(PreferenceStore.getWechatName(activity));
            }else{
                headview.setImageResource(R.mipmap.mine_head);
                tv_user_name.setText(PreferenceStore.getUserName(getContext()));
            }
            // Signed in, the login row stops responding to taps, and exit and cancel-account
            // become reachable.
            rl_login.setClickable(false);
            btnExit.setVisibility(View.VISIBLE);
            rl_cancel.setVisibility(View.VISIBLE);
        } else {
            // Signed-out state: placeholder avatar, login prompt text, a clickable login row, and
            // the exit and cancel-account controls hidden.
            headview.setImageResource(R.mipmap.mine_circle_fill);
            tv_user_name.setText("登录/注册");
            rl_login.setClickable(true);
            btnExit.setVisibility(View.GONE);
            rl_cancel.setVisibility(View.GONE);
        }
    }


    private void refreshStatistics() {
        QueryBuilder<AccountModel> builder = accountDao.queryBuilder();
        // Scopes by whether the user name is non-empty, while countTodayEntries and queryEntries
        // decide by hasStoredValue.
        if (!TextUtils.isEmpty(PreferenceStore.getUserName(activity))) {
            builder.where(AccountModelDao.Properties.Phone.eq(PreferenceStore.getUserName(activity)));
        } else {
            builder.where(AccountModelDao.Properties.Phone.isNull());
        }
        // Loads every row in scope into memory; the list size is the total record count.
        List<AccountModel> allAccounts = builder.list();
        tvAccountTotalNums.setText(allAccounts.size() + "笔");
        // This label gets countTodayEntries, the number of rows timed today.
        tvAccountTotalCurrentMonthNums.setText(countTodayEntries() + "笔");
        // Collapsing the rows to one per day gives the number of distinct days that have records.
        List<AccountModel> totalDays = distinctByDay(allAccounts);
        tvAccountTotalDays.setText(totalDays.size()+"天");
    }


    private void showCancelAccountDialog() {
        // The confirm button goes to ApplySelectionListener, and cancel goes to
        // NoOpDialogListener.
        new AlertDialog.Builder(activity)
                .setTitle("注销账户")
                .setMessage(activity.getString(R.string.message_user_cancel))
                .setNegativeButton("取消", new NoOpDialogListener(this))
                .setPositiveButton("确定", new ApplySelectionListener(this))
                .create()
                .show();
    }

    /**
     * Returns the entries for the day containing date, scoped to the current user the same way as
     * countTodayEntries. type is not read.
     */
    private List<AccountModel> queryEntries(int type, Date date) {
        QueryBuilder<AccountModel> builder = accountDao.queryBuilder().where(
                AccountModelDao.Properties.Time.between(
                        DateUtils.getStartOfDay(date), DateUtils.getEndOfDay(date)));
        if (AppSdkInitHelper.hasStoredValue(activity)) {
            builder.where(AccountModelDao.Properties.Phone.eq(PreferenceStore.getUserName(activity)));
        } else {
            builder.where(AccountModelDao.Properties.Phone.isNull());
        }
        // A book id of 0 means no book is selected, so rows from all books stay in the result; any
        // other id limits rows to that book.
        if (0 != PreferenceStore.getUserBookId(activity)) {
            builder.where(AccountModelDao.Properties.AccountBookId.eq(Long.valueOf(PreferenceStore.getUserBookId(activity))));
        }
        // Newest entries come first.
        return builder.orderDesc(AccountModelDao.Properties.Time).list();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResult(Result result) {

    }

    @Override
    public void onBudgetDeleted(BudgetBean budget) {

    }

    @Override
    public void initViews(View view) {
        // loadCurrentEntries runs before loadBudgetData because the local budget path reads the
        // expense text that updateStatistics writes into tv_expend.
        refreshUserInfo();
        loadCurrentEntries();
        refreshStatistics();
        loadBudgetData();
    }

    @Override
    public void onBudgetSaved(BudgetBean budget) {

    }

    @Override
    public void onBudgetLoaded(BudgetBean result) {
        // Keeps the amount in budget and redraws the card; the draw uses whatever tv_expend shows
        // at that moment.
        budget = result.getMoney();
        updateBudgetView(result.getMoney());
    }

    private void updateStatistics(List<AccountModel> allCounts) {
        // A null list leaves both accountList and the shown totals unchanged.
        if (allCounts == null) {
            return;
        }
        accountList.clear();
        accountList.addAll(allCounts);
        //更新统计信息
        if (allCounts.size() > 0) {
            float totalExpend = 0f;
            float totalIncome = 0f;
            for (AccountModel accountModel : allCounts) {
                // Types other than TYPE_EXPEND and TYPE_INCOME add to neither total.
                int type = accountModel.getOutIntype();
                // 1 = expense, 2 = income
                if (type == Constants.TYPE_EXPEND) {
                    totalExpend += accountModel.getCount();
                }

                if (type == Constants.TYPE_INCOME) {
                    totalIncome += accountModel.getCount();
                }
            }

            tv_expend.setText(MoneyFormatUtils.formatMoney(totalExpend));
            tv_income.setText(MoneyFormatUtils.formatMoney(totalIncome));
            // The balance is income minus expense, so income 500 and expense 120.5 give 379.5,
            // which formatMoney then formats.
            tv_balance.setText(MoneyFormatUtils.formatMoney(totalIncome - totalExpend));

        } else {
            // An empty day shows zeros, and these plain strings can still be parsed by
            // updateBudgetView.
            tv_expend.setText("0.00");
            tv_income.setText("0.00");
            tv_balance.setText("0.00");
        }
    }


    private List<AccountModel> distinctByDay(List<AccountModel> list) {
        // The TreeSet keeps one element for each group that AccountDateComparator treats as equal;
        // later duplicates are dropped, and the list comes back in comparator order.
        Set<AccountModel> daySet = new TreeSet<AccountModel>(new AccountDateComparator(this));
        daySet.addAll(list);
        return new ArrayList<AccountModel>(daySet);
    }

    /**
     * Shows the budget card for budgetAmount. A value of exactly 0 means no budget is set, so the
     * set-budget prompt shows and every figure reads 0.00.
     */
    private void updateBudgetView(float budgetAmount) {
        // An exact float compare, so only a budget of precisely 0 gives the no-budget view.
        if (0f == budgetAmount) {
            tv_set_budget.setVisibility(View.VISIBLE);
            tvBudgetEncome.setText("0.00");
            tvBudgetBudget.setText("0.00");
            tvBudgetRestBudget.setText("0.00");
            circleProgress.setProgress(0);
            tvBudgetOut.setVisibility(View.GONE);
        } else {
            tvBudgetOut.setVisibility(View.VISIBLE);
            tv_set_budget.setVisibility(View.GONE);
            // Depends on updateStatistics having already written tv_expend.
            tvBudgetEncome.setText(tv_expend.getText().toString());
            tvBudgetBudget.setText("" + MoneyFormatUtils.formatMoney(budgetAmount));
            // Parses the expense back from the label, so tv_expend must hold text that
            // Float.parseFloat accepts.
            float money = Float.parseFloat(tv_expend.getText().toString());
            float rest = budgetAmount - money;
            tvBudgetRestBudget.setText(MoneyFormatUtils.formatMoney(rest));
            // Overspending sets the ring to 0 and shows the overspent text instead of a
            // percentage.
            if (rest < 0) {
                circleProgress.setProgress(0);
                tvBudgetOut.setText("已超支");
            } else {
                // The cast truncates: a budget of 1000 with 250 spent leaves 750, and 750 / 1000 *
                // 100 gives 75 percent; 666.7 left would give 66.
                int percent = (int) ((rest / budgetAmount) * 100);
                circleProgress.setProgress(percent);
                tvBudgetOut.setText("剩余" + percent + "%");
            }
        }
    }

    @Override
    public void onAccountCancelled(KaptchaEntity result) {
        // Local rows are deleted by the user name before that name is cleared, because
        // deleteByPhone is given the stored name.
        DatabaseManager.getInstance().deleteByPhone(PreferenceStore.getUserName(activity), activity);
        // Clearing user info and user name makes the refreshUserInfo call below fall into its
        // signed-out branch.
        PreferenceStore.setUserInfo(activity, "");
        PreferenceStore.setUserName(activity, "");
        deletePushAlias();
        //return login page
        refreshUserInfo();

        btnExit.setVisibility(View.GONE);
        rl_cancel.setVisibility(View.GONE);
        // The broadcast tells subscribers, including onAccountChanged here, to reload data for the
        // now signed-out scope.
        Intent intent = new Intent();
        intent.putExtra("ACCOUNT_HAS_CHANGE", true);
        EventBus.getDefault().post(new IntentBox(intent));
        deleteWeixinOauth();
    }


    /**
     * POSTING delivers on the poster's thread during post, so in onAccountCancelled the reload
     * finishes before deleteWeixinOauth runs.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAccountChanged(IntentBox box) {
        // Other IntentBox posts without the ACCOUNT_HAS_CHANGE extra set to true are ignored.
        boolean hasAccountChanged = box.getValue().getBooleanExtra("ACCOUNT_HAS_CHANGE", false);
        if (hasAccountChanged) {
            // Entries are reloaded before the budget so the budget card reads the updated expense
            // text.
            loadCurrentEntries();
            loadBudgetData();
            refreshStatistics();
        }
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onBudgetChanged(IntentWrapper wrapper) {
        Intent intent = wrapper.getValue();
        boolean hasBudgetChanged = intent.getBooleanExtra("BUDGET_HAS_CHANGE", false);
        if (hasBudgetChanged) {
            // A missing amount extra defaults to 0, which updateBudgetView shows as no budget set.
            budget = intent.getFloatExtra("BUDGET_CHANGE_MONEY", 0.0F);
            updateBudgetView(budget);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUserChanged(IntentSlot slot) {
        // Any IntentSlot post refreshes the header; the slot's contents are not read.
        refreshUserInfo();
    }
}
