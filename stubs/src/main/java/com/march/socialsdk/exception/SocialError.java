// Stand-in for the share SDK's SocialError: why a share failed (102: the target app is not installed).
package com.march.socialsdk.exception;

public class SocialError extends Exception {
    private final int errorCode;

    public SocialError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
