package app.ads.overlay

/** Whether the device is connected, as the network-state broadcast last told. */
data class NetworkState(val isConnected: Boolean)
