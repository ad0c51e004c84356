/*
 * Serializable record for one entry in the card wallet: name, card number, card type, credit
 * limit, bound phone number, statement day and repayment day. Every field except id is a String,
 * so amounts and days are kept as text exactly as given, with no parsing, format check or range
 * check. A caller that needs the limit as a number, or the days as dates, has to convert them
 * itself and handle null or malformed text.
 */
package com.jy.account.bean;

import java.io.Serializable;

/**
 * 卡包列表实体类
 * */
public class CardBean implements Serializable {
    public long id;      // ID
    public String cardName; // 卡名称
    public String cardId; // 卡号
    public String cardType; // 卡类型
    /**
     * Text, not a number; "5000" and "5,000" are stored as different values.
     */
    public String limit; // 信用额度
    public String bindingId; // 储蓄卡绑定预留手机号码
    /**
     * Free text; nothing ties it to a valid day of the month.
     */
    public String refund; // 账单日
    public String  chargeOff; // 还款日

    public String getBindingId() {
        return bindingId;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getChargeOff() {
        return chargeOff;
    }

    public long getId() {
        return id;
    }

    public String getLimit() {
        return limit;
    }

    public String getRefund() {
        return refund;
    }

    public void setBindingId(String bindingId) {
        this.bindingId = bindingId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setChargeOff(String chargeOff) {
        this.chargeOff = chargeOff;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    /**
     * The output contains the card number and bound phone number in full, so logging it writes
     * both out.
     */
    @Override
    public String toString() {
        return "CardBean{" +
                "id=" + id +
                ", cardName='" + cardName + '\'' +
                ", cardId='" + cardId + '\'' +
                ", cardType='" + cardType + '\'' +
                ", limit='" + limit + '\'' +
                ", bindingId='" + bindingId + '\'' +
                ", refund='" + refund + '\'' +
                ", chargeOff='" + chargeOff + '\'' +
                '}';
    }
}
