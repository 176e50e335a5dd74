package app.ads.overlay;

import android.view.View;
import android.view.ViewGroup;

/** Lays out a row of views: how many, where it starts and the margin around each. */
public abstract class AbstractLayoutAdapter {
    public final int count;
    public final int offset;
    public final int margin;

    public AbstractLayoutAdapter(int count, int offset, int margin) {
        this.count = count;
        this.offset = offset;
        this.margin = margin;
    }

    public boolean isHorizontal() {
        return true;
    }

    public int getSpacing() {
        return 0;
    }

    public boolean isUniform() {
        return margin >= 0;
    }

    public int getMargin() {
        return margin;
    }

    public int getCount() {
        return count;
    }

    /** Puts the margin on every side of a view whose params take margins. */
    public void applyMargins(View view) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            setAllMargins(view, getMargin());
        }
    }

    public void setAllMargins(View view, int margin) {
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(margin, margin, margin, margin);
    }

    public boolean isApplicable() {
        return false;
    }

    public void applyMaxWidth(View view, int width) {
    }

    public int getMaxSize() {
        return Integer.MAX_VALUE;
    }
}
