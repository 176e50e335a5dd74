package io.current.organism.utils;

import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 尺寸与视图工具
 */
public class UIUtils {
    public static int dip2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }

    public static void removeFromParent(View view) {
        ViewUtils.removeParent(view);
    }
}
