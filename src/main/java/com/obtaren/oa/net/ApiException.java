package com.obtaren.oa.net;

/**
 * 接口返回的业务错误
 */
public class ApiException extends RuntimeException {
}
