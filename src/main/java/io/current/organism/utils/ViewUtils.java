package io.current.organism.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * 视图工具
 */
public class ViewUtils {
    public static void removeParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
