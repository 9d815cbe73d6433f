package com.lornetro.simplo.data;

/**
 * result holds SUCCESS or FAIL. setResult writes it and getResult reads it.
 */
public class ServerResponseItem {
    public static final String SUCCESS = "1";
    public static final String FAIL = "0";

    private String result;
    private String message;

    public String getMsg() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.message = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
