/*
 * Keeps one process-wide manager whose networkStateLiveData holds the last posted NetworkState for
 * observers to read and receivers to update.
 */
package nu.vellania.catalyst.base.network.manager

import app.ads.overlay.NetworkState
import nu.vellania.catalyst.base.callback.livedata.event.EventLiveData

@Suppress("EXPERIMENTAL_API_USAGE")
class NetworkStateManager private constructor() {

    companion object {

        /**
         * SYNCHRONIZED mode builds the manager once, on the first read of instance, even when
         * threads race.
         */
        private val instanceLazy: Lazy<NetworkStateManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkStateManager() }

        val instance by instanceLazy
    }

    val networkStateLiveData: EventLiveData<NetworkState> = EventLiveData()

}
