package com.minofen.tyrj.bean;

/**
 * An EventBus message: a code with either a String data or an int value.
 */
public class EventMsg {
    private int code;
    private String data;
    private int value;

    public EventMsg(int code, String data) {
        this.code = code;
        this.data = data;
    }

    public EventMsg(int code, int value) {
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public int getValue() {
        return value;
    }
}
