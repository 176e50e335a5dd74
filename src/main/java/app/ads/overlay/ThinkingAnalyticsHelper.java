package app.ads.overlay;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import cn.thinkingdata.analytics.TDConfig;
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

import nu.vellania.catalyst.base.account.bean.AttrUserInfo;
import nu.vellania.catalyst.base.config.ConfigManager;
import nu.vellania.catalyst.base.consts.BaseParams;
import nu.vellania.catalyst.base.product.ProductUtils;
import nu.vellania.catalyst.base.utils.ChannelUtils;
import nu.vellania.catalyst.base.utils.ContextUtil;
import nu.vellania.catalyst.base.utils.KeyValueUtils;
import nu.vellania.catalyst.base.utils.TestUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 平台参数Thinking数据埋点
 */

public class ThinkingAnalyticsHelper {

    /**
     * 默认日期格式
     */
    public static final String defaultPattern = StringDecoder.decode(new byte[]{1,0, 3,- 10, 0, 4,0, 3,- 1,- 1},new byte[]{109,12, 15,- 110});

    /**
     * 日期格式化工具类
     */
    public static SimpleDateFormat dateFormat;

    public static ThinkingAnalyticsSDK sdkInstance;

    public static boolean sdkReady = false;
    /**
     * SDK初始化前缓存的事件，最多200条
     */
    public static Deque<Pair<String, JSONObject>> pendingEvents = new ArrayDeque<>(200);

    public static void recordFirstOpenTime() {
        String t = KeyValueUtils.getString(StringDecoder.decode(new byte[]{15,0, 8,- 32, 1,- 62, 7,- 21, 10,20},new byte[]{107,98, 107,- 122, 106,- 114,89,- 27}));
        if (t == null || TextUtils.isEmpty(t)) {
            KeyValueUtils.setString(StringDecoder.decode(new byte[]{15,0, 8,- 32, 1,- 62, 7,- 21, 10,20},new byte[]{107,98, 107,- 122, 106,- 114,89,- 27}), DateFormats.formatDate(System.currentTimeMillis(), StringDecoder.decode(new byte[]{0,0},new byte[]{104,12})));
        }
    }

    public static void init(Context context, String appId, String serverUrl) {
        if (sdkReady) return;
        if (StringUtils.isEmpty(appId)||StringUtils.isEmpty(serverUrl)){
            return;
        }
        //记录首次打开App的时间
        recordFirstOpenTime();

        TDConfig config = TDConfig.getInstance(context, appId, serverUrl);
        config.setMode(TDConfig.ModeEnum.NORMAL);
        config.setMutiprocess(true);
        /**
         * 配置并初始化SDK
         */
        sdkInstance = ThinkingAnalyticsSDK.sharedInstance(config);
        //设置公共属性
        setSuperProperties();
        //配置默认事件
        enableAutoTrack();
        //设置用户标识
        identifyUser();
        //设置是否开启SDK日志
        ThinkingAnalyticsSDK.enableTrackLog(TestUtils.isDebug());
        //用本地时间校准SDK时间
        ThinkingAnalyticsSDK.calibrateTime(System.currentTimeMillis());

        sdkReady = true;

        flushPendingEvents();
    }


    /**
     * 设置SDK的用户标识(ID可用于打点相关操作)
     */
    public static void identifyUser() {
        if (sdkInstance == null) return;
        JSONObject profile = new JSONObject();
        try {
            //设置访客ID
            sdkInstance.identify(ProductUtils.getProductId() + StringDecoder.decode(new byte[]{21,0, 26,- 124, 18,10, 28,33, 29,9},new byte[]{91,102, 107,- 78, 120,32,122,- 44})
                    + DeviceIdentifiers.getOaidCache());
            //设置用户的ID并进行关联
            sdkInstance.login(DeviceIdentifiers.getOaidCache());
        }catch (Exception e){
            e.printStackTrace();
        }
        sdkInstance.user_set(profile);
    }

