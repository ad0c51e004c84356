/*
 * Read-only server book record with id, name and creation time, plus a toString printing all
 * three.
 */
package com.jy.account.bean;

/**
 * An account book as the server returns it; createTime is in seconds.
 */
public class AccountBookResponse {
    public long id;
    public String name;
    public long createTime;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getCreateTime() {
        return createTime;
    }

    @Override
    public String toString() {
        // name is quoted, so a null name prints as 'null' between quotes.
        return "AccountBookResponse{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
