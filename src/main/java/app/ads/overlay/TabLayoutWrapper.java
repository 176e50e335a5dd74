/*
 * Acts as one object for both ViewPagerBinder and PagerListener by passing each call on to one of
 * two delegates. Binding and unbinding the ViewPager go to tabDelegate. Selection, tab titles and
 * listener registration go to pagerDelegate.
 */
package app.ads.overlay;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 页签-页面适配器封装类
 */
public class TabLayoutWrapper implements ViewPagerBinder, PagerListener {
	/**
	 * 页签接口
	 */
	public PagerListener tabDelegate;
	/**
	 * 页面接口
	 */
	public ViewPagerBinder pagerDelegate;

	/**
	 * 构造函数
	 *
	 * @param tabDelegate   页签接口
	 * @param pagerDelegate 页面接口
	 */
	public TabLayoutWrapper(PagerListener tabDelegate, ViewPagerBinder pagerDelegate) {
		// Neither delegate is checked here, and both fields are public, so either can be replaced
		// later. A null delegate throws NullPointerException on the first call routed to it.
		this.tabDelegate   = tabDelegate;
		this.pagerDelegate = pagerDelegate;
	}

	@Override
	public void bindPager(@NonNull ViewPager viewPager) {
		tabDelegate.bindPager(viewPager);
	}

	@Override
	public void addTabItemSelectedListener(@NonNull TabItemSelectedListener listener) {
		pagerDelegate.addTabItemSelectedListener(listener);
	}

	@Override
	public int getSelected() {
		return pagerDelegate.getSelected();
	}

	@Override
	public void addPageChangeListener(@NonNull PageChangeListener listener) {
		pagerDelegate.addPageChangeListener(listener);
	}

	@Override
	public void unbindPager() {
		tabDelegate.unbindPager();
	}

	@Override
	public String getTabTitle(int index) {
		return pagerDelegate.getTabTitle(index);
	}

	@Override
	public void setSelect(int index) {
		pagerDelegate.setSelect(index);
	}
}
