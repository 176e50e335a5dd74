/*
 * DeviceCheck variant that reports every context as unsupported, ignoring its argument.
 */
package app.ads.overlay

import android.content.Context

import androidx.annotation.RequiresApi

internal class LegacyDeviceCheck: DeviceCheck() {
    @RequiresApi(19)
    override fun isSupported(context: Context): Boolean {
        return false
    }

}
