/*
 * Mutable holder for one month's income and expense totals, written and read through plain setters
 * and getters.
 */
package com.jy.account.bean;

/**
 * Income and expense sums of one month (1-12).
 */
public class AccountMonthModel {
    public int month;
    public float income;
    public float expend;

    public int getMonth() {
        return month;
    }

    public float getIncome() {
        return income;
    }

    public float getExpend() {
        return expend;
    }

    /**
     * No range check; callers keep the month within 1-12.
     */
    public void setMonth(int month) {
        this.month = month;
    }

    public void setIncome(float income) {
        this.income = income;
    }

    public void setExpend(float expend) {
        this.expend = expend;
    }
}
