/*
 * Holds the income and expense totals for one month.
 */
package com.jy.account.bean;

/**
 * 账单总计实体类
 * */
public class BillCountBean {
    /**
     * Stored as given; there is no range check on the month number.
     */
    public int month; // 月
    public float income; // 收入
    public float expend;  // 支出

    public float getExpend() {
        return expend;
    }

    public float getIncome() {
        return income;
    }

    public int getMonth() {
        return month;
    }

    public void setExpend(float expend) {
        this.expend = expend;
    }

    public void setIncome(float income) {
        this.income = income;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    @Override
    public String toString() {
        return "BillCountBean{" +
                "month=" + month +
                ", income=" + income +
                ", expend=" + expend +
                '}';
    }
}
