package io.current.organism.utils;

import android.content.Context;

import com.blankj.utilcode.util.ResourceUtils;

/**
 * 读取 assets 中的文件
 */
public class FileUtils {
    /**
     * @return 文件内容，读不到时为空串
     */
    public static String getJson(String assetName, Context context) {
        return ResourceUtils.readAssets2String(assetName, "UTF-8");
    }
}
