// A stand-in for the ToBid (WindMill) ad SDK: an error of one ad source.
package com.velrilio.sdk.base;

public final class WMAdapterError {
    private final int errorCode;
    private final String message;

    public WMAdapterError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
