/*
 * Mutable book record whose fields NoteBookModelDao binds and reads through the getters and
 * setters.
 */
package com.jy.account.bean;

import java.util.Date;

/**
 * 账本实体类, one row of the NOTE_BOOK_MODEL table (see com.jy.account.db.NoteBookModelDao).
 * serviceID is the server's book id and stays null for a book that only exists locally.
 */
public class NoteBookModel {

    /**
     * Null until NoteBookModelDao.updateKeyAfterInsert stores the new row id.
     */
    public Long id;
    public String name; // 账本名称
    /**
     * Saved as epoch milliseconds; a null date stays null in the column.
     */
    public Date createTime; // 创建时间
    public String phone; // 用户名(手机号或微信openid), null for local books
    /**
     * A Long rather than long, so a missing server id can be null.
     */
    public Long serviceID; // 服务器账本id

    /**
     * Argument order is the column order NoteBookModelDao.readEntity passes values in.
     */
    public NoteBookModel(Long id, String name, Date createTime, String phone, Long serviceID) {
        this.id = id;
        this.name = name;
        this.createTime = createTime;
        this.phone = phone;
        this.serviceID = serviceID;
    }

    /**
     * Leaves every field null for the DAO's in-place read to fill.
     */
    public NoteBookModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Long getServiceID() {
        return serviceID;
    }

    public void setServiceID(Long serviceID) {
        this.serviceID = serviceID;
    }
}
