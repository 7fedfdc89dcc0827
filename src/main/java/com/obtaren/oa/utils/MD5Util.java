package com.obtaren.oa.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要, 用于接口签名.
 */
public class MD5Util {

    /**
     * Returns the MD5 of the UTF-8 bytes of s as 32 lower-case hex digits.
     */
    public static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16));
                sb.append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform provides MD5.
            throw new IllegalStateException(e);
        }
    }
}
