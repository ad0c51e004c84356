/*
 * Mutable bill record whose public fields are mirrored by getters and setters that AccountModelDao
 * uses to bind and read columns; its natural order ranks bills by amount alone.
 */
package com.jy.account.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 账单实体类, one row of the ACCOUNT_MODEL table (see com.jy.account.db.AccountModelDao).
 * Serializable because screens pass a bill as the "ACCOUNT_ITEM" extra; bills compare by count,
 * so Collections.max gives the largest amount.
 */
public class AccountModel implements Serializable, Comparable<AccountModel> {

    /**
     * Null until AccountModelDao.updateKeyAfterInsert writes the new row id back.
     */
    public Long id;
    public float count; // 金额
    public String detailType; // 分类名称
    public int outIntype; // 1 支出, 2 收入
    public String note; // 备注
    public String phone; // 用户名(手机号或微信openid), null for local bills
    public int picRes; // 分类图标
    /**
     * Stored by the DAO as epoch milliseconds; null stays null.
     */
    public Date time; // 记账时间
    /**
     * Primitive, so it is 0 until set and never null, matching the NOT NULL SERVICE_ID column;
     * accountBookId behaves the same.
     */
    public long serviceId; // 服务器账单id
    public long accountBookId; // 所属账本id

    /**
     * Argument order follows the table's column order, which AccountModelDao.readEntity relies on.
     */
    public AccountModel(Long id, float count, String detailType, int outIntype, String note,
            String phone, int picRes, Date time, long serviceId, long accountBookId) {
        this.id = id;
        this.count = count;
        this.detailType = detailType;
        this.outIntype = outIntype;
        this.note = note;
        this.phone = phone;
        this.picRes = picRes;
        this.time = time;
        this.serviceId = serviceId;
        this.accountBookId = accountBookId;
    }

    /**
     * Leaves objects null and numbers 0; the DAO's in-place readEntity fills such an instance
     * through the setters.
     */
    public AccountModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public float getCount() {
        return count;
    }

    public void setCount(float count) {
        this.count = count;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public int getOutIntype() {
        return outIntype;
    }

    public void setOutIntype(int outIntype) {
        this.outIntype = outIntype;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPicRes() {
        return picRes;
    }

    public void setPicRes(int picRes) {
        this.picRes = picRes;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public long getAccountBookId() {
        return accountBookId;
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    @Override
    public int compareTo(AccountModel other) {
        // Float.compare orders 12.5 before 30, puts NaN above every number, and returns 0 for
        // equal amounts even when the bills differ otherwise.
        return Float.compare(count, other.count);
    }
}
