/*
 * A mortgage calculator screen. Checking a radio button shows one of three input panels and
 * records the loan type in loanType. Tapping a year or rate row builds a fresh options picker from
 * a label list, with a listener that receives this activity and a loan-type code. The next buttons
 * check the amount fields for the current loanType, then start a result activity with the amount,
 * rate and year parsed from the fields. yearOptions is built once in initViews, while rateOptions
 * and both pickers are replaced on each row click.
 */
package com.jy.account.ui.avtivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;

import com.bigkoo.pickerview.OptionsPickerView;
import app.ui.listener.BaseActivity;
import app.ui.listener.MortgageCalculatorCloseClickListener;
import app.ui.listener.MortgageCalculatorEmptyClickListener;
import app.ui.listener.MortgageCalculatorRadioListener;
import app.ui.listener.MortgageRateChangeListener;
import app.ui.listener.MortgageYearPickListener;
import app.update.ToastUtils;

import java.util.ArrayList;

public class ActivityMortgageCalculator extends BaseActivity {
    @BindView(R.id.toolbar)
    public BaseToolbar mToolbar;


    @BindView(R.id.et_shangdai_money)
    public EditText etShangdaiMoney;
    @BindView(R.id.et_gongjijin_money)
    public EditText etGongjijinMoney;
    @BindView(R.id.tv_gongjijin_year)
    public TextView tvGongjijinYear;
    @BindView(R.id.tv_shangdai_year)
    public TextView tvShangdaiYear;
    @BindView(R.id.tv_shangdai_lilv)
    public TextView tvShangdaiLilv;
    @BindView(R.id.tv_gongjijin_lilv)
    public TextView tvGongjijinlilv;


    /**
     * Six year labels built in initViews and shared by every year picker. It is null until
     * initViews has run.
     */
    public ArrayList<String> yearOptions;
    /**
     * The labels for the rate row clicked last. populateRateOptions replaces it with a new list on
     * every rate click, before showRatePicker reads it.
     */
    public ArrayList<String> rateOptions;
    /**
     * Both pickers are built anew on each matching click, so an instance lasts only until the next
     * click of its kind.
     */
    public OptionsPickerView yearPicker;
    public OptionsPickerView ratePicker;
    @BindView(R.id.ll_shangye)
    public LinearLayout llShangye;
    @BindView(R.id.ll_gongjijin)
    public LinearLayout llGongjijin;


    /**
     * Written by showLoanPanel from the checked radio button and read by validateInput when a next
     * button is tapped. It holds LOAN_TYPE_SHANGYE until the radio group reports a change.
     */
    public int loanType = LOAN_TYPE_SHANGYE;

    //商业贷款
    private static final int LOAN_TYPE_SHANGYE = 0;
    //公积金贷款
    private static final int LOAN_TYPE_GONGJIJIN = 1;
    //组合贷款商业贷
    private static final int LOAN_TYPE_ZUHEDAI_SHANGYEDAI = 2;
    //组合贷款公积金贷
    private static final int LOAN_TYPE_ZUHEDAI_GONGJIJINDAI = 3;

    @BindView(R.id.rg_daikuan_type)
    public RadioGroup rgDaikuanType;
    @BindView(R.id.ll_zuhe)
    public LinearLayout llZuhe;
    @BindView(R.id.tv_zuhe_shangdai_lilv)
    public TextView tvZuheShangdaililv;
    @BindView(R.id.tv_zuhe_gongjijin_lilv)
    public TextView tvZuheGongjijinlilv;
    @BindView(R.id.tv_zuhe_year)
    public TextView tvzuheYear;
    @BindView(R.id.et_zuhe_shangdai_money)
    public EditText etZuheShangdaiMoney;
    @BindView(R.id.et_zuhe_gongjijin_money)
    public EditText etZuheGongjijinMoney;

    // Lets the loan type radio listener switch the visible panel.
    public static void switchLoanPanel(ActivityMortgageCalculator calculator, int checkedId) {
        calculator.showLoanPanel(checkedId);
    }

