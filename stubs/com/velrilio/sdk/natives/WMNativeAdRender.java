// A stand-in for the ToBid (WindMill) ad SDK: how the app draws a native ad it renders itself.
package com.velrilio.sdk.natives;

import android.content.Context;
import android.view.View;

public interface WMNativeAdRender<T> {
    View createView(Context context, T data);
}
