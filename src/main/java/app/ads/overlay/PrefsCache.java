package app.ads.overlay;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.HashSet;
import java.util.Set;

/**
 * 这个工具类主要用于持久化保存一些信息
 */
public class PrefsCache {
    public static SharedPreferences prefs;
    public static String prefsName;

    static {
        // 解码结果未使用
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    //-----------------------------------------------------------------------
    // 公共 KEY
    //-----------------------------------------------------------------------
    // 这是第一次运行吗？
    public static final String keyFirstRun = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 清单历史
    public static final String keyHistory = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 累计时间
    public static final String keyAccumulatedTime = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 最后更新
    public static final String keyLastUpdate = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        // 解码结果未使用
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    //-----------------------------------------------------------------------
    // KEY-VALUE
    //-----------------------------------------------------------------------

    /**
     * 从持久化缓存中读取一个 boolean 值
     *
     * @param key          键
     * @param defaultValue 默认值（如果没有找到就返回它）
     * @return boolean
     */
    public static boolean readBoolean(Context context, String key, boolean defaultValue) {
        if (prefs == null) prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * 从持久化缓存中读取一个 string 值
     *
     * @param key          键
     * @param defaultValue 默认值（如果没有找到就返回它）
     * @return String
     */
    public static String readString(Context context, String key, String defaultValue) {
        if (prefs == null) prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getString(key, defaultValue);
    }

    /**
     * @param key          键
     * @param defaultValue 默认值（如果没有找到就返回它）
     * @return 返回 Long
     */
    public static Long readLong(Context context, String key, long defaultValue) {
        if (prefs == null) prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getLong(key, defaultValue);
    }

    /**
     * 保存一个 boolean 值
     *
     * @param key   键
     * @param value bool 值
     */
    public static void saveBoolean(Context context, String key, boolean value) {
        if (prefs == null) prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * 保存一个 Long 值
     *
     * @param key   键
     * @param value long 值
     */
    public static void saveLong(Context context, String key, long value) {
        if (prefs == null) prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        prefs.edit().putLong(key, value).commit();
    }


    //-----------------------------------------------------------------------
    // 公共 API
    //-----------------------------------------------------------------------

    /**
     * 是否第一次启动应用
     *
     * @return bool
     */
    public static boolean isFirstRun() {
        return readBoolean(Utils.getApp(), keyFirstRun, true);
    }

    /**
     * 设置一下第一次启动状态
     *
     * @param value 第一次启动状态
     */
    public static void setFirstRun(boolean value) {
        saveBoolean(Utils.getApp(), keyFirstRun, value);
    }

    /**
     * 将历史清单从持久化缓存中读取出来
     *
     * @param defValue 没找到则返回它（可以为空）
     * @return 返回一条字符串集合（如果没有，返回 defValue）
     */
    public static Set<String> getHistory(Set<String> defValue) {
        return Utils.getApp().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getStringSet(keyHistory, defValue);
    }

    /**
     * 将最近的清单历史记录更新到持久化缓存中
     *
     * @param values 字符串组
     */
    public static void addToHistory(String... values) {
        if (values == null) return;

        if (values.length == 0) {
            Utils.getApp().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .edit()
                    .putStringSet(keyHistory, new HashSet<>()).commit();
        }

        // [查] 当前的历史
        Set<String> currentHistory = getHistory(new HashSet<>());

        // [拷贝] 为新集合添加内容（因为这个集合不能编辑）
        Set<String> NewHistory = new HashSet<>(currentHistory);
        boolean added = false;
        for (String v : values) {
            if (TextUtils.isEmpty(v)) continue;
            if (NewHistory.add(v)) added = true;   // [加] 看看需要新增内容
        }

        // [存] 只有当成功添加了东西才更新缓存
        if (added) {
            Utils.getApp().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .edit()
                    .putStringSet(keyHistory, NewHistory).commit();
        }
    }

    /**
     * 删除一个清单
     *
     * @param cls 要删除的清单
     */
    public static void removeFromHistory(String cls) {
        if (TextUtils.isEmpty(cls)) return;

        // 获取当前的集合
        Set<String> currentHistory = getHistory(new HashSet<>());

        if (currentHistory.contains(cls)) {
            // 更新集合
            Set<String> NewHistory = new HashSet<>(currentHistory);
            NewHistory.remove(cls);

            // 持久化新集合
            Utils.getApp().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .edit()
                    .putStringSet(keyHistory, NewHistory).commit();
        }
    }

    /**
     * @return 从持久化缓存中读取历史，没有则使用默认历史
     */
    public static Set<String> loadHistory() {
        Set<String> history = getHistory(null);
        if (history == null) {
            history = getDefaultHistory();
        } else return history;
        // 将默认历史记录，添加到持久化缓存
        addToHistory(history.toArray(new String[0]));
        return history;
    }

    /**
     * 返回默认的清单历史
     */
    public static Set<String> getDefaultHistory() {
        // 默认历史集合
        Set<String> history = new HashSet<>();
        // 为默认历史添加初始数据
        history.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        history.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        history.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        history.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return history;
    }

    /**
     * 返回上次更新的值
     *
     * @return 上次更新的值
     */
    public static long getLastUpdate() {
        return readLong(Utils.getApp(), keyLastUpdate, 0L);
    }

    /**
     * 保存上次更新的值
     *
     * @param Lastupdate 上次更新的值
     */
    public static void saveLastUpdate(long Lastupdate) {
        if (Lastupdate > 0) saveLong(Utils.getApp(), keyLastUpdate, Lastupdate);
    }

    /**
     * 获取持久化在本机的累计时间
     */
    public static long getAccumulatedTime() {
        return readLong(Utils.getApp(), keyAccumulatedTime, 0L);
    }

    /**
     * 为累计时间增加一个值
     */
    public static void addAccumulatedTime(long accumulatedTime) {
        if (accumulatedTime > 0) {
            long currentTime = getAccumulatedTime();
            long newTime = currentTime + accumulatedTime;
            saveLong(Utils.getApp(), keyAccumulatedTime, newTime);
        }
    }
}
