package io.current.organism.tobid;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.velrilio.sdk.natives.WMNativeAdData;
import com.velrilio.sdk.natives.WMNativeAdRender;

/**
 * ToBid 原生自渲染：标题与描述
 */
public class TobidNativeAdRender implements WMNativeAdRender<WMNativeAdData> {
    @Override
    public View createView(Context context, WMNativeAdData data) {
        TextView view = new TextView(context);
        view.setText(data.getTitle() + "\n" + data.getDesc());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
        view.setMinHeight((int) (120 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
