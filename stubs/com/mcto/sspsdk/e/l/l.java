// A stand-in for the iQIYI ad SDK (com.mcto.sspsdk, not served; its obfuscated name kept): the view that holds one ad of the full-screen ad page.
package com.mcto.sspsdk.e.l;

import android.content.Context;
import android.widget.FrameLayout;

public class l extends FrameLayout {
    public l(Context context) {
        super(context);
    }

    /** Releases the ad's views. */
    public void b() {
        removeAllViews();
    }
}
