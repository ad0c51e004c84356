/*
 * WeChat sign-in request holder whose seven string fields are filled one by one through setters
 * and printed together by toString.
 */
package com.jy.account.body;

/**
 * Body of user/signin/wechat: the WeChat profile fields, named as in WechatLoginBean.
 */
public class WechatLoginRequestBody {
    /**
     * openid and unionid are plain strings with no checks for empty values.
     */
    public String openid;
    public String unionid;
    public String wname;
    public String city;
    public String province;
    public String imageurl;
    /**
     * Gender is a string like every other field and is passed on as given.
     */
    public String gender;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setWname(String wname) {
        this.wname = wname;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    @Override
    public String toString() {
        // Prints every field quoted, including openid and unionid, so a null field shows as
        // 'null'.
        return "WechatLoginRequestBody{" +
                "openid='" + openid + '\'' +
                ", unionid='" + unionid + '\'' +
                ", wname='" + wname + '\'' +
                ", city='" + city + '\'' +
                ", province='" + province + '\'' +
                ", imageurl='" + imageurl + '\'' +
                ", gender='" + gender + '\'' +
                '}';
    }
}
