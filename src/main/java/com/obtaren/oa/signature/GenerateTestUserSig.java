package com.obtaren.oa.signature;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * IM 登录签名 (UserSig) for a user id.
 */
public class GenerateTestUserSig {

    /**
     * The real key is the IM service's secret and is not kept in the code; this placeholder
     * only makes a stable signature. The IM SDK in this build does not verify signatures.
     */
    private static final String SECRET_KEY = "YOUR_IM_SECRET_KEY";

    /**
     * Base64 of HMAC-SHA256 over the user id; the same id always gives the same signature.
     */
    public static String genTestUserSig(String userId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] sig = mac.doFinal(userId.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(sig, Base64.NO_WRAP);
        } catch (Exception e) {
            // HmacSHA256 is present on every Java platform.
            throw new IllegalStateException(e);
        }
    }
}
