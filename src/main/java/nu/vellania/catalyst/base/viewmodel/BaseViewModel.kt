/*
 * Gives each view model a lazily built holder of two event channels, one carrying a String to show
 * a loading dialog and one carrying a Boolean to dismiss it.
 */
package nu.vellania.catalyst.base.viewmodel

import androidx.lifecycle.ViewModel
import nu.vellania.catalyst.base.callback.livedata.event.EventLiveData

/**
 * 说明 : BaseViewModel
 */
open class BaseViewModel : ViewModel() {
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * 弹窗回调
     */
    inner class UiLoadingChange {
        @JvmField
        val showDialog: Lazy<Any?> = lazy { EventLiveData<String>() }
        @JvmField
        val dismissDialog: Lazy<Any?> = lazy { EventLiveData<Boolean>() }

        /**
         * Reading value creates the channel on first call; the unchecked cast matches the type
         * built in its lazy block.
         */
        fun showDialogEvent(): EventLiveData<String> {
            return showDialog.value as EventLiveData<String>
        }

        fun dismissDialogEvent(): EventLiveData<Boolean> {
            return dismissDialog.value as EventLiveData<Boolean>
        }
    }
}
