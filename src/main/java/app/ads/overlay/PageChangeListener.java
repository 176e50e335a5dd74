package app.ads.overlay;

/**
 * 页面切换监听：绑定的 ViewPager 翻到 index 页时回调
 */
public interface PageChangeListener {

	void onPageChanged(int index);
}
