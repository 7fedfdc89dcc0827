/*
 * Reports whether a response code equals RETURN_CODE_888; the context argument is unused.
 */
package com.obtaren.oa.Comment;

import android.content.Context;

public class HttpCommonMethod {

    /**
     * 判断 返回的结果是否需要重新登陆
     */
    public static boolean getHttpReturnLogin(int code,Context context){
        return code==Contacts.RETURN_CODE_888;
    }
}
