/*
 * Returns an activity's window to a translucent status bar without an inserted status bar view. It
 * sets the translucent status flag and removes a trailing StatusBarView from the content frame,
 * along with a tagged view from the decor view. It then takes the status bar height off a tagged
 * top margin on the first content child and turns off fitsSystemWindows on that child.
 */
package app.ads.overlay;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.lorvono.permission.statusbarcompat.StatusBarView;

/**
 * FLAG_TRANSLUCENT_STATUS, used below, exists from API 19, the level this annotation declares.
 */
@TargetApi(19)
public class StatusBarHelper {
    public static final String statusBarViewTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String paddingTag = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Subtracts height from the top margin only when the view carries paddingTag, then clears the
     * tag so a second call does nothing. For example, a margin of 63 with a height of 63 becomes
     * 0. The cast requires FrameLayout params.
     */
    public static void clearTopMargin(View view, int height) {
        if (view == null) {
            return;
        }
        if (paddingTag.equals(view.getTag())) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.topMargin -= height;
            view.setLayoutParams(params);
            view.setTag(null);
        }
    }

    public static void applyTranslucentStatus(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup contentLayout = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        View contentChild = contentLayout.getChildAt(0);

        // Only the last child of the content frame is checked. If it is a StatusBarView it is
        // removed and the first child's padding is reset to zero.
        if (contentLayout.getChildAt(contentLayout.getChildCount() - 1) instanceof StatusBarView) {
            contentLayout.removeView(contentLayout.getChildAt(contentLayout.getChildCount() - 1));
            contentChild.setPadding(0, 0, 0, 0);
        }

        removeStatusBarView(activity);
        // The current status bar height is subtracted. If the resource lookup fails it is 0, which
        // leaves the margin unchanged but still clears the tag.
        clearTopMargin(contentChild, getStatusBarHeight(activity));

        if (contentChild != null) {
            ViewCompat.setFitsSystemWindows(contentChild, false);
        }
    }

    public static void removeStatusBarView(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View fakeView = decorView.findViewWithTag(statusBarViewTag);
        if (fakeView != null) {
            decorView.removeView(fakeView);
        }
    }

    /**
     * getIdentifier returns 0 when no resource matches, so the method returns 0 in that case.
     * Otherwise it returns the dimension as a pixel offset truncated to an int.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelOffset(resourceId);
        }
        return result;
    }
}
