// A stand-in for the iQIYI ad SDK (com.mcto.sspsdk, a vendor AAR that no registry serves): when an ad's video may play.
package com.mcto.sspsdk;

public enum QyVideoPlayOption {
    ALWAYS, WIFI
}
