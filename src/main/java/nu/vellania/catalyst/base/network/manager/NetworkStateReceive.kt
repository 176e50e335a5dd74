/*
 * Turns matching broadcasts into NetworkState updates on the shared manager's live data and posts
 * only when connectivity flips. Each later broadcast checks NetworkStateUtils.isNetworkConnected
 * and compares the result with the last stored state.
 */
package nu.vellania.catalyst.base.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ads.overlay.NetworkState
import app.ads.overlay.NetworkStateUtils
import app.ads.overlay.StringDecoder

class NetworkStateReceive : BroadcastReceiver() {

    private var firstReceive = true
    override fun onReceive(context: Context, intent: Intent) {
        // Other actions return without posting and leave firstReceive unchanged.
        if (intent.action == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            // The first matching broadcast after this receiver is created posts nothing and only
            // clears firstReceive.
            if (!firstReceive) {
                if (!NetworkStateUtils.isNetworkConnected(context)) {
                    val lastState = NetworkStateManager.instance.networkStateLiveData.value
                    // Once a state exists, a value is set only if it differs, so repeats do not
                    // notify observers. For example, if the last state was connected and the
                    // network is now down, NetworkState(false) is posted.
                    if (lastState != null) {
                        //连接状态发生变化时，发送通知
                        if (lastState.isConnected)
                            NetworkStateManager.instance.networkStateLiveData.value = NetworkState(false)
                        return
                    }
                    //记录当前网络状态
                    NetworkStateManager.instance.networkStateLiveData.value = NetworkState(false)

                } else {
                    val lastState = NetworkStateManager.instance.networkStateLiveData.value
                    // Same rule for the connected case: a stored disconnected state is replaced by
                    // NetworkState(true), and a stored connected one is left alone.
                    if (lastState != null) {
                        //连接状态发生变化时，发送通知
                        if (!lastState.isConnected)
                            NetworkStateManager.instance.networkStateLiveData.value = NetworkState(true)
                        return
                    }
                    //记录当前网络状态
                    NetworkStateManager.instance.networkStateLiveData.value = NetworkState(true)
                }
            }
            // Runs for every matching broadcast that does not return early, including the first,
            // so every later broadcast reaches the connectivity check.
            firstReceive = false
        }
    }

}
