package com.teldavan.widget;

import android.appwidget.AppWidgetProvider;

/**
 * The WeChat red-packet widget: the app's widget (ru.brideto.amorphous.wifi.vm.NewAppWidget) opens the app under its name.
 */
public class WxRedPacketWidget extends AppWidgetProvider {
}
