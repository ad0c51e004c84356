/*
 * Server budget reply holding one float amount, exposed by a getter and printed by toString.
 */
package com.jy.account.bean;

/**
 * The budget the server holds; money is 0 when there is none.
 */
public class BudgetBean {
    public float money;

    public float getMoney() {
        return money;
    }

    @Override
    public String toString() {
        return "BudgetBean{" +
                "money=" + money +
                '}';
    }
}
