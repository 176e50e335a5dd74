/*
 * Resolves and caches the app's distribution channel, along with the A-channel and nature-user
 * values. getChannelFromApk tries, in order: a test channel in debug builds, its cached value,
 * ChannelReader, then the name of a zip entry in the installed APK split on a decoded separator,
 * and finally DEFAULT_CHANNEL. The A-channel and nature flag are persisted through ConfigManager,
 * and their setters write both the static field and the store. All state is static and shared
 * across the process; only init is synchronized.
 */
package nu.vellania.catalyst.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.ads.overlay.ChannelReader;
import app.ads.overlay.StringDecoder;

import nu.vellania.catalyst.base.config.ConfigManager;

/**
 * 获取自然、渠道工具类
 * 测试环境时，优先使用设置的测试渠道。
 * 正式环境时，渠道只能从apk包获取
 */

public class ChannelUtils {


    /**
     * Cached APK channel; once non-empty it answers every later lookup.
     */
    private static String mApkChannel;
    private static String mTestApkChannel;
    private static final String CHANNEL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static String DEFAULT_CHANNEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static boolean sNatureUser = false;
    /**
     * null means init has not run yet; init leaves it empty when no entry matches.
     */
    private static String sRawChannelString;
    private static String mAChannel;

    /**
     * 获取A渠道值，默认为空，优先使用缓存，否则从配置读取 *
     * @return A渠道值
     */
    public static String getAChannel(){

        /*
         * 判断是否有缓存数据
         */
        if (!TextUtils.isEmpty(mAChannel)){
            return mAChannel;
        } else {
            // An empty stored value is not a cache hit, so each call re-reads ConfigManager until
            // a non-empty value comes back.
            mAChannel = ConfigManager.getGetAChannel();
            return mAChannel;
        }
    }

    /**
     * 获取apk包的渠道
     */
    public static String getChannelFromApk(Context context) {

        // In debug builds a non-empty test channel wins, and it is not stored in mApkChannel.
        if (TestUtils.isDebug() && !TextUtils.isEmpty(getTestAPKChannel())) {
            return getTestAPKChannel();
        }

        if (!TextUtils.isEmpty(mApkChannel)) {
            return mApkChannel;
        }

    /*
     * 从渠道源文件获取
     */
        mApkChannel = ChannelReader.readChannel(context);
        if (TextUtils.isEmpty(mApkChannel)) {
            if (sRawChannelString == null) {
                init(context);
            }
            // split treats the decoded separator as a regular expression, and the limit of 2 keeps
            // everything after the first match. For example, an entry named key + sep + a + sep +
            // b yields a + sep + b. With no separator the array has length 1 and the default
            // channel is used.
            String[] channelParams = sRawChannelString.split(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 2);
            if (channelParams.length >= 2) {
                mApkChannel = channelParams[1];
            }
            if (TextUtils.isEmpty(mApkChannel)) {
                mApkChannel = DEFAULT_CHANNEL;
            }
        }
        return mApkChannel;
    }

    public static String getTestAPKChannel() {
        return mTestApkChannel;
    }

    /**
     * 初始化渠道名
     */
    private static synchronized void init(Context context) {
        ApplicationInfo ai = context.getApplicationInfo();
        String sourceDir = ai.sourceDir;
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = (ZipEntry) entries.nextElement();
                String entryName = zipEntry.getName();
                // Every entry is scanned and later matches overwrite earlier ones, so the last
                // entry whose name starts with the decoded key wins.
                if (entryName.startsWith(key)) {
                    sRawChannelString = entryName;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Set in finally so that a read failure still marks init as done, and
            // getChannelFromApk can split without a null check.
            if (sRawChannelString == null) {
                sRawChannelString = "";
            }
        }
    }

    public static Boolean isNatureUser() {
        // Always reloads from ConfigManager, so the static field is refreshed on each call rather
        // than used as a cache.
        sNatureUser = ConfigManager.getGetNature();
        return sNatureUser;
    }

    /**
     * 设置A渠道值, 持久存储
     * @param aChannel A渠道值
     */
    public static void setChannel(String aChannel) {

        // Updates both the cache and the store. An empty value makes getAChannel fall back to
        // ConfigManager on its next call.
        mAChannel = aChannel;
        ConfigManager.setGetAChannel(aChannel);
    }

    /**
     * 设置是否为自然用户, 持久存储
     */
    public static void setNatureUser(boolean isNatureUser) {
        sNatureUser = isNatureUser;
        ConfigManager.setGetNature(isNatureUser);
    }

    /**
     * Read only by getChannelFromApk in debug builds, and never persisted.
     */
    public static void setTestAPKChannel(String TestAPKChannel) {
        mTestApkChannel = TestAPKChannel;
    }

}
