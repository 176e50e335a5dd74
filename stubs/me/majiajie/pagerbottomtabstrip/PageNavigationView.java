// A small working replacement for PagerBottomTabStrip's PageNavigationView (me.majiajie:pager-bottom-tab-strip is
// not served): a bottom strip of tab items, one selected at a time, that follows and turns a bound ViewPager.
// Its builder methods keep the names the app calls them by.
package me.majiajie.pagerbottomtabstrip;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.ads.overlay.PageChangeListener;
import app.ads.overlay.PagerListener;
import app.ads.overlay.TabItemSelectedListener;
import app.ads.overlay.TabLayoutWrapper;
import app.ads.overlay.ViewPagerBinder;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Starts a strip of the app's own items. */
    public CustomBuilder IiLLiIILilIIIlLIIIiLliIIiLILiiliLLI() {
        return new CustomBuilder();
    }

    public class CustomBuilder {
        private final List<BaseTabItem> items = new ArrayList<>();
        private boolean animateLayoutChanges;

        public CustomBuilder addItem(BaseTabItem item) {
            items.add(item);
            return this;
        }

        /** Animates changes of the strip's layout. */
        public CustomBuilder IlLIIllIiIIiilIIIilillIIIIilIlLiIli() {
            animateLayoutChanges = true;
            return this;
        }

        /** Puts the items in the strip, the first one selected. */
        public TabLayoutWrapper build() {
            removeAllViews();
            setLayoutTransition(animateLayoutChanges ? new LayoutTransition() : null);
            Controller controller = new Controller(items);
            return new TabLayoutWrapper(controller, controller);
        }
    }

    private class Controller implements PagerListener, ViewPagerBinder, ViewPager.OnPageChangeListener {
        private final List<BaseTabItem> items;
        private final List<TabItemSelectedListener> selectedListeners = new ArrayList<>();
        private final List<PageChangeListener> pageListeners = new ArrayList<>();
        private ViewPager pager;
        private int selected = -1;

        Controller(List<BaseTabItem> items) {
            this.items = new ArrayList<>(items);
            for (int i = 0; i < items.size(); i++) {
                final int index = i;
                BaseTabItem item = items.get(i);
                item.setOnClickListener(v -> setSelect(index));
                addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            if (!items.isEmpty()) {
                setSelect(0);
            }
        }

        @Override
        public void setSelect(int index) {
            if (index < 0 || index >= items.size()) {
                return;
            }
            int old = selected;
            selected = index;
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setChecked(i == index);
            }
            if (pager != null && pager.getCurrentItem() != index) {
                pager.setCurrentItem(index, false);
            }
            if (old != index) {
                for (TabItemSelectedListener listener : selectedListeners) {
                    listener.onSelected(index, old);
                }
            }
        }

        @Override
        public int getSelected() {
            return selected;
        }

        @Override
        public String getTabTitle(int index) {
            return items.get(index).getTitle();
        }

        @Override
        public void addTabItemSelectedListener(@NonNull TabItemSelectedListener listener) {
            selectedListeners.add(listener);
        }

        @Override
        public void addPageChangeListener(@NonNull PageChangeListener listener) {
            pageListeners.add(listener);
        }

        @Override
        public void bindPager(ViewPager viewPager) {
            unbindPager();
            pager = viewPager;
            pager.addOnPageChangeListener(this);
            if (selected >= 0) {
                pager.setCurrentItem(selected, false);
            }
        }

        @Override
        public void unbindPager() {
            if (pager != null) {
                pager.removeOnPageChangeListener(this);
                pager = null;
            }
        }

        @Override
        public void onPageSelected(int position) {
            setSelect(position);
            for (PageChangeListener listener : pageListeners) {
                listener.onPageChanged(position);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
