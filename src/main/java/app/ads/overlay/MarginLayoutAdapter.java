/*
 * Reports a vertical orientation and a spacing of 16 to its base adapter and writes margins
 * directly into a view's margin layout params. When margins are not uniform, it falls back to the
 * base class behavior.
 */
package app.ads.overlay;

import android.view.View;
import android.view.ViewGroup;

/**
 * Layout adapter that applies margins to views with margin layout params.
 */

public class MarginLayoutAdapter extends AbstractLayoutAdapter {
    public MarginLayoutAdapter(int count, int offset, int margin_) {
        super(count, offset, margin_);
    }

    @Override
    public boolean isHorizontal() {
        return false;
    }

    @Override
    public int getSpacing() {
        return 16;
    }
    @Override
    public void applyMargins(View v) {
        // Views whose params have no margin fields are left untouched instead of being cast.
        if (!(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams))
            return;

        // In uniform mode the left and right margins both take getMargin(), and the top and bottom
        // margins both take getCount().
        if (isUniform()) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.leftMargin = params.rightMargin = getMargin();
            params.topMargin = params.bottomMargin = getCount();
        } else {
            super.applyMargins(v);
        }
    }

    @Override
    public void setAllMargins(View view, int margin) {
        // The view's params must be margin layout params, or this cast throws ClassCastException;
        // all four sides then receive the same value.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.leftMargin = margin;
        lp.topMargin = margin;
        lp.rightMargin = margin;
        lp.bottomMargin = margin;
    }
}
