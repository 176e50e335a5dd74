/*
 * Widget provider that sends events to two trackers when the widget is enabled or disabled. On
 * update, it redraws each instance with an integer from preferences shown as text plus a decoded
 * suffix, and sets a root click that opens the launch activity. updateWidget is public static and
 * stores its RemoteViews in the shared static field views, so code outside onUpdate can refresh a
 * given widget id.
 */
package com.teldavan.widget;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.teldavan.wall.R;

import app.ads.overlay.EventTracker;
import app.ads.overlay.PrefsUtils;
import app.ads.overlay.StringDecoder;

import nu.vellania.catalyst.base.consts.BaseParams;
import nu.vellania.catalyst.base.track.ThinkTrackUtils;

public class NewAppWidget extends AppWidgetProvider {

    /**
     * Holds only the RemoteViews from the most recent updateWidget call. It is overwritten for
     * each widget id and is null before the first update.
     */
    public static RemoteViews views;
    
    @Override
    public void onDisabled(Context context) {
        ThinkTrackUtils.trackWidgetEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        EventTracker.trackVarargs(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String name = WidgetHelper.getWidgetName(NewAppWidget.class);
        EventTracker.trackNamedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
    }

    @Override
    public void onEnabled(Context context) {
        ThinkTrackUtils.trackWidgetEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        EventTracker.trackVarargs(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String name = WidgetHelper.getWidgetName(NewAppWidget.class);
        EventTracker.trackNamedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), name);

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            // Each id is rebuilt independently, and an empty array updates nothing.
            updateWidget(context, appWidgetManager, appWidgetId);

        }
    }

    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        views = new RemoteViews(context.getPackageName(), R.layout.new_step_app_widget);
        // The int is concatenated with the decoded suffix, and a missing preference shows as 0.
        // For example, a stored 1200 displays as 1200 followed by the suffix.
        views.setTextViewText(R.id.tvCharacterStep, PrefsUtils.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The click target is rebuilt on every update with this widget's name as the source.
        views.setOnClickPendingIntent(R.id.root, createPendingIntent(context, WidgetHelper.getWidgetName(NewAppWidget.class)));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    public static PendingIntent createPendingIntent(Context context, String source) {
        Intent intent = new Intent(context, BaseParams.INSTANCE.getParams().getLaunchClazz());
        // Unlike FiveRedpktWidget.createPendingIntent, this intent sets no action. It relies only
        // on the activity class and the extras.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        // The fixed request code 1005 differs from the 1003 used by FiveRedpktWidget, which keeps
        // the two widgets' PendingIntents separate. FLAG_UPDATE_CURRENT refreshes the extras when
        // this one is reused.
        return PendingIntent.getActivity(context, 1005, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

    }
}
