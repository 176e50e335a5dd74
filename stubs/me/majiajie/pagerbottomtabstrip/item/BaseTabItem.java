// A small working replacement for PagerBottomTabStrip's tab item type (me.majiajie:pager-bottom-tab-strip is not
// served): a view in the strip that shows whether it is the selected tab and has a title.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public abstract void setChecked(boolean checked);

    public abstract String getTitle();
}
