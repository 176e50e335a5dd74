// A stand-in for the vivo push SDK's pass-through message, as the receiver stand-in hands it on.
package com.vivo.push.model;

public class UnvarnishedMessage {
    private final String message;

    public UnvarnishedMessage(String message) {
        this.message = message;
    }
}
