/*
 * Getters only, with no setters or constructor. T is the payload type, for example
 * ArrayList<CompanyTypeRes> in MainActivity's company request.
 */
package com.obtaren.oa.base;

/**
 * 接口统一返回格式：code、message、data
 */
public class BaseBean<T> {
    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
