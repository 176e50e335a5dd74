package io.current.organism.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.qq.e.comm.managers.setting.GlobalSetting;

import io.current.organism.GromoreAdSdk;
import io.current.organism.utils.FileUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.overlay.StringDecoder;
import app.ads.overlay.DeviceIdentifiers;

import nu.vellania.catalyst.base.config.ConfigManager;
import nu.vellania.catalyst.base.utils.AppUtils;
import nu.vellania.catalyst.base.utils.CDateUtils;
import nu.vellania.catalyst.base.utils.ChannelUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MTTAdManagerHolder {
    private boolean sIsAuditMode;

    public static boolean sInit;
    public static final String OAID_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public interface InitCallback {

        void success();

        void fail(int code, String msg);
    }

    private static TTAdConfig buildV2Config(Context context, final GromoreSdkBuilder gromoreSdkBuilder) {
        GromoreAdSdk.INSTANCE.setLaunchClazz(gromoreSdkBuilder.getLaunchClazz());
        String json = StringDecoder.decode(new byte[]{}, new byte[]{});
        JSONObject object = null;
        if (!TextUtils.isEmpty(json)) {
            String json1 = FileUtils.getJson(json, context);
            try {
                object = new JSONObject(json1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        GlobalSetting.setEnableCollectAppInstallStatus(false);
        MediationPrivacyConfig mediationPrivacyConfig = new MediationPrivacyConfig() {
            @Override
            public List<String> getCustomAppList() {
                if (ConfigManager.isAuditing()) {
                    return Collections.emptyList();
                }
                return AppUtils.getAllInstallPackage(context);
            }
        };
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(OAID_KEY, DeviceIdentifiers.getOaidCache());
        return new TTAdConfig.Builder()
                .appId(gromoreSdkBuilder.getAppId())
                .appName(io.current.organism.utils.AppUtils.getAppName(context))
                .debug(gromoreSdkBuilder.isDebug())
                .allowShowNotify(false)
                .supportMultiProcess(true)
                .useMediation(true)
                .setMediationConfig(new MediationConfig.Builder()
                        .setLocalExtra(localExtra)
                        .setCustomLocalConfig(object)
                        .setMediationConfigUserInfoForSegment(getUserInfoForSegment(context))
                        .build())
                .customController(new TTCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public String getMacAddress() {
                        return "";
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    @Nullable
                    public String getAndroidId() {
                        return super.getAndroidId();
                    }

                    @Override
                    @Nullable
                    public IMediationPrivacyConfig getMediationPrivacyConfig() {
                        return mediationPrivacyConfig;
                    }

                    @Override
                    public boolean alist() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return super.isCanUseWifiState();
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        if (ConfigManager.isAuditing()) {
                            return false;
                        }
                        return true;
                    }

                    @Override
                    public Map<String, Object> userPrivacyConfig() {
                        if (ConfigManager.isAuditing()) {
                            new BDAdConfig.Builder()
                                    .putExtraParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .putExtraParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Map<String, Boolean> map = new HashMap<>();
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.FALSE);
                            GlobalSetting.setConvOptimizeInfo(map);
                            Map<String, Object> cfgAuditMode = new HashMap<>();
                            cfgAuditMode.put(
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    0
                            );
                            return cfgAuditMode;
                        }
                        return super.userPrivacyConfig();
                    }
                }).build();
    }

    private static void doInit(Context context, GromoreSdkBuilder gromoreSdkBuilder, final InitCallback initCallback) {
        if (!sInit) {
            String appId = StringDecoder.decode(new byte[]{}, new byte[]{}) + gromoreSdkBuilder.getAppId();

            TTAdSdk.init(context, buildV2Config(context, gromoreSdkBuilder));
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    sInit = true;
                    if (null != initCallback) {
                        initCallback.success();
                    }
                    String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + TTAdSdk.isInitSuccess();
                }

                @Override
                public void fail(int code, String msg) {
                    if (null != initCallback) {
                        initCallback.fail(code, msg);
                    }
                    String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                }
            });
        } else {
            if (null != initCallback)
                initCallback.success();
        }
    }

    private static MTTAdManagerHolder mInstance;

    public static MTTAdManagerHolder getInstance() {
        if (mInstance == null) {
            synchronized (MTTAdManagerHolder.class) {
                if (mInstance == null) {
                    mInstance = new MTTAdManagerHolder();
                }
            }
        }
        return mInstance;
    }

    private static MediationConfigUserInfoForSegment getUserInfoForSegment(Context context) {
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
        if (ConfigManager.isAuditing()) {
            userInfo.setUserId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            //用户id
            userInfo.setUserId(DeviceIdentifiers.getOaidCache());
        }
        //用户性别
        userInfo.setGender(StringDecoder.decode(new byte[]{}, new byte[]{}));
        userInfo.setChannel(ChannelUtils.getAChannel());
        //用户子渠道
        userInfo.setSubChannel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        userInfo.setAge(999);
        //用户价值分组
        userInfo.setUserValueGroup(StringDecoder.decode(new byte[]{}, new byte[]{}));

        //自定义数据
        Map<String, String> userInfoMap = new HashMap<>();
        if (ConfigManager.isAuditing()) {
            userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceIdentifiers.getOaidCache());
        }
        userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelUtils.getAChannel());
        userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelUtils.getChannelFromApk(context));

        userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        long timeMillis = ConfigManager.INSTANCE.getFirstOpenAppTime();

        int timeRelation = CDateUtils.INSTANCE.getTimeRelation(timeMillis);
        if (timeRelation == 1) {
            userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (timeRelation == 2) {
            userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfoMap.toString();
        userInfo.setCustomInfos(userInfoMap);
        return userInfo;
    }

    public static void init(Context context, GromoreSdkBuilder gromoreSdkBuilder, InitCallback initCallback) {
        doInit(context, gromoreSdkBuilder, initCallback);
    }

    public boolean isAuditMode() {
        return sIsAuditMode;
    }


    public static boolean isInit() {
        return sInit;
    }


    public static void updateConfig(Context context) {
        MediationConfigUserInfoForSegment userInfo = getUserInfoForSegment(context);
        Map<String, String> userInfoMap = userInfo.getCustomInfos();
        userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigManager.isAuditing() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : DeviceIdentifiers.getOaidCache());
        userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelUtils.getAChannel());
        userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelUtils.getChannelFromApk(context));
        userInfo.setCustomInfos(userInfoMap);

        if (GromoreAdSdk.getFirstEcpm() < 10000) {
            userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (10000 <= GromoreAdSdk.getFirstEcpm()) {
            userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (20000 <= GromoreAdSdk.getFirstEcpm()) {
            userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (30000 <= GromoreAdSdk.getFirstEcpm()) {
            userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (40000 <= GromoreAdSdk.getFirstEcpm()) {
            userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (50000 <= GromoreAdSdk.getFirstEcpm()) {
            userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (60000 <= GromoreAdSdk.getFirstEcpm()) {
            userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (70000 <= GromoreAdSdk.getFirstEcpm()) {
            userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (80000 <= GromoreAdSdk.getFirstEcpm()) {
            userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (90000 <= GromoreAdSdk.getFirstEcpm()) {
            userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (100000 <= GromoreAdSdk.getFirstEcpm()) {
            userInfoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfoMap.toString();
        userInfo.setCustomInfos(userInfoMap);
        TTAdSdk.getMediationManager().setUserInfoForSegment(userInfo);
    }

    public static void updateConfig4Time(Context context) {
        MediationConfigUserInfoForSegment userInfo = getUserInfoForSegment(context);
        TTAdSdk.getMediationManager().setUserInfoForSegment(userInfo);
    }

    public void setIsAuditMode(boolean isAuditMode) {
        this.sIsAuditMode = isAuditMode;
    }
}
