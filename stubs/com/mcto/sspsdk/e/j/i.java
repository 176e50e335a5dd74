// A stand-in for the iQIYI ad SDK (com.mcto.sspsdk, not served; its obfuscated name kept): an ad as the tracking URLs are built for it.
package com.mcto.sspsdk.e.j;

public class i {
    private final String id;

    public i(String id) {
        this.id = id;
    }

    /** The ad's id. */
    public String b() {
        return id;
    }
}
