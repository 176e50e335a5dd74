// A stand-in for the MSA OAID SDK (com.bun.miitmdid, not served): the device's ids as the SDK hands them over.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
