/*
 * Shows the result of a combined loan. It reads a commercial part and a provident-fund part from
 * the launching Intent: each has an amount in units of 10,000 and an annual rate in percent, and
 * both share one term in years. It then fills two parallel sets of TextViews. showCommercialResult
 * and showProvidentFundResult run the same BigDecimal arithmetic on different views. Each computes
 * an equal-instalment plan (fixed monthly payment, total repaid, interest) and an equal-principal
 * plan (first month, monthly decrease, total repaid, interest). initViews drives both methods, and
 * the views must already be bound because both write to them directly.
 */
package com.jy.account.ui.avtivity;

import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.jy.account.R;
import com.jy.account.widget.BaseToolbar;

import app.ui.listener.BaseActivity;
import app.ui.listener.MortgageNormalZuheResultCloseClickListener;
import app.ui.listener.MortgageResultClickListener;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 组合贷款结果界面
 **/
public class MortgageNormalZuheResultActivity extends BaseActivity {
    /**
     * MortgageNormalZuheResultActivity_ViewBinding assigns these fields directly, so they cannot
     * be private.
     */
    @BindView(R.id.toolbar)
    public BaseToolbar mToolbar;

    @BindView(R.id.tv_daikuan_count)
    public TextView tvDaikuanCount;//贷款金额
    @BindView(R.id.tv_daikuan_qixian)
    public TextView tvDaikuanQixian;//贷款期限
    @BindView(R.id.tv_month_huankuan)
    public TextView tvMonthHuankuan;//每月还款
    @BindView(R.id.tv_zonghuankuan)
    public TextView tvZonghuankuan;//总还款
    @BindView(R.id.tv_lixizonge)
    public TextView tvLixizonge;//利息总额
    @BindView(R.id.tv_shouyuehuankuan)
    public TextView tvShouyuehuankuan;//首月还款
    @BindView(R.id.tv_meiyuedijian)
    public TextView tvMeiyuedijian;//每月递减
    @BindView(R.id.tv_benjin_huankuanzpnge)
    public TextView tvBenjinHuankuanzpnge;//本金还款总额
    @BindView(R.id.tv_benjin_zonglixi)
    public TextView tvBenjinZonglixi;//本金总利息

    /**
     * Second set with the same meanings as above, but for the provident-fund part. Only
     * showProvidentFundResult writes to these views.
     */
    @BindView(R.id.tv_gongjijin_daikuan_count)
    public TextView tvGongjijinDaikuanCount;//贷款金额
    @BindView(R.id.tv_gongjijin_daikuan_qixian)
    public TextView tvGongjijinDaikuanQixian;//贷款期限
    @BindView(R.id.tv_gongjijin_month_huankuan)
    public TextView tvGongjijinMonthHuankuan;//每月还款
    @BindView(R.id.tv_gongjijin_zonghuankuan)
    public TextView tvGongjijinZonghuankuan;//总还款
    @BindView(R.id.tv_gongjijin_lixizonge)
    public TextView tvGongjijinLixizonge;//利息总额
    @BindView(R.id.tv_gongjijin_shouyuehuankuan)
    public TextView tvGongjijinShouyuehuankuan;//首月还款
    @BindView(R.id.tv_gongjijin_meiyuedijian)
    public TextView tvGongjijinMeiyuedijian;//每月递减
    @BindView(R.id.tv_benjin_gongjijin_huankuanzpnge)
    public TextView tvBenjinGongjijinHuankuanzpnge;//本金还款总额
    @BindView(R.id.tv_benjin_gongjijin_zonglixi)
    public TextView tvBenjinGongjijinZonglixi;//本金总利息


