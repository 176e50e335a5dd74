/*
 * Home-screen widget provider that, for each widget instance the system asks to refresh, builds a
 * RemoteViews layout whose root view opens the app's configured launch activity when tapped. It
 * also reports widget enable and disable events to an analytics tracker. createPendingIntent
 * builds the launch intent and is public and static, so it can be called without a provider
 * instance; here onUpdate is its caller.
 */
package ru.brideto.amorphous.wifi.vm;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.teldavan.widget.WidgetHelper;
import com.teldavan.widget.WxRedPacketWidget;
import ru.brideto.amorphous.wifi.R;

import app.ads.overlay.StringDecoder;

import nu.vellania.catalyst.base.consts.BaseParams;
import nu.vellania.catalyst.base.track.ThinkTrackUtils;

/**
 * Implementation of App Widget functionality.
 */
public class NewAppWidget extends AppWidgetProvider {



    @SuppressLint("UnspecifiedImmutableFlag")
    public static PendingIntent createPendingIntent(Context context, String className, int requestCode) {
        Intent intent = new Intent(context, BaseParams.INSTANCE.getParams().getLaunchClazz());
        // NEW_TASK is needed to start an activity from a non-activity context such as a widget.
        // CLEAR_TASK drops any existing task, so the launch activity starts fresh.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), className);
        // With FLAG_UPDATE_CURRENT, a later call with the same requestCode and a matching intent
        // replaces the extras of the existing PendingIntent instead of keeping the old ones.
        // FLAG_IMMUTABLE stops the launcher from filling in the intent.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onDisabled(Context context) {
        ThinkTrackUtils.trackWidgetEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    @Override
    public void onEnabled(Context context) {
        ThinkTrackUtils.trackWidgetEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), 2131493601);
            // Every instance gets the same target class name and request code 1001, so all
            // instances share one PendingIntent.
            views.setOnClickPendingIntent(R.id.root,
                    createPendingIntent(context, WidgetHelper.getWidgetName(WxRedPacketWidget.class), 1001));
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
