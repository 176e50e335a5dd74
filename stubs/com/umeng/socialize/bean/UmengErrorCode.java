/* A stand-in for Umeng share's error codes (com.umeng.umsdk:share-core, not served): the one the app reads. */
package com.umeng.socialize.bean;

public enum UmengErrorCode {
    AuthorizeFailed("授权失败");

    private final String message;

    UmengErrorCode(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
