/*
 * A Closeable whose close does nothing, usable in try-with-resources.
 */
package app.ads.overlay;

import java.io.Closeable;

/**
 * 可关闭资源
 */
public class CloseableResource implements Closeable {

	@Override
	public void close() {
		// 默认空实现
	}
}
