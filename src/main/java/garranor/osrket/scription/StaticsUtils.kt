/*
 * Reports ad eCPM values and heartbeats to a backend on background coroutines, and keeps a running
 * eCPM total in ConfigManager. commonTrackAdEvent parses the price string, hands it to trackAdEcpm
 * for upload, and adds positive prices to ConfigManager.keyEcpmShow. trackHeart posts a one-field
 * map to the heartbeat endpoint. Both requests run in GlobalScope inside runCatching, so callers
 * return before the request finishes and exceptions from the request never reach them.
 */
package garranor.osrket.scription

import app.ads.overlay.StringDecoder
import java.util.LinkedHashMap
import java.util.TreeMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.network.NetworkApi
import nu.vellania.catalyst.base.network.getApiService

object StaticsUtils {
    private val TAG = StringDecoder.decode(
        byteArrayOf(
        ), byteArrayOf()
    )
    /**
     * Null, empty or non-numeric preEcpm is reported as 0.0, so "abc" is uploaded as 0.0, while
     * media is uploaded as its decimal string, for example 3 becomes "3".
     */
    @JvmStatic
    fun commonTrackAdEvent(
        preEcpm: String?, status: Int,
        media: Int, adpos_id: String, adClassification: Int
    ) {
        val sd = StringDecoder.decode(
            byteArrayOf(
            ), byteArrayOf()
        ) + ConfigManager.keyEcpmShow + StringDecoder.decode(
            byteArrayOf(
            ), byteArrayOf()
        ) + ConfigManager.keyEcpmThreshold
        trackAdEcpm(preEcpm?.toDoubleOrNull() ?: 0.0,media.toString(),adpos_id,adClassification) //广告ECPM
        if (!preEcpm.isNullOrEmpty() && (preEcpm.toDoubleOrNull() ?: 0.0) > 0) {
            ConfigManager.keyEcpmShow = ConfigManager.keyEcpmShow.plus(preEcpm.toDouble())
            val sd2 = StringDecoder.decode(
                byteArrayOf(
                ), byteArrayOf()
            ) + ConfigManager.keyEcpmShow + StringDecoder.decode(
                byteArrayOf(
                ), byteArrayOf()
            ) + ConfigManager.keyEcpmThreshold
        }
    }
    /**
     * Fire-and-forget: the call returns at once and the request runs later on a GlobalScope
     * coroutine.
     */
    @JvmStatic
    fun trackHeart(currentTime:Int){
        GlobalScope.launch {
            // runCatching catches exceptions thrown while building the body or making the call, so
            // they land in onFailure and do not escape the coroutine.
            runCatching {
                // A TreeMap orders entries by key; here it holds only the currentTime field.
                val requestData: MutableMap<String, Any> = TreeMap()
                requestData[StringDecoder.decode(
                    byteArrayOf(
                    ), byteArrayOf()
                )] = currentTime
                val mBody = NetworkApi.instance.toRequestBody(requestData)
                getApiService().heartbeat(mBody)
            }.onSuccess {
                StringDecoder.decode(
                    byteArrayOf(
                    ), byteArrayOf()
                )
                StringDecoder.decode(
                    byteArrayOf(
                    ), byteArrayOf()
                )
            }.onFailure {
                StringDecoder.decode(
                    byteArrayOf(
                    ), byteArrayOf()
                )
                StringDecoder.decode(
                    byteArrayOf(
                    ), byteArrayOf()
                )
            }
        }
    }
    /**
     * Called from commonTrackAdEvent with an already-parsed eCPM.
     */
    private fun trackAdEcpm(
        ecpm: Double, media: String, adpos_id: String,
        adClassification: Int
    ) {
        GlobalScope.launch {
            runCatching {
                // LinkedHashMap keeps fields in the order they are put, unlike the key-sorted
                // TreeMap used for the heartbeat.
                val params: MutableMap<String, Any> = LinkedHashMap()
                params[StringDecoder.decode(
                    byteArrayOf(
                    ), byteArrayOf()
                )] = media
                params[StringDecoder.decode(
                    byteArrayOf(
                    ), byteArrayOf()
                )] = adClassification
                params[StringDecoder.decode(
                    byteArrayOf(
                    ), byteArrayOf()
                )] = adpos_id
                params[StringDecoder.decode(
                    byteArrayOf(
                    ), byteArrayOf()
                )] = ecpm
                params[StringDecoder.decode(
                    byteArrayOf(
                    ), byteArrayOf()
                )] = adClassification
                val body = getApiService().trackAdEcpm(
                    NetworkApi.instance
                        .toRequestBody(params)
                )
                // The response becomes the success value passed to onSuccess.
                body
            }.onSuccess {
                StringDecoder.decode(
                    byteArrayOf(
                    ), byteArrayOf()
                )
                StringDecoder.decode(
                    byteArrayOf(
                    ), byteArrayOf()
                )
            }.onFailure {
                StringDecoder.decode(
                    byteArrayOf(
                    ), byteArrayOf()
                )
                StringDecoder.decode(
                    byteArrayOf(
                    ), byteArrayOf()
                )
            }
        }
    }
}