    /**
     * Takes a radio button id, not a LOAN_TYPE constant. It makes exactly one of the three panels
     * visible and records the matching loan type. An unknown id leaves both the panels and
     * loanType unchanged. The combined button records LOAN_TYPE_ZUHEDAI_SHANGYEDAI, the type under
     * which validateInput checks both combined amounts.
     */
    private void showLoanPanel(int type) {

        switch (type) {
            case R.id.rb_zuhedai:
                llShangye.setVisibility(View.GONE);
                llGongjijin.setVisibility(View.GONE);
                llZuhe.setVisibility(View.VISIBLE);
                loanType = LOAN_TYPE_ZUHEDAI_SHANGYEDAI;
                break;
            case R.id.rb_gongjijin:
                llShangye.setVisibility(View.GONE);
                llGongjijin.setVisibility(View.VISIBLE);
                llZuhe.setVisibility(View.GONE);
                loanType = LOAN_TYPE_GONGJIJIN;

                break;
            case R.id.rb_shangye:
                llShangye.setVisibility(View.VISIBLE);
                llGongjijin.setVisibility(View.GONE);
                llZuhe.setVisibility(View.GONE);
                loanType = LOAN_TYPE_SHANGYE;
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mortgage_calculator;
    }

    @Override
    public void initViews() {
        // The label value is (i + 1) * 5, so i = 0 gives "5 年", i = 1 gives "10 年" and i = 5 gives
        // "30 年".
        yearOptions = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            yearOptions.add(String.format("%d 年", (i + 1) * 5));
        }
    }

    @OnClick({R.id.rl_shangdai_year, R.id.rl_gongjijin_year, R.id.rl_shangdai_rate
            , R.id.rl_gongjijin_rate, R.id.bt_next, R.id.bt_gongjijin_next, R.id.bt_zuhe_next, R.id.rl_zuhe_shangdai_rate,
            R.id.rl_zuhe_gongjijin_rate, R.id.rl_zuhe_gongjijin_year})
    public void onViewClicked(View view) {
        // Each picker is rebuilt on every click before show() is called on it.
        switch (view.getId()) {
            case R.id.rl_shangdai_year:
                // The keyboard is hidden using the window token of the clicked row before the
                // picker opens.
                hideKeyboard(findViewById(R.id.rl_shangdai_year));
                showYearPicker(LOAN_TYPE_SHANGYE);
                yearPicker.show();
                break;
            case R.id.rl_gongjijin_year:
                hideKeyboard(findViewById(R.id.rl_gongjijin_year));
                showYearPicker(LOAN_TYPE_GONGJIJIN);
                yearPicker.show();
                break;
            case R.id.rl_shangdai_rate:
                hideKeyboard(findViewById(R.id.rl_shangdai_rate));
                // ratePicker is only assigned inside populateRateOptions, so that call must come
                // before ratePicker.show(). Without it the first click would find ratePicker null.
                populateRateOptions(LOAN_TYPE_SHANGYE);
                ratePicker.show();
                break;
            case R.id.rl_gongjijin_rate:
                hideKeyboard(findViewById(R.id.rl_gongjijin_rate));
                populateRateOptions(LOAN_TYPE_GONGJIJIN);
                ratePicker.show();
                break;
            case R.id.bt_zuhe_next:
                // validateInput checks that the amount fields hold numbers. The rate and year text
                // must already parse as numbers, or parseFloat or parseInt throws.
                if (validateInput(loanType)) {
                    Intent intent = new Intent(ActivityMortgageCalculator.this, MortgageNormalZuheResultActivity.class);
                    // Amounts and rates go out as float extras and the year as an int extra. The
                    // keys must match what the result screen reads.
                    intent.putExtra("amount", Float.parseFloat(etZuheShangdaiMoney.getText().toString()));
                    intent.putExtra("rate", Float.parseFloat(tvZuheShangdaililv.getText().toString()));
                    intent.putExtra("gongjijinAmout", Float.parseFloat(etZuheGongjijinMoney.getText().toString()));
                    intent.putExtra("gongjijinRate", Float.parseFloat(tvZuheGongjijinlilv.getText().toString()));
                    intent.putExtra("year", Integer.parseInt(tvzuheYear.getText().toString()));
                    startActivity(intent);

                }
                break;
            case R.id.rl_zuhe_shangdai_rate:
                hideKeyboard(findViewById(R.id.rl_zuhe_shangdai_rate));
                populateRateOptions(LOAN_TYPE_ZUHEDAI_SHANGYEDAI);
                ratePicker.show();
                break;
            case R.id.rl_zuhe_gongjijin_rate:
                hideKeyboard(findViewById(R.id.rl_zuhe_shangdai_rate));
                populateRateOptions(LOAN_TYPE_ZUHEDAI_GONGJIJINDAI);
                ratePicker.show();
                break;
            case R.id.rl_zuhe_gongjijin_year:
                hideKeyboard(findViewById(R.id.rl_zuhe_shangdai_rate));
                // The combined panel has a single year row, and its picker is built with
                // LOAN_TYPE_ZUHEDAI_SHANGYEDAI.
                showYearPicker(LOAN_TYPE_ZUHEDAI_SHANGYEDAI);
                yearPicker.show();
                break;
            case R.id.bt_next:
                // The check uses loanType, which showLoanPanel set when this panel was made
                // visible, so the button and the validated fields match.
                if (validateInput(loanType)) {
                    Intent intent = new Intent(ActivityMortgageCalculator.this, MortgageNormalResultActivity.class);
                    intent.putExtra("amount", Float.parseFloat(etShangdaiMoney.getText().toString()));
                    intent.putExtra("rate", Float.parseFloat(tvShangdaiLilv.getText().toString()));
                    intent.putExtra("year", Integer.parseInt(tvShangdaiYear.getText().toString()));
                    startActivity(intent);

                }
                break;
            case R.id.bt_gongjijin_next:
                if (validateInput(loanType)) {
                    Intent intent = new Intent(ActivityMortgageCalculator.this, MortgageNormalResultActivity.class);
                    intent.putExtra("amount", Float.parseFloat(etGongjijinMoney.getText().toString()));
                    intent.putExtra("rate", Float.parseFloat(tvGongjijinlilv.getText().toString()));
                    intent.putExtra("year", Integer.parseInt(tvGongjijinYear.getText().toString()));
                    startActivity(intent);
                }
                break;
        }
    }

