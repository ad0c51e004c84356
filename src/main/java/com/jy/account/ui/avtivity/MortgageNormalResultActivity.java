/*
 * Computes loan repayment from the amount, the annual rate in percent and the years read from the
 * intent. It shows both equal-installment and equal-principal results. The amount is scaled by
 * 10000 for the math, so the monthly figures are shown in that scaled unit while the totals and
 * interest are divided back into the amount's unit.
 */
package com.jy.account.ui.avtivity;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;

import app.ui.listener.BaseActivity;
import app.ui.listener.MortgageNormalResultCloseClickListener;
import app.ui.listener.MortgageNormalResultNoopClickListener;

import java.math.BigDecimal;
import java.math.RoundingMode;

//计算器计算结果
public class MortgageNormalResultActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public BaseToolbar mToolbar;

    @BindView(R.id.tv_daikuan_count)
    public TextView tvDaikuanCount;//贷款金额
    @BindView(R.id.tv_daikuan_qixian)
    public TextView tvDaikuanQixian;//总还款期限

    @BindView(R.id.tv_month_huankuan)
    public TextView tvMonthHuankuan;//每月还款额
    @BindView(R.id.tv_zonghuankuan)
    public TextView tvZonghuankuan;//总还款额
    @BindView(R.id.tv_lixizonge)
    public TextView tvLixizonge;//利息总额

    /**
     * 等额本金
     **/
    @BindView(R.id.tv_meiyuedijian)
    public TextView tvMeiyuedijian;//每月递减
    @BindView(R.id.tv_shouyuehuankuan)
    public TextView tvShouyuehuankuan;//首月应还款

    @BindView(R.id.tv_benjin_huankuanzpnge)
    public TextView tvBenjinHuankuanzpnge;//本金还款总额
    @BindView(R.id.tv_benjin_zonglixi)
    public TextView tvBenjinZonglixi;//总利息


    public void showResult(float daikuanCount, float rate, int totalQixian) {
        //贷款本金
        BigDecimal benjin = new BigDecimal(daikuanCount);
        //贷款月利率
        final BigDecimal rate_b
                = new BigDecimal(rate).divide(new BigDecimal(100))
                .divide(new BigDecimal(12), 18, RoundingMode.CEILING);
        //总期数
        Integer qishu = totalQixian * 12;
        // Same period count as qishu, kept as a BigDecimal for the equal-principal divisions; 30
        // years gives 360.
        BigDecimal qishu_b = (new BigDecimal(totalQixian)).multiply(new BigDecimal(12));

        BigDecimal benjin_100Y = benjin.multiply(new BigDecimal(10000));

        /**
         * 等额本息计算
         */
        BigDecimal bxNumerator = benjin_100Y.multiply(rate_b);
        // Annuity formula M = P·r·(1+r)^n / ((1+r)^n − 1). A rate or period count of 0 makes this
        // denominator zero, and the divide below throws ArithmeticException.
        BigDecimal bxDenominator = rate_b.add(BigDecimal.ONE).pow(qishu).subtract
                (BigDecimal.ONE);
        BigDecimal bxMonthPayMoney = bxNumerator.multiply(rate_b.add(BigDecimal.ONE)
                .pow(qishu)).divide(bxDenominator, 18, RoundingMode.CEILING);

        Log.d("bxMonthPayMoneyNumber","-->"+bxMonthPayMoney);

        //贷款金额
        tvDaikuanCount.setText(String.format("%.2f",daikuanCount));
        // The BigInteger from qishu_b is accepted by %d.
        tvDaikuanQixian.setText(String.format("%d(%d期)",
                totalQixian,qishu_b.toBigInteger()));

        // Worked example with amount 1, rate 12 and 1 year: P = 10000, r = 0.01, n = 12, so M ≈
        // 888.49, the total is 888.49·12/10000 ≈ 1.066 and the interest is ≈ 0.066.
        double totalHuankuan = bxMonthPayMoney.doubleValue() * qishu / 10000d;
        double lixiZonge = totalHuankuan - benjin.doubleValue();
        tvMonthHuankuan.setText(String.format("%.2f", bxMonthPayMoney.doubleValue()));
        tvZonghuankuan.setText(String.format("%.2f", totalHuankuan));
        tvLixizonge.setText(String.format("%.2f", lixiZonge));

        /**
         * 等额本金计算
         */
        //首月应还款
        BigDecimal monthDescBe = benjin_100Y.divide(qishu_b, 18, RoundingMode
                .CEILING).add
                (benjin_100Y.multiply(rate_b));
        // With the same inputs the first month is 10000/12 + 10000·0.01 ≈ 933.33, and the monthly
        // decrease is (10000/12)·0.01 ≈ 8.33.
        BigDecimal monthDescAf = benjin_100Y.divide(qishu_b, 18, RoundingMode
                .CEILING).multiply(rate_b);//每月递减

        // Equal-principal interest P·r·(n+1)/2, here 10000·0.01·13/2 = 650, shown as 0.065 after
        // the division below.
        BigDecimal dbdeTotal_lixi = benjin_100Y.multiply(rate_b).multiply
                (qishu_b.add(BigDecimal.ONE)).divide(new BigDecimal(2), 18,
                RoundingMode.CEILING);

        final double descMonthPayMoney = monthDescAf.doubleValue();//每月递减
        final double shouyuehuankuan = monthDescBe.doubleValue();//首月应还款
        // Equal-principal grand total: the rescaled interest plus the unscaled amount.
        final double zongyuehuankuan = dbdeTotal_lixi.doubleValue() / 10000d + daikuanCount;//本金还款总额
        final double zonglixi = dbdeTotal_lixi.doubleValue() / 10000d;//总利息

        tvShouyuehuankuan.setText(String.format("%.2f", shouyuehuankuan));
        tvMeiyuedijian.setText(String.format("%.2f", descMonthPayMoney));

        tvBenjinHuankuanzpnge.setText(String.format("%.2f", zongyuehuankuan));
        tvBenjinZonglixi.setText(String.format("%.2f", zonglixi));
    }

    @Override
    public void initViews() {
        Intent mIntent = getIntent();
        // Missing extras default to 0, which leads to the zero-denominator divide in showResult.
        float daikuanCount = mIntent.getFloatExtra("amount", 0);
        float rate = mIntent.getFloatExtra("rate", 0);
        int daikuanQixian = mIntent.getIntExtra("year", 0);
        showResult(daikuanCount, rate, daikuanQixian);
    }

    @Override
    public void initListeners() {
        // The toolbar serves as the action bar with its default title hidden; the title is set
        // through setCenterTitle.
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mToolbar.setNavigationOnClickListener(new MortgageNormalResultCloseClickListener
                (this));
        mToolbar.setOnSettingTextClickListener(new MortgageNormalResultNoopClickListener
                (this));
        mToolbar.setCenterTitle("计算结果");
    }

    @Override
    public void initEvents() {
        // Listener setup runs from initEvents.
        initListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mortgage_normal;
    }


}
