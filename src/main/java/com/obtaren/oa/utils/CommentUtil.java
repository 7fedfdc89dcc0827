package com.obtaren.oa.utils;

import com.obtaren.oa.Comment.Contacts;

/**
 * 接口签名工具. A request carries a timestamp ("timeStrap") and a sign made from it; both must
 * come from one getTime() call.
 */
public class CommentUtil {

    /**
     * 当前时间戳 (毫秒), as a string.
     */
    public static String getTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Sign of a request whose parameters travel in the URL: md5("t=" + time + "&" + salt).
     * Contacts.OBTAREN holds "&" plus the salt.
     */
    public static String getGetSign(String time) {
        return MD5Util.md5(Contacts.T + time + Contacts.OBTAREN);
    }

    /**
     * The inner part of a sign: the md5 of the joined key/value string. Callers put the result
     * between "t=time&" and "&salt" and hash again.
     */
    public static String getSign(String data) {
        return MD5Util.md5(data);
    }

    /**
     * Sign of a request with a JSON body: md5("t=" + time + "&" + md5(json) + "&" + salt).
     */
    public static String getBodySign(String json, String time) {
        return MD5Util.md5(Contacts.T + time + "&" + getSign(json) + Contacts.OBTAREN);
    }
}
