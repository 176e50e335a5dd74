package app.ads.overlay;

/**
 * 页签选中监听：index 为新选中的页签，old 为之前选中的页签（没有时为 -1）
 */
public interface TabItemSelectedListener {

	void onSelected(int index, int old);
}
