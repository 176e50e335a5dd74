package app.ads.overlay;

import androidx.annotation.NonNull;

/**
 * 页签控制接口：选中页签、读取页签标题、监听页签选中与页面切换
 */
public interface ViewPagerBinder {

	void addTabItemSelectedListener(@NonNull TabItemSelectedListener listener);

	int getSelected();

	void addPageChangeListener(@NonNull PageChangeListener listener);

	String getTabTitle(int index);

	void setSelect(int index);
}
