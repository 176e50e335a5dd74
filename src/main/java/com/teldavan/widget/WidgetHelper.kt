package com.teldavan.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build

/** The home-screen widgets: their names (a tap's source, the tracked name) and the pinning of the next one. */
object WidgetHelper {

    private val widgets = listOf(NewAppWidget::class.java, FiveRedpktWidget::class.java, WithdrawWidget::class.java)

    @JvmStatic
    fun getWidgetName(widget: Class<*>): String = widget.simpleName

    /** Asks the launcher to pin the next widget of the rotation that is not on the home screen yet. */
    @JvmStatic
    fun rotatePinnedWidget(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = AppWidgetManager.getInstance(context)
        if (!manager.isRequestPinAppWidgetSupported) return
        val next = widgets.map { ComponentName(context, it) }.firstOrNull { manager.getAppWidgetIds(it).isEmpty() } ?: return
        manager.requestPinAppWidget(next, null, null)
    }
}
