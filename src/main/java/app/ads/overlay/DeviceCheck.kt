package app.ads.overlay

import android.content.Context

/** Checks whether a device can do something. */
abstract class DeviceCheck {
    abstract fun isSupported(context: Context): Boolean
}