    /**
     * 公积金
     */
    public void showProvidentFundResult(float countValue, float yearRate, int year) {
        // Does the same steps as showCommercialResult, writing to the tvGongjijin and
        // tvBenjinGongjijin views. year and yearRate must both be above zero. If either is zero,
        // bl1 is 1, bl2 is 0, and the division below throws ArithmeticException.
        BigDecimal hundred = new BigDecimal("100");
        BigDecimal wangBigdecimal = new BigDecimal("10000");
        BigDecimal twelveBigdecimal = new BigDecimal("12");
        BigDecimal oneBigdecimal = new BigDecimal("1");
        BigDecimal twoBigdecimal = new BigDecimal("2");
        BigDecimal yearYongMonthBigDecimal = new BigDecimal(yearRate);//年利率
        // Dividing by 100 is exact, but dividing by 12 may not terminate, so that result is
        // rounded up to 18 places. For example, 4.9 gives about 0.0040833 per month.
        BigDecimal monthYongMonthBigDecimal = yearYongMonthBigDecimal.divide(hundred).divide(twelveBigdecimal, 18, RoundingMode.CEILING);//月利率
        // The number of payments n, kept as an int for pow; for example, 30 years gives 360.
        Integer monthCeShu = new Integer(year * 12);
        BigDecimal yearBigDecimal = new BigDecimal(year);//年限
        BigDecimal axuMonthYearcishu = yearBigDecimal.multiply(twelveBigdecimal);//还款月数
        BigDecimal benjinBigDecimal = new BigDecimal(countValue);
        // Amounts arrive in units of 10,000, so the principal is scaled to base units before the
        // payment maths; for example, 100 becomes 1,000,000.
        BigDecimal benjinWangBigDecimal = benjinBigDecimal.multiply(wangBigdecimal);
        BigDecimal benjinYueRateBigdecimal = benjinWangBigDecimal.multiply(monthYongMonthBigDecimal);
        // bl1 = (1+r)^n, computed exactly. Because r has scale 18, the result has scale 18×n,
        // which is 6480 digits for 360 months.
        BigDecimal bl1 = monthYongMonthBigDecimal.add(oneBigdecimal).pow(monthCeShu);
        BigDecimal bl2 = bl1.subtract(oneBigdecimal);

        // Equal-instalment payment P·r·(1+r)^n / ((1+r)^n − 1), rounded up to 18 places. For
        // 1,000,000 at 4.9% over 360 months this is about 5307.27.
        BigDecimal bxMonthPayMoneyNumber = benjinYueRateBigdecimal.multiply(bl1).divide(bl2, 18, RoundingMode.CEILING);
        Log.d("bxMonthPayMoneyNumber", "-->" + bxMonthPayMoneyNumber);
        tvGongjijinDaikuanCount.setText(String.format("%.2f", countValue));
        tvGongjijinDaikuanQixian.setText(String.format("%d(%d期)", year, axuMonthYearcishu.toBigInteger()));
        // Total repaid is n × payment, converted back to units of 10,000 so that countValue can be
        // subtracted. In the example this is about 191.06, and the difference on the next line,
        // about 91.06, is the interest.
        double monthReqpmi = (monthCeShu * bxMonthPayMoneyNumber.doubleValue()) / 10000;//还款合计单位换算成万
        double bxDaikuanZonghuankuan = monthReqpmi - countValue;//贷款总还款=monthReqpmi-贷款金额
        tvGongjijinMonthHuankuan.setText(String.format("%.2f", bxMonthPayMoneyNumber.doubleValue()));
        tvGongjijinZonghuankuan.setText(String.format("%.2f", monthReqpmi));
        tvGongjijinLixizonge.setText(String.format("%.2f", bxDaikuanZonghuankuan));//利息总额=还款总额-贷款总额
        //本金利息
        BigDecimal benjinYuefeng = benjinWangBigDecimal.divide(axuMonthYearcishu, 18, RoundingMode.CEILING);
        // The first month pays that share plus interest on the full principal: 2777.78 + 4083.33 ≈
        // 6861.11.
        BigDecimal benjinShouyuhuankuan = benjinYuefeng.add(benjinWangBigDecimal.multiply(monthYongMonthBigDecimal));
        // Each month the balance falls by one share, so the interest and the payment drop by share
        // × r ≈ 11.34.
        BigDecimal benjinYuedijianBigdecimal = benjinYuefeng.multiply(monthYongMonthBigDecimal);//每月递减
        // Total interest P·r·(n+1)/2 is the sum of the falling monthly interest, about 737,041.67
        // in the example.
        BigDecimal bjinZonglixiBigdecimal = benjinWangBigDecimal.multiply(monthYongMonthBigDecimal).multiply(axuMonthYearcishu.add(oneBigdecimal)).divide(twoBigdecimal, 18, RoundingMode.CEILING);
        double meiyuedijianValue = benjinYuedijianBigdecimal.doubleValue();//每月递减
        double shouyuehuankuanValue = benjinShouyuhuankuan.doubleValue();//首月还款
        // Only the totals are converted to units of 10,000, while the monthly figures stay in base
        // units. So 737,041.67 shows as 73.70, and the total repaid shows as 173.70.
        double bjinZonglixiValue = bjinZonglixiBigdecimal.doubleValue() / 10000;
        double bjinHuankuanzongBigdecimal = countValue + bjinZonglixiValue;//还款总额
        tvGongjijinShouyuehuankuan.setText(String.format("%.2f", shouyuehuankuanValue));//首月还款值
        tvGongjijinMeiyuedijian.setText(String.format("%.2f", meiyuedijianValue));//每月递减值
        tvBenjinGongjijinHuankuanzpnge.setText(String.format("%.2f", bjinHuankuanzongBigdecimal));
        tvBenjinGongjijinZonglixi.setText(String.format("%.2f", bjinZonglixiValue));
    }


