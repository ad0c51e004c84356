/*
 * Plain record for a single bill: amount, type fields, icon value, timestamp, note and the id of
 * the account book it belongs to. Unlike AccountBookBean it is not Serializable.
 */
package com.jy.account.bean;

/**
 * 账单实体类
 * */
public class BillBean {

    public long id;
    /**
     * Stored as a bare int; nothing in this class limits its values.
     */
    public int outIntype;
    public String detailType; // 账单类型
    public  int picRes; // 图片类型
    public  float count; // 账单金额
    public long time; // 时间戳
    public String note; // 备注名称
    /**
     * A long, the same type as AccountBookBean.id, and nothing here checks that such a book
     * exists.
     */
    public long accountbookID; // 帐本ID

    public long getAccountbookID() {
        return accountbookID;
    }

    public float getCount() {
        return count;
    }

    public String getDetailType() {
        return detailType;
    }

    public long getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public int getOutIntype() {
        return outIntype;
    }

    public int getPicRes() {
        return picRes;
    }

    public long getTime() {
        return time;
    }

    public void setAccountbookID(long accountbookID) {
        this.accountbookID = accountbookID;
    }

    public void setCount(float count) {
        this.count = count;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOutIntype(int outIntype) {
        this.outIntype = outIntype;
    }

    public void setPicRes(int picRes) {
        this.picRes = picRes;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Prints accountbookID in quotes even though it is numeric; null text fields print as "null".
     */
    @Override
    public String toString() {
        return "BillBean{" +
                "id=" + id +
                ", count=" + count +
                ", outIntype=" + outIntype +
                ", detailType='" + detailType + '\'' +
                ", picRes=" + picRes +
                ", time=" + time +
                ", note='" + note + '\'' +
                ", accountbookID='" + accountbookID + '\'' +
                '}';
    }
}
