/*
 * Lets an implementer attach to a given ViewPager and later detach.
 */
package app.ads.overlay;

import androidx.viewpager.widget.ViewPager;

public interface PagerListener {
   void bindPager(ViewPager pager);

   void unbindPager();
}
