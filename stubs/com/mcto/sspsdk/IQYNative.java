// A stand-in for the iQIYI ad SDK (com.mcto.sspsdk, not served): a native ad, and the listener that loaded native ads are handed to.
package com.mcto.sspsdk;

import java.util.List;

public interface IQYNative {
    interface QYNativeAdListener {
        void onNativeAdLoad(List<IQYNative> ads);
    }
}
