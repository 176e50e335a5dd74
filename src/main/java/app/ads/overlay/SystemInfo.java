package app.ads.overlay;

/**
 * 系统信息
 */
public final class SystemInfo {
	/**
	 * 获取当前时间
	 *
	 * @return 当前时间
	 */
	public static long getCurrentTimeMillis() {
		return System.currentTimeMillis();
	}



	/**
	 * 获取虚拟机空闲内存
	 *
	 * @return 空闲内存字节数
	 */
	public static long getFreeMemory() {
		return Runtime.getRuntime().freeMemory();
	}

}
