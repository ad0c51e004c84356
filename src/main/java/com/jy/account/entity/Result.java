/*
 * Status pair of a numeric code and a message, set once through the constructor and exposed by
 * getters and toString.
 */
package com.jy.account.entity;

/**
 * The "result" part of every server reply: code 0 means success, any other code carries the
 * server's message. ResponseObserver also builds one for a failed request.
 */
public class Result {
    public int code;
    public String message;

    public Result(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Quotes the message, so a null one prints as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "Result{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
