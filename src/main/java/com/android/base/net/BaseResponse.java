package com.android.base.net;

/**
 * The server's answer: {code, message, data}; code 0 is success.
 */
public class BaseResponse<T> {

    public int code;

    public String message;

    public T data;
}
