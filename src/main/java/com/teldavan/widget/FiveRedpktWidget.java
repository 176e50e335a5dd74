/*
 * Widget provider that reports enable and disable to EventTracker with the widget's name. On each
 * update, it gives every placed instance a layout whose root click opens the app's launch
 * activity. createPendingIntent builds that launch intent with a flag extra set to true and the
 * source name. It is public static and takes its request code from the caller.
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
import app.ads.overlay.StringDecoder;

import nu.vellania.catalyst.base.consts.BaseParams;

public class FiveRedpktWidget extends AppWidgetProvider {

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        String name = WidgetHelper.getWidgetName(FiveRedpktWidget.class);
        EventTracker.trackNamedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        String name = WidgetHelper.getWidgetName(FiveRedpktWidget.class);
        EventTracker.trackNamedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), name);

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // A new RemoteViews is built for each id. They all use request code 1003 and the same
        // intent, so every instance shares one PendingIntent.
        final int N = appWidgetIds.length;
        for (int i = 0; i < N; ++i) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.rah);
            views.setOnClickPendingIntent(R.id.root, createPendingIntent(context, WidgetHelper.getWidgetName(FiveRedpktWidget.class), 1003));

            appWidgetManager.updateAppWidget(appWidgetIds[i], views);

        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    public static PendingIntent createPendingIntent(Context context, String source, int requestCode) {
        // The target activity class is read from BaseParams each time this runs.
        Intent intent = new Intent(context, BaseParams.INSTANCE.getParams().getLaunchClazz());
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TASK
        // removes existing activities in that task, so the launch activity starts fresh.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent with
        // these. FLAG_IMMUTABLE stops the sender from filling in the intent.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

    }
}
