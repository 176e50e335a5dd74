// A stand-in for the vivo push SDK's exception, thrown by the PushClient stand-in's initialize.
package com.vivo.push.util;

public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
