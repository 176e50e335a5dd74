package we.pressure.light

import android.content.Context

/** The application's context, set by the Application when it starts. */
lateinit var appContext: Context
