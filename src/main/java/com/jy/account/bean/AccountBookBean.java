/*
 * Serializable record for one account book: its local id, name, entry count, expense and income
 * totals, creation date, server-side id and a selection flag. The class only stores values; it
 * neither computes nor checks any of them.
 */
package com.jy.account.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 账本实体类
 * */
public class AccountBookBean implements Serializable {

     public long id;    // 帐本id
     public String name; // 帐本名称
     public int bookCount; // 记账笔数
     /**
      * Set independently of totalOut and totalInput; nothing here recomputes it from them or keeps
      * the three consistent.
      */
     public float total; // 总额
     public float totalOut; // 总支出
     public float  totalInput; // 总收入
     public Date createDate; // 创建时间
     /**
      * A separate id from the local id field; the two are set through different setters and can
      * differ.
      */
     public long serviceID; // 服务器ID
     /**
      * Selection state only; toString leaves it out.
      */
     public boolean isSelect;

    public int getBookCount() {
        return bookCount;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getServiceID() {
        return serviceID;
    }

    public float  getTotal() {
        return total;
    }

    public float  getTotalInput() {
        return totalInput;
    }

    public float  getTotalOut() {
        return totalOut;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The setter is named setSelect but writes the isSelect field; the getter is isSelect().
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setServiceID(long serviceID) {
        this.serviceID = serviceID;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setTotalInput(float totalInput) {
        this.totalInput = totalInput;
    }

    public void setTotalOut(float totalOut) {
        this.totalOut = totalOut;
    }

    /**
     * Wraps the numeric id in quotes and labels createDate as "creatDate"; a null date prints as
     * "null".
     */
    @Override
    public String toString() {
        return "AccountBookBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", bookCount=" + bookCount +
                ", total=" + total +
                ", totalOut=" + totalOut +
                ", totalInput=" + totalInput +
                ", creatDate=" + createDate +
                ", serviceID=" + serviceID +
                '}';
    }
}