    /*
     *贷款金额(万)、年利率(%)、贷款年限
     */
    public void showCommercialResult(float countValue, float yearRate, int year) {
        // Same arithmetic as showProvidentFundResult (worked figures are there), writing to the
        // commercial views. The same rule applies: year and yearRate must be above zero.
        BigDecimal hundred = new BigDecimal("100");
        BigDecimal wangBigdecimal = new BigDecimal("10000");
        BigDecimal twelveBigdecimal = new BigDecimal("12");
        BigDecimal oneBigdecimal = new BigDecimal("1");
        BigDecimal twoBigdecimal = new BigDecimal("2");
        BigDecimal yearYongMonthBigDecimal = new BigDecimal(yearRate);//年利率
        BigDecimal monthYongMonthBigDecimal = yearYongMonthBigDecimal.divide(hundred).divide(twelveBigdecimal, 18, RoundingMode.CEILING);//月利率
        Integer monthCeShu = new Integer(year * 12);
        BigDecimal yearBigDecimal = new BigDecimal(year);//年限
        BigDecimal axuMonthYearcishu = yearBigDecimal.multiply(twelveBigdecimal);//所需月年次数
        BigDecimal benjinBigDecimal = new BigDecimal(countValue);
        BigDecimal benjinWangBigDecimal = benjinBigDecimal.multiply(wangBigdecimal);
        BigDecimal benjinYueRateBigdecimal = benjinWangBigDecimal.multiply(monthYongMonthBigDecimal);
        BigDecimal bl1 = monthYongMonthBigDecimal.add(oneBigdecimal).pow(monthCeShu);
        BigDecimal bl2 = bl1.subtract(oneBigdecimal);
        // The value is rounded twice: CEILING to 18 places here, then half-up to two decimals by
        // %.2f when it is displayed.
        BigDecimal bxMonthPayMoneyNumber = benjinYueRateBigdecimal.multiply(bl1).divide(bl2, 18, RoundingMode.CEILING);
        Log.d("bxMonthPayMoneyNumber", "-->" + bxMonthPayMoneyNumber);
        tvDaikuanCount.setText(String.format("%.2f", countValue));
        // %d accepts the BigInteger month count, so 30 years displays as 30(360期).
        tvDaikuanQixian.setText(String.format("%d(%d期)", year, axuMonthYearcishu.toBigInteger()));
        // monthCeShu unboxes to int and the product is computed in double, so from here on the
        // totals have double precision, not BigDecimal precision.
        double monthReqpmi = (monthCeShu * bxMonthPayMoneyNumber.doubleValue()) / 10000;//还款合计单位换算成万
        double bxDaikuanZonghuankuan = monthReqpmi - countValue;//贷款总还款=monthReqpmi-贷款金额
        tvMonthHuankuan.setText(String.format("%.2f", bxMonthPayMoneyNumber.doubleValue()));
        tvZonghuankuan.setText(String.format("%.2f", monthReqpmi));
        tvLixizonge.setText(String.format("%.2f", bxDaikuanZonghuankuan));//利息总额=还款总额-贷款总额
        //本金利息
        BigDecimal benjinYuefeng = benjinWangBigDecimal.divide(axuMonthYearcishu, 18, RoundingMode.CEILING);
        BigDecimal benjinShouyuhuankuan = benjinYuefeng.add(benjinWangBigDecimal.multiply(monthYongMonthBigDecimal));
        BigDecimal benjinYuedijianBigdecimal = benjinYuefeng.multiply(monthYongMonthBigDecimal);//每月递减
        BigDecimal bjinZonglixiBigdecimal = benjinWangBigDecimal.multiply(monthYongMonthBigDecimal).multiply(axuMonthYearcishu.add(oneBigdecimal)).divide(twoBigdecimal, 18, RoundingMode.CEILING);
        double meiyuedijianValue = benjinYuedijianBigdecimal.doubleValue();//每月递减
        double shouyuehuankuanValue = benjinShouyuhuankuan.doubleValue();//首月还款
        double bjinZonglixiValue = bjinZonglixiBigdecimal.doubleValue() / 10000;
        // Principal and interest are both already in units of 10,000, so they add directly.
        double bjinHuankuanzongBigdecimal = countValue + bjinZonglixiValue;//还款总额
        tvShouyuehuankuan.setText(String.format("%.2f", shouyuehuankuanValue));//首月还款值
        tvMeiyuedijian.setText(String.format("%.2f", meiyuedijianValue));//每月递减值
        tvBenjinHuankuanzpnge.setText(String.format("%.2f", bjinHuankuanzongBigdecimal));
        tvBenjinZonglixi.setText(String.format("%.2f", bjinZonglixiValue));

    }