    /**
     * 设置公共属性
     */
    public static void setSuperProperties() {
        if (sdkInstance == null) return;
        try {
            Context context = ContextUtil.get().getContext();
            JSONObject properties = new JSONObject();
            try {
                properties.put(StringDecoder.decode(new byte[]{29,0,8,- 45,9,- 74,12,- 86,17,- 8,1},new byte[]{50,86,109,- 91,116,- 50,103,- 106}), TextUtils.isEmpty(ChannelUtils.getAChannel())?null:ChannelUtils.getAChannel());
                properties.put(StringDecoder.decode(new byte[]{8,0,29,- 1,14,- 33,31,- 61,19,57,1,92,17},new byte[]{93,110,116,- 99,122,- 80,126,- 26}), ProductUtils.getProductId());
                properties.put(StringDecoder.decode(new byte[]{7,0,13,78,23,123,5,71},new byte[]{18,29, 101,55,116,15,114,19}), AppUtils.getAppName());
                properties.put(StringDecoder.decode(new byte[]{11,0,17,- 1,0,- 108,10,- 87,24,- 1,20,- 17,5,- 28},new byte[]{96,86, 124,- 98,48,- 46,106,- 18}), ChannelUtils.getChannelFromApk(context));
                properties.put(StringDecoder.decode(new byte[]{11,0, 13,- 51, 20,- 68, 5,- 75, 28,- 121, 22,- 76, 9,- 81, 8,- 11, 6,- 55},new byte[]{78,74, 122,- 53,122,- 35,105,- 20}), AppUtils.getAppVersionName());
                properties.put(StringDecoder.decode(new byte[]{3,0, 15,- 68, 6,- 37},new byte[]{70,91, 109,- 121,99,- 85,52,- 11}), DeviceIdentifiers.getOaidCache());
                if (!ChannelUtils.getChannelFromApk(context).equals(StringDecoder.decode(new byte[]{9,0, 23,110, 28,23, 0,95, 21,97, 25,38, 20,116},new byte[]{120,35, 73,22,107,65,72,54})) && !ChannelUtils.getChannelFromApk(context).equals(StringDecoder.decode(new byte[]{6,0, 16,- 74, 7,- 17, 21,- 68, 29,- 96},new byte[]{28,62, 78,- 38,70,- 56,113,- 48}))){
                    properties.put(StringDecoder.decode(new byte[]{11,0, 3,- 93, 27,57, 26,- 99, 27,92, 14,- 114, 18,74},new byte[]{35,64, 115,94,123,76,110,0}), DeviceIdentifiers.getMacAddress(context));//mac地址
                }
                properties.put(StringDecoder.decode(new byte[]{21, 0, 25, - 17, 1, - 115, 22, - 10, 23, - 119, 21, - 100, 20, - 105, 26, - 19, 30, - 77, 18, - 23, 6, - 44, 10, - 102, 11, - 103, 18, - 126},new byte[]{6, 74, 108, - 116, 101, - 75, 113, - 99}), DeviceIdentifiers.getSecurityPatch());
                properties.put(StringDecoder.decode(new byte[]{5, 0, 6, 8, 16, - 13, 14, - 119, 18, - 13, 1, - 88},new byte[]{102, 107, 99, 123, 118, - 127, 118, - 27}), DeviceIdentifiers.getSerialNumber());
                properties.put(StringDecoder.decode(new byte[]{9,0,24,38,0,- 67,31,- 121,16,66,29},new byte[]{121, 77, 113, 92, 102, - 18, 67, - 25}), NetworkStateUtils.hasVpnInterface());
                properties.put(StringDecoder.decode(new byte[]{6,0,4,- 108,2,- 63,23,- 46,3,- 114,31,15},new byte[]{99, 6, 115, - 87, 100, - 108, 99, - 54}), NetworkStateUtils.hasSim(context));
                properties.put(StringDecoder.decode(new byte[]{16, 0, 3, - 89, 5, - 53, 29, - 46, 0, - 27, 29, - 11, 15, - 116, 12, - 10, 24, - 92, 6, - 43, 9, - 88, 23, - 108},new byte[]{81, 55, 106, - 120, 105, - 89, 85, - 74}), NetworkStateUtils.getNetworkTypeName());
                properties.put(StringDecoder.decode(new byte[]{4, 0, 30, - 110, 9, - 54, 5, 62},new byte[]{104, 107, 123, - 57, 100, - 22, 67, 76}), RomInfoHelper.getRomFullInfo());
                properties.put(StringDecoder.decode(new byte[]{3, 0, 1, - 41, 17, 57},new byte[]{81, 51, 127, - 101, 67, 84}), IpAddressUtils.getIpv6Addresses());
                properties.put(StringDecoder.decode(new byte[]{6, 0, 13, - 106, 5, - 88, 25, - 51, 6, - 116, 8, - 77},new byte[]{126, 58, 100, - 57, 118, - 16, 119, - 113}), BaseParams.INSTANCE.getParams().getSdkVersion());
                properties.put(StringDecoder.decode(new byte[]{6,0, 18,41, 23, - 29, 5, - 23, 29, - 18},new byte[]{29, 117, 119, - 85, 24, - 122, 28, - 122}), BaseParams.INSTANCE.getParams().getS1Version());
                properties.put(StringDecoder.decode(new byte[]{6,0, 2,- 5,30,14,9,106,7,6},new byte[]{113,115,100,- 31,31,46,4,38}), BaseParams.INSTANCE.getParams().getS2Version());

                properties.put(StringDecoder.decode(new byte[]{6, 0, 23, 106, 24, 71, 12, - 54, 7, - 87},new byte[]{117, 21, 97, 28, 126, 35, 110, - 111}), isNewDay(System.currentTimeMillis()));
                properties.put(StringDecoder.decode(new byte[]{26, 0, 17, 71, 30, - 49, 30, - 3, 19, - 66, 16, 67, 28, - 74, 8, - 10, 4, 77, 21, - 94, 9, 92},new byte[]{24, 84, 121, 96, 114, - 84, 116, - 99}), new Date(ConfigManager.INSTANCE.getFirstOpenAppTime()));
                String key_is_new_day = StringDecoder.decode(new byte[]{25, 0, 13, 51, 22, - 17, 3, 35, 26, 104, 3, 3, 11, - 1, 11, - 106, 5, - 117, 12, - 94, 13, - 20, 31, 16, 5, - 33, 13, - 112, 27, - 50, 26, 85},new byte[]{44, 94, 54, - 18, 46, - 46, 126, - 14}) + isNewDay(System.currentTimeMillis());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInstance.setSuperProperties(properties);
        }catch (Exception e){
        }
    }

    public static void enableAutoTrack() {
        if (sdkInstance == null) return;
        List<ThinkingAnalyticsSDK.AutoTrackEventType> eventTypeList = new ArrayList<>();
        //APP启动事件
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_START);
        //用户安装事件
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL);
        //APP退出事件
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_END);
        //APP崩溃事件
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CRASH);
        //APP点击事件
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CLICK);
        new JSONObject();
        //开启自动采集
        try {
            sdkInstance.enableAutoTrack(eventTypeList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void trackEvent(String eventName) {
        String text = StringDecoder.decode(new byte[]{19,0,3,- 94,24,- 124,0,- 75,4,2,23,73,8,- 125},new byte[]{119,52,116,- 51,101,- 23,100,- 57}) + eventName;
        if (sdkReady) {
            try {
                sdkInstance.track(eventName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (pendingEvents.size() >= 200) {
                pendingEvents.pollFirst();
            }
            pendingEvents.add(new Pair<>(eventName, new JSONObject()));
        }
    }

    public static void trackEventWithProperties(String eventName, JSONObject properties) {
        String text = StringDecoder.decode(new byte[]{17,0,22,18,23,27,15,- 1,7,58,26,- 102},new byte[]{101,51,75,32,101,39,69,- 97}) + eventName + StringDecoder.decode(new byte[]{4,0,13,57},new byte[]{59,60,88,25}) + properties.toString();
        if (sdkReady) {
            try {
                sdkInstance.track(eventName, properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (pendingEvents.size() >= 200) {
                pendingEvents.pollFirst();
            }
            pendingEvents.add(new Pair<>(eventName, properties));
        }
    }

    /**
     * 设置指定标识用户的属性
     */
    public static void updateUserInfo() {
        if (sdkInstance == null) return;
        try {
            JSONObject profile = new JSONObject();
            profile.put(StringDecoder.decode(new byte[]{10, 0, 11, - 110, 19, - 8, 29, 24, 17, - 55}, new byte[]{100, 121, 102, - 2, 100, - 57, 126, 91}), new Date(ConfigManager.INSTANCE.getFirstOpenAppTime()));
            //设置用户所属方信息
            AttrUserInfo attrUserInfo = UserInfoHolder.getUserInfo();
            if (attrUserInfo != null) {
                profile.put(StringDecoder.decode(new byte[]{17, 0, 28, 8, 21, 87, 15, - 124, 7, - 112, 29, - 4, 6, - 42, 8, - 18, 3, - 18, 6, - 95, 7, 99, 29, - 69}, new byte[]{78, 67, 114, - 125, 101, 69, 110, - 15}), attrUserInfo.getAttrType());
                profile.put(StringDecoder.decode(new byte[]{4, 0, 18, 36, 12, 99}, new byte[]{67, 118, 101, 68, 99, - 32}), attrUserInfo.getAdvertType());
                profile.put(StringDecoder.decode(new byte[]{4, 0, 26, 98, 3, - 27, 27, - 94, 15, - 39, 10, 58, 3, - 30, 5, 28, 22, - 96, 7, - 51, 10, - 51}, new byte[]{81, 4, 115, - 125, 111, - 18, 116, - 12}), attrUserInfo.getBackType());
                if (!TextUtils.isEmpty(attrUserInfo.getPromoteAccountId())) {
                    profile.put(StringDecoder.decode(new byte[]{9, 0, 17, - 94, 25, 30, 26, - 124, 17, - 18, 30, 1, 8, - 31, 6, - 116, 18}, new byte[]{126, 108, 100, - 58, 124, 109, 111, - 20}), attrUserInfo.getPromoteAccountId());
                }
                profile.put(StringDecoder.decode(new byte[]{6, 0, 29, - 21, 13, 121, 11, - 53, 8, - 94}, new byte[]{4, 112, 71, - 118, 101, 108, 73, 106}), TextUtils.isEmpty(ChannelUtils.getAChannel()) ? null : ChannelUtils.getAChannel());
                profile.put(StringDecoder.decode(new byte[]{20, 0, 26, 70, 0, 94, 21, 30, 9, 54, 5, - 118, 5, - 32, 1, 21, 5, 51, 5, 87, 11, 32, 20, - 79}, new byte[]{57, 107, 100, 94, 62, - 126, 121, - 12}), new Date(ConfigManager.getKey_ta_event_user_login_time()));
                profile.put(StringDecoder.decode(new byte[]{15, 0, 24, 31, 17, 25, 15, 99, 27, 23, 0, 35, 19, 104, 13, 92}, new byte[]{108, 116, 109, 52, 126, 77, 122, 11}), !ConfigManager.isAuditing());
                profile.put(StringDecoder.decode(new byte[]{6, 0, 15, - 70, 3, - 90, 19, - 6, 12, - 52}, new byte[]{103, 96, 96, - 41, 111, - 63, 111, - 104}), ConfigManager.isCityBlack());
            }
            String oldUserInfo = KeyValueUtils.getString(StringDecoder.decode(new byte[]{0, 0, 20, 101, 15, 13, 29, - 97, 18, - 94, 11, - 58, 2, - 114, 13, - 103, 17, 110, 13, 94, 23, 38, 3, 60}, new byte[]{17, 52, 124, 36, 111, 126, 116, - 49}), "");
            if (!StringUtils.isEmpty(oldUserInfo)) {
                JSONObject old = new JSONObject(oldUserInfo);
                if (!JsonComparator.isSame(old, profile)) {
                    KeyValueUtils.setString(StringDecoder.decode(new byte[]{0, 0, 20, 101, 15, 13, 29, - 97, 18, - 94, 11, - 58, 2, - 114, 13, - 103, 17, 110, 13, 94, 23, 38, 3, 60}, new byte[]{17, 52, 124, 36, 111, 126, 116, - 49}), profile.toString());
                    //用于配置首次设置的属性,如果该属性已经存在,则不会覆盖该属性的原有值。
                    sdkInstance.user_setOnce(profile);
                    String text = StringDecoder.decode(new byte[]{20, 0, 16, 29, 20, - 15, 24, 124, 26, - 41, 27, - 65, 9, 86, 15, 104, 12, - 78, 14, 110, 12, 109, 15, - 71, 13, 80, 6, 30, 25, - 27}, new byte[]{122, 62, 52, 104, 38, - 9, 119, - 34}) + profile.toString();
                } else {
                    String text = StringDecoder.decode(new byte[]{4, 0, 14, 15, 28, - 79, 28, - 20, 19, - 82, 20, - 92, 30, 8, 23, 74, 4, - 79, 30, 21, 23, 122, 30, - 74, 11, 9}, new byte[]{53, 100, 101, 67, 19, - 62, 125, 22});
                }
            } else {
                KeyValueUtils.setString(StringDecoder.decode(new byte[]{0, 0, 20, 101, 15, 13, 29, - 97, 18, - 94, 11, - 58, 2, - 114, 13, - 103, 17, 110, 13, 94, 23, 38, 3, 60}, new byte[]{17, 52, 124, 36, 111, 126, 116, - 49}), profile.toString());
                sdkInstance.user_setOnce(profile);
                String text = StringDecoder.decode(new byte[]{20, 0, 20, - 72, 9, 62, 26, - 90, 10, 103, 17, - 122, 0, 6, 10, 13, 10, 115, 28, 37, 12, 104, 8, 12, 24, 73, 10, 58, 25, - 92}, new byte[]{117, 49, 37, 95, 57, 110, 80, - 65}) + profile.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setUserFlags() {
        if (sdkInstance == null) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{10, 0, 24, - 21, 30,- 5, 12, 7, 3, - 86, 12, - 87, 2, 57, 13, - 13, 14, 43, 8, - 11},new byte[]{107,115, 104, - 61, 111,- 61,97,66}),ConfigManager.isAppNewShutDown());
            jsonObject.put(StringDecoder.decode(new byte[]{17, 0, 16, 19, 14, 19, 11, 24, 4, 1, 15, 15, 9, - 60, 3, 27, 9, 89, 3, - 32, 6, 41, 9, - 77},new byte[]{98,53, 121,114,104, 86,103,73}),ConfigManager.isAppNewVerify());
        } catch (Exception e) {
            e.printStackTrace();
        }
        sdkInstance.user_set(jsonObject);
    }

    /**
     * 记录的日期为空或与当天日期相同时返回true
     */
    public static boolean isNewDay(long timestamp) {
        String newDatestamp;
        String oldDate = KeyValueUtils.getString(StringDecoder.decode(new byte[]{11,0,1,73,26,- 101,18,- 80,2,123,26,- 48},new byte[]{75,37,124,62,104,- 92,85,106}), "");
        if (!StringUtils.isEmpty(oldDate)) {
            try {
                if (dateFormat == null)
                    dateFormat = new SimpleDateFormat(defaultPattern, Locale.getDefault());
                newDatestamp = dateFormat.format(timestamp);
                return oldDate.equals(newDatestamp);
            } catch (Exception e) {
                return true;
            }
        }
        KeyValueUtils.setString(StringDecoder.decode(new byte[]{11,0,1,73,26,- 101,18,- 80,2,123,26,- 48},new byte[]{75,37,124,62,104,- 92,85,106}), DateFormats.formatDate(System.currentTimeMillis(), defaultPattern));
        return true;
    }

    public static void flushPendingEvents() {
        while (true) {
            Pair<String, JSONObject> e = pendingEvents.pollFirst();
            if (e == null) break;
            sdkInstance.track(e.first, e.second);
        }
    }

}
