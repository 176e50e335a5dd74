// A stand-in for the iQIYI ad SDK (com.mcto.sspsdk, not served): the ad position a request is for.
package com.mcto.sspsdk;

public class QyAdSlot {
    public final String codeId;

    public QyAdSlot(String codeId) {
        this.codeId = codeId;
    }
}
