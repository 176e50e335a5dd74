// A stand-in for the iQIYI ad SDK (com.mcto.sspsdk, not served): a banner ad and the listener of its clicks and shows.
package com.mcto.sspsdk;

public interface IQyBanner {
    interface IAdInteractionListener {
    }
}
