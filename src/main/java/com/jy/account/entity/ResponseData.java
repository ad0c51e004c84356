/*
 * Generic response wrapper that pairs a payload of type T with a Result, exposing both through
 * plain getters and setters. Only the data field carries Gson's SerializedName and Expose
 * annotations.
 */
package com.jy.account.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseData<T>{
    @SerializedName("data")
    @Expose
    public T data;
    public Result result;


    public T getData() {
        return data;
    }

    public Result getResult() {
        return result;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Reads result.code and result.message directly, so calling it before result is set throws
        // a NullPointerException.
        return "Result{" +
                "code=" + result.code +
                ", message='" + result.message + '\'' +
                '}';
    }

}
