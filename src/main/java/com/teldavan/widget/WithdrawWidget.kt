package com.teldavan.widget

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.ads.overlay.trackNamedEvent
import app.ads.overlay.StringDecoder
import com.teldavan.wall.R
import nu.vellania.catalyst.base.consts.BaseParams

/**
 * Implementation of App Widget functionality.
 */
class WithdrawWidget : AppWidgetProvider() {


    @SuppressLint("UnspecifiedImmutableFlag")
    fun buildClickIntent(context: Context, widgetName: String, requestCode: Int): PendingIntent {
        val intent = Intent(context, BaseParams.params.launchClazz).apply {
            action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), widgetName)
        }
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }


    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        val widgetName = WidgetHelper.getWidgetName(WithdrawWidget::class.java)
        trackNamedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),widgetName)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        val widgetName = WidgetHelper.getWidgetName(WithdrawWidget::class.java)
        trackNamedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),widgetName)

    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.ru)
            views.setOnClickPendingIntent(R.id.root,buildClickIntent(context,WidgetHelper.getWidgetName(WithdrawWidget::class.java),1004))
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

}
