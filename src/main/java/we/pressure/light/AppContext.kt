package we.pressure.light

import android.content.Context
import nu.vellania.catalyst.base.utils.ContextUtil

/** The application's context: the one the Application gave ContextUtil when it started. */
val appContext: Context get() = ContextUtil.get().context
