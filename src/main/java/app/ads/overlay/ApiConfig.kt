package app.ads.overlay

import nu.vellania.catalyst.R
import nu.vellania.catalyst.base.utils.ContextUtil

object ApiConfig {

    /** The app's backend: the setting `api_base_url` of the app's resources. */
    @JvmStatic
    fun getBaseUrl(): String = ContextUtil.get().getContext().getString(R.string.api_base_url)
}
