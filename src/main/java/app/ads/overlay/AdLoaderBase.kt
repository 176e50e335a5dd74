package app.ads.overlay

import android.app.Activity
import android.view.ViewGroup
import io.current.organism.listener.SimpleAdListener

/** One ad for a page through MAdHolder: load it (into [loadAd]'s container where it has one), show it, let it go. */
abstract class AdLoaderBase {

    abstract fun loadAd(adId: String, activity: Activity, listener: SimpleAdListener?, container: ViewGroup?)

    open fun showAd(activity: Activity?) {
    }

    open fun release() {
    }
}
