/*
 * Registers a vivo device for push messages. initAndTurnOnPush initializes the vivo push client
 * with privacy consent set, turns push on, and hands the resulting state to pushByRegId. On state
 * 0, pushByRegId fetches the registration id and passes it to PushViewModel, unless the id is
 * empty or the current formatted date equals a string stored through KeyValueUtils. Outcomes reach
 * the caller only through the optional onError and onResult callbacks, and devices that are not
 * vivo ROMs get onError alone.
 */
package app.ads.overlay

import android.content.Context
import com.blankj.utilcode.util.TimeUtils
import com.vivo.push.PushClient
import com.vivo.push.PushConfig
import com.vivo.push.listener.IPushQueryActionListener
import com.vivo.push.util.VivoPushException
import nu.vellania.catalyst.base.utils.KeyValueUtils
import nu.vellania.catalyst.base.utils.RomUtils
import swipe.cackpage.uline.viewModel.PushViewModel

object VivoPushHelper {

    val pushTag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Returns nothing, because the turnOnPush result arrives later in a callback. A
     * VivoPushException from initialize is caught and reported, and turnOnPush still runs after
     * that.
     */
    fun initAndTurnOnPush(context: Context, onResult: ((Boolean) -> Unit)? = null, onError: ((String) -> Unit)? = null) {
        if (RomUtils.isVivo()) {
            try {
                // 初始化推送，设置隐私合规状态，开启推送
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val pushConfig = PushConfig.Builder()
                    .agreePrivacyStatement(true) // 传入用户是否已同意隐私政策的状态
                    .build()
                PushClient.getInstance(context).initialize(pushConfig)
                onError?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } catch (e: VivoPushException) {
                e.printStackTrace()
                onError?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            // 开启推送
            PushClient.getInstance(context).turnOnPush { state ->
                pushByRegId(context, onError, onResult, state)
            }

        } else {
            onError?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * state is the value turnOnPush delivered; only 0 leads to getRegId.
     */
    private fun pushByRegId(
            context: Context,
            onError: ((String) -> Unit)?,
            onResult: ((Boolean) -> Unit)?,
            state: Int,
    ) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + state
        if (state == 0) {
            PushClient.getInstance(context).getRegId(object : IPushQueryActionListener {
                override fun onSuccess(regId: String) {
                    // Returning early here means PushViewModel is never called with an empty id.
                    if (regId.isEmpty()) {
                        onError?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        return
                    }
                    // The current time is formatted with a fixed pattern, so the comparison below
                    // dedupes at that pattern's granularity; with a day-level pattern, a second
                    // call on the same day stops at the check.
                    val dateFormat = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    // 同一天不要重复调用注册接口
                    val lastDateFormat = KeyValueUtils.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // A match means this period was already handled, so onError gets the date plus
                    // a suffix and no registration is sent.
                    if (dateFormat == lastDateFormat) {
                        onError?.invoke(dateFormat + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        dateFormat + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        return
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + regId
                    onError?.invoke(regId)
                    // A fresh PushViewModel is created for each call, and this is the only place
                    // onResult is passed on.
                    PushViewModel().vivoPushByRegId(regId, onResult, onError)
                }

                // The numeric error code is appended to the message given to onError.
                override fun onFail(errorCode: Int) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + errorCode
                    onError?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + errorCode)
                }
            })
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // A nonzero state is reported with its value placed between two message parts.
            onError?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + state + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
