/*
 * Sets a view's maximum width by calling a public setMaxWidth(int) found at runtime. It always
 * reports itself applicable and caps sizes at 16384.
 */
package app.ads.overlay;

import android.view.View;

import java.lang.reflect.Method;

/**
 * Applies a maximum width to a view through reflection.
 */
public class MaxWidthApplier extends AbstractLayoutAdapter {

    public MaxWidthApplier(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public boolean isApplicable() {
        return true;
    }

    @Override
    public void applyMaxWidth(View view, int width) {
        // getMethod finds public methods only, so if no such method exists or invoke fails, the
        // view is left unchanged.
        try {
            Method m = view.getClass().getMethod("setMaxWidth", int.class);
            m.invoke(view, width);
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getMaxSize() {
        return 16384; // 2^14
    }
}
