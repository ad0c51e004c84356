/*
 * Phone and code holder for sign-in, filled through setters with no getters.
 */
package com.jy.account.body;

/**
 * Body of user/signin: the phone and the SMS code sent to it.
 */
public class LoginRequestBody {
    public String phone;
    public String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