    @Override
    public int getLayoutId() {
        // This layout must hold every id looked up by
        // MortgageNormalZuheResultActivity_ViewBinding, or the binding fails.
        return R.layout.activity_mortgage_zuhedai;
    }

    @Override
    public void initViews() {
        // A missing extra reads as 0, and a zero year or rate makes the show methods throw. Key
        // spellings, gongjijinAmout included, must match the sender's exactly.
        float countValue = getIntent().getFloatExtra("amount", 0);
        float yearRate = getIntent().getFloatExtra("rate", 0);
        float gongjijinAmount = getIntent().getFloatExtra("gongjijinAmout", 0);
        float gongjijinRate = getIntent().getFloatExtra("gongjijinRate", 0);
        // One term in years is used for both parts of the loan.
        int year = getIntent().getIntExtra("year", 0);
        showCommercialResult(countValue, yearRate, year);
        showProvidentFundResult(gongjijinAmount, gongjijinRate, year);
    }

    @Override
    public void initListeners() {
        // The toolbar is made the action bar first so that getSupportActionBar returns it. Its
        // default title is then hidden, and setCenterTitle supplies the visible one.
        setSupportActionBar(mToolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Navigation and setting-text clicks are handled by listener classes that receive this
        // activity.
        mToolbar.setNavigationOnClickListener(new MortgageNormalZuheResultCloseClickListener(this));
        mToolbar.setOnSettingTextClickListener(new MortgageResultClickListener(this));
        mToolbar.setCenterTitle("计算结果");
    }

    @Override
    public void initEvents() {
        initListeners();
    }
}