    private boolean validateInput(int type) {

        // Each amount must parse as a number, so empty text or a lone "." is refused. Any other
        // type value falls through to true.
        switch (type) {
            case LOAN_TYPE_SHANGYE:
                if (!isAmount(etShangdaiMoney)) {
                    ToastUtils.show(this, "请输入金额");
                    return false;
                }
                break;
            case LOAN_TYPE_GONGJIJIN:
                if (!isAmount(etGongjijinMoney)) {
                    ToastUtils.show(this, "请输入金额");
                    return false;
                }
                break;
            case LOAN_TYPE_ZUHEDAI_SHANGYEDAI:
                if (!isAmount(etZuheShangdaiMoney)) {
                    ToastUtils.show(this, "请输入商贷总额");
                    return false;
                }
                if (!isAmount(etZuheGongjijinMoney)) {
                    ToastUtils.show(this, "请输入公积金贷款总额");
                    return false;
                }

                break;
            default:
                break;
        }
        return true;
    }

    /**
     * True only when the whole text parses as a float. For example "12.5" or "3" passes, while
     * empty text or "abc" makes parseFloat throw and returns false. parseFloat ignores leading and
     * trailing whitespace.
     */
    private boolean isAmount(EditText field) {
        try {
            Float.parseFloat(field.getText().toString());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Fills rateOptions with seven labels, one for each multiplier from 0.7 to 1.3 in steps of
     * 0.1. The base rate is 4.9 for LOAN_TYPE_SHANGYE and LOAN_TYPE_ZUHEDAI_SHANGYEDAI, and 3.25
     * for the other two types. It then builds ratePicker from that list. Any other type value
     * leaves rateOptions and ratePicker as they were.
     */
    private void populateRateOptions(int type) {
        switch (type) {
            case LOAN_TYPE_SHANGYE:
                rateOptions = new ArrayList<>();
                for (int i = 0; i < 7; i++) {
                    // percent runs 70, 80 … 130. Below 100 the suffix gives the cut (100 -
                    // percent), above 100 it gives the rise (percent - 100), and exactly 100 gets
                    // the base-rate label.
                    int percent = (70 + i * 10);
                    String sufix = "";
                    if (percent < 100) {
                        sufix = String.format("下浮%d%%", 100 - percent);
                    } else if (percent > 100) {
                        sufix = String.format("上浮%d%%", percent - 100);
                    } else {
                        sufix = "基准利率";
                    }
                    // For example, i = 0 gives percent 70 and 4.9 * 0.7 = 3.43, so the label is
                    // "3.43(下浮30%)". i = 3 gives "4.90(基准利率)" and i = 6 gives "6.37(上浮30%)". The
                    // %% in the suffix format prints a single % sign.
                    rateOptions.add(String.format("%.2f(%s)", (float) (4.9 * (0.7 + 0.1 * i)), sufix));
                }

                showRatePicker(type);
                break;
            case LOAN_TYPE_GONGJIJIN:
                rateOptions = new ArrayList<>();
                for (int i = 0; i < 7; i++) {
                    int percent = (70 + i * 10);
                    String sufix = "";
                    if (percent < 100) {
                        sufix = String.format("下浮%d%%", 100 - percent);
                    } else if (percent > 100) {
                        sufix = String.format("上浮%d%%", percent - 100);
                    } else {
                        sufix = "基准利率";
                    }
                    // Same scale on a base of 3.25: i = 1 gives 3.25 * 0.8 = 2.60 and the label
                    // "2.60(下浮20%)", and i = 3 gives "3.25(基准利率)".
                    rateOptions.add(String.format("%.2f(%s)", (float) (3.25 * (0.7 + 0.1 * i)), sufix));
                }
                showRatePicker(type);
                break;
            case LOAN_TYPE_ZUHEDAI_SHANGYEDAI:
                rateOptions = new ArrayList<>();
                for (int i = 0; i < 7; i++) {
                    int percent = (70 + i * 10);
                    String sufix = "";
                    if (percent < 100) {
                        sufix = String.format("下浮%d%%", 100 - percent);
                    } else if (percent > 100) {
                        sufix = String.format("上浮%d%%", percent - 100);
                    } else {
                        sufix = "基准利率";
                    }
                    // Same labels as the LOAN_TYPE_SHANGYE case, but the picker is built with the
                    // combined type, so its listener gets a different code.
                    rateOptions.add(String.format("%.2f(%s)", (float) (4.9 * (0.7 + 0.1 * i)), sufix));
                }
                showRatePicker(type);

                break;
            case LOAN_TYPE_ZUHEDAI_GONGJIJINDAI:
                rateOptions = new ArrayList<>();
                for (int i = 0; i < 7; i++) {
                    int percent = (70 + i * 10);
                    String sufix = "";
                    if (percent < 100) {
                        sufix = String.format("下浮%d%%", 100 - percent);
                    } else if (percent > 100) {
                        sufix = String.format("上浮%d%%", percent - 100);
                    } else {
                        sufix = "基准利率";
                    }
                    rateOptions.add(String.format("%.2f(%s)", (float) (3.25 * (0.7 + 0.1 * i)), sufix));
                }
                showRatePicker(type);
                break;
        }

    }

    private void showRatePicker(int loanType) {
        // The listener is given this activity and the loan type passed in. setPicker then loads
        // the rateOptions list filled just before this call, so calling this without
        // populateRateOptions would reuse stale labels.
        ratePicker = new OptionsPickerView.Builder(this, new MortgageRateChangeListener(this,loanType)).build();
        ratePicker.setPicker(rateOptions);
    }

    private void showYearPicker(int loanType) {
        // Same pattern for years. The labels come from yearOptions, which initViews must already
        // have built.
        yearPicker = new OptionsPickerView.Builder(this,new MortgageYearPickListener(this, loanType)).build();
        yearPicker.setPicker(yearOptions);
    }

    @Override
    public void initListeners() {

        // The toolbar becomes the action bar with its own title hidden and the up arrow shown. The
        // centred title is set separately below.
        setSupportActionBar(mToolbar);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Navigation taps and setting-text taps each go to a listener object that holds this
        // activity.
        mToolbar.setNavigationOnClickListener(new MortgageCalculatorCloseClickListener(this));
        mToolbar.setOnSettingTextClickListener(new MortgageCalculatorEmptyClickListener(this));

        mToolbar.setCenterTitle("房贷计算器");

    }


    @Override
    public void initEvents() {
        // initEvents wires the toolbar itself by calling initListeners before attaching the radio
        // listener.
        initListeners();

        // The radio listener holds this activity. switchLoanPanel is the public route into the
        // private showLoanPanel.
        rgDaikuanType.setOnCheckedChangeListener(new MortgageCalculatorRadioListener(this));

    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard to be hidden with no extra conditions. The token comes from
        // the view passed in, so that view needs to be attached to a window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
