package com.quatatec.cleanking.utils.update;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.quatatec.cleanking.utils.clean.DateUtils;

/**
 * The cleaning pages' stored values: when each function last ran (a function is due again once
 * {@link #DUE_MINUTES} have passed), the figures the finish page shows and the privacy scan's id list.
 */
public final class PreferenceUtil {
    private static final String NAME = "clean_preferences";
    public static final int DUE_MINUTES = 3;

    private static final String CLEAN_TIME = "clean_time";
    private static final String VIRUS_KILL_TIME = "virus_kill_time";
    private static final String WECHAT_CLEAN_TIME = "wechat_clean_time";
    private static final String POWER_CLEAN_TIME = "power_clean_time";
    private static final String NOTIFICATION_CLEAN_TIME = "notification_clean_time";
    private static final String NOW_CLEAN_TIME = "now_clean_time";
    private static final String COOLING_CLEAN_TIME = "cooling_clean_time";
    private static final String ONE_KEY_SPEED_NUM = "one_key_speed_num";
    private static final String CLEAN_STORAGE_NUM = "clean_storage_num";
    private static final String SPEED_NETWORK_VALUE = "speed_network_value";
    private static final String CLEAN_COOL_NUM = "clean_cool_num";
    private static final String PRIVACY_ITEM_RANDOM_IDS = "privacy_item_random_ids";

    private PreferenceUtil() {
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static boolean isDue(String key) {
        return DateUtils.checkTimeOver(prefs().getLong(key, 0L), DUE_MINUTES);
    }

    private static void saveNow(String key) {
        prefs().edit().putLong(key, System.currentTimeMillis()).apply();
    }

    /** Records that the memory clean (speed-up) has just run. */
    public static void saveCleanNum() {
        saveNow(CLEAN_TIME);
    }

    public static boolean getCleanTime() {
        return isDue(CLEAN_TIME);
    }

    public static void saveVirusKillTime() {
        saveNow(VIRUS_KILL_TIME);
    }

    public static boolean getVirusKillTime() {
        return isDue(VIRUS_KILL_TIME);
    }

    public static boolean getWeChatCleanTime() {
        return isDue(WECHAT_CLEAN_TIME);
    }

    public static boolean getPowerCleanTime() {
        return isDue(POWER_CLEAN_TIME);
    }

    public static boolean getNotificationCleanTime() {
        return isDue(NOTIFICATION_CLEAN_TIME);
    }

    public static boolean getNowCleanTime() {
        return isDue(NOW_CLEAN_TIME);
    }

    public static boolean getCoolingCleanTime() {
        return isDue(COOLING_CLEAN_TIME);
    }

    public static String getOneKeySpeedNum() {
        return prefs().getString(ONE_KEY_SPEED_NUM, "");
    }

    public static String getCleanStorageNum() {
        return prefs().getString(CLEAN_STORAGE_NUM, "");
    }

    public static String getSpeedNetworkValue() {
        return prefs().getString(SPEED_NETWORK_VALUE, "");
    }

    public static int getCleanCoolNum() {
        return prefs().getInt(CLEAN_COOL_NUM, 0);
    }

    public static String getPrivacyItemRandomIds() {
        return prefs().getString(PRIVACY_ITEM_RANDOM_IDS, "");
    }

    public static void savePrivacyItemRandomIds(String ids) {
        prefs().edit().putString(PRIVACY_ITEM_RANDOM_IDS, ids).apply();
    }
}
