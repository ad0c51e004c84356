/*
 * Plain holder for a user's phone, token and hasData flag, with getters, setters and a toString
 * that prints all three.
 */
package com.jy.account.entity;

public class UserEntity {

    /**
     * hasData : false
     * phone :
     * token :
     */

    public boolean hasData;
    public String phone;
    public String token;

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }
    public boolean isHasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // hasData is quoted like the strings, so a false flag prints as hasData='false'.
        return "UserEntity{" +
                "token='" + token + '\'' +
                ", phone='" + phone + '\'' +
                ", hasData='" + hasData + '\'' +
                '}';
    }
}
