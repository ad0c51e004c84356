/*
 * Holds the data from a WeChat login: the token, openid and unionid, a hasData flag and the
 * profile fields nickname, city, gender, province and image URL. Every field is public and
 * mutable, and all except hasData are Strings with no format or null checks.
 */
package com.jy.account.bean;

public class WechatLoginBean {

    /**
     * Not masked anywhere in this class; toString includes it in full.
     */
    public String token;
    public String openid;
    public String unionid;
    /**
     * Defaults to false and changes only through setHasData or direct field access.
     */
    public boolean hasData;
    public String wname;
    public String city;
    /**
     * Kept as a String, not mapped to any fixed set of values.
     */
    public String gender;
    public String province;
    /**
     * Stored as plain text with no URL validation.
     */
    public String imageurl;

    public String getCity() {
        return city;
    }

    public String getGender() {
        return gender;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getOpenid() {
        return openid;
    }

    public String getProvince() {
        return province;
    }

    public String getToken() {
        return token;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getWname() {
        return wname;
    }

    public boolean isHasData() {
        return hasData;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setWname(String wname) {
        this.wname = wname;
    }

    /**
     * Prints the token, openid and unionid in full, so logging the object writes them out.
     */
    @Override
    public String toString() {
        return "WechatLoginBean{" +
                "token='" + token + '\'' +
                ", openid='" + openid + '\'' +
                ", unionid='" + unionid + '\'' +
                ", hasData=" + hasData +
                ", wname='" + wname + '\'' +
                ", city='" + city + '\'' +
                ", gender='" + gender + '\'' +
                ", province='" + province + '\'' +
                ", imageurl='" + imageurl + '\'' +
                '}';
    }
}
