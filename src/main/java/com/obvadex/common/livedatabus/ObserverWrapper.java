/*
 * Forwards changes to a wrapped observer, but drops a change when the current call stack contains
 * one particular class and method.
 */
package com.obvadex.common.livedatabus;

import androidx.lifecycle.Observer;

import app.ads.overlay.StringDecoder;

public class ObserverWrapper<T> implements Observer<T> {

    private Observer<T> observer;

    public ObserverWrapper(Observer<T> observer) {
        this.observer = observer;
    }

    @Override
    public void onChanged(T t) {
        if (observer != null) {
            if (isCallOnObserve()) {
                return;
            }
            observer.onChanged(t);
        }
    }

    private boolean isCallOnObserve() {
        // Walks the whole stack on every change and returns true at the first frame whose class
        // name and method name both match the strings from StringDecoder.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace != null && stackTrace.length > 0) {
            for (StackTraceElement element : stackTrace) {
                if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(element.getClassName()) && StringDecoder.decode(new byte[] {}, new byte[] {}).equals(element.getMethodName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
