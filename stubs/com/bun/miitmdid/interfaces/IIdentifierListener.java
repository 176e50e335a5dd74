// A stand-in for the MSA OAID SDK (com.bun.miitmdid, not served): hears whether the device gives an OAID.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
