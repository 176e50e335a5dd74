/*
 * Static helpers that take the clipboard service from the application context and then copy plain
 * text to it, or add and remove listeners for changes to the primary clip. Each call looks the
 * service up again, so no state is kept between calls.
 */
package app.ads.overlay;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.blankj.utilcode.util.Utils;

/**
 * 粘贴板
 */
public class ClipboardUtils {
    /**
     * 监听内粘贴板变化
     *
     * @param listener 监听
     */
    public static void addChangedListener(ClipboardManager.OnPrimaryClipChangedListener listener) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cm.addPrimaryClipChangedListener(listener);
    }

    /**
     * 复制文本到剪贴板
     *
     * @param text 文本
     */
    public static void copyText(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The app's package name is used as the clip's label, and the given text is the clip's
        // content.
        ClipData clipData = ClipData.newPlainText(Utils.getApp().getPackageName(), text);
        cm.setPrimaryClip(clipData);
    }


    /**
     * 移除监听内粘贴板变化
     *
     * @param listener 监听
     */
    public static void removeChangedListener(ClipboardManager.OnPrimaryClipChangedListener listener) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cm.removePrimaryClipChangedListener(listener);
    }
}
