// A stand-in for the ToBid (WindMill) ad SDK: the frame an app-drawn native ad goes in.
package com.velrilio.sdk.natives;

import android.content.Context;
import android.widget.FrameLayout;

public class WMNativeAdContainer extends FrameLayout {
    public WMNativeAdContainer(Context context) {
        super(context);
    }
}
