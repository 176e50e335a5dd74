package app.ads.overlay;

import com.itextpdf.io.font.otf.GlyphLine;

/**
 * 字符序列匹配器接口
 * 用于在字符序列中匹配特定字符或字符模式
 */
public interface GlyphMatcher {
    /**
     * 从指定位置开始尝试匹配
     *
     * @param seq   字符序列
     * @param start 起始索引
     * @return 如果匹配成功返回 true，否则返回 false
     */
    boolean matches(GlyphLine seq, int start);
}
