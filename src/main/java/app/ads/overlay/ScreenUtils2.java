package app.ads.overlay;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

public class ScreenUtils2 {
    // Real display size, cached per orientation (0: portrait, 1: other)
    public static volatile Point[] realSizeCache = new Point[2];
    public static volatile boolean largeScreen;
    public static volatile boolean screenChecked;

    public static int getDisplayHeight(Context context) {
        if (context != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            return displayMetrics.heightPixels;
        }
        return 0;
    }

    public static int getRealHeight(Context context) {
        if (Build.VERSION.SDK_INT < 17) {
            return getMetricsHeight(context);
        }

        int orientation;
        if (context != null) {
            orientation = context.getResources().getConfiguration().orientation;
        } else {
            orientation = Utils.getApp().getResources().getConfiguration().orientation;
        }
        int cacheIndex = (orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1);

        if (realSizeCache[cacheIndex] == null) {
            WindowManager wm;
            if (context != null) {
                wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                wm = (WindowManager) Utils.getApp().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (wm == null) {
                return getMetricsHeight(context);
            }
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            realSizeCache[cacheIndex] = point;
        }
        return realSizeCache[cacheIndex].y;
    }

    public static int getMetricsHeight(Context context) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            return displayMetrics.heightPixels;
    }

    // True when the long side of the real display is at least 1.97 times the short side
    public static boolean isLargeScreen()
    {
        if (screenChecked)
            return largeScreen;

        screenChecked = true;
        largeScreen = false;
        if (android.os.Build.VERSION.SDK_INT < 21)
        	return false;
        
        WindowManager windowManager = (WindowManager) Utils.getApp().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(windowManager != null)
        {
           Display display = windowManager.getDefaultDisplay();

           Point realSize = new Point();
            display.getRealSize(realSize);
           int width = realSize.x;
           int height = realSize.y;

            float min, max;
            if(width < height)
            {
                min = width;
                max = height;
            }
            else
            {
                min = height;
                max = width;
            }
            float ratio = max/min;
            if(ratio >= 1.97f)
                largeScreen = true;
        }
        return largeScreen;
    }

    public static int getScreenHeight() {
        if (!ScreenUtils2.isLargeScreen())
            return getDisplayHeight(Utils.getApp());
        else
            return getRealHeight(Utils.getApp());
    }
}
