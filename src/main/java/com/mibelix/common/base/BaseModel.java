package com.mibelix.common.base;

/**
 * Server envelope: state "0" means success, msg is the server's message, data the payload.
 */
public class BaseModel<T> {
    private String state;
    private String msg;
    private T data;

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
