// A stand-in for the ToBid (WindMill) ad SDK: a load or play error.
package com.velrilio.sdk;

public final class WindMillError {
    /** A custom network's adapter could not load. */
    public static final WindMillError ERROR_AD_ADAPTER_LOAD = new WindMillError(600, "adapter load failed");
    private final int errorCode;
    private final String message;

    public WindMillError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return errorCode + ": " + message;
    }
}
