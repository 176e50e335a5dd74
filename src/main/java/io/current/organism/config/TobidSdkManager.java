/*
 * Sets up and starts the shared WindMillAd SDK once per process, then reports the outcome through
 * an InitCallback. doInit configures the SDK's flags, custom channel data and debug mode from the
 * builder and BaseParams, then starts it with the builder's ToBid app id. The static sInit flag is
 * set only in the start listener's success callback, and doInit checks it to decide between a full
 * setup and an immediate success report. The audit-mode flag lives on the lazily created
 * singleton, separate from this static init state.
 */
package io.current.organism.config;

import android.content.Context;

import com.velrilio.sdk.WMNetworkInitListener;
import com.velrilio.sdk.WindMillAd;

import java.util.HashMap;
import java.util.Map;

import app.ads.overlay.StringDecoder;

import nu.vellania.catalyst.base.config.ConfigManager;
import nu.vellania.catalyst.base.consts.BaseParams;
import nu.vellania.catalyst.base.utils.ChannelUtils;

public class TobidSdkManager {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String OAID_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Process-wide flag, written only by onInitSuccess and read by doInit and isInit; it stays
     * false after a failed start, so a later init call tries again.
     */
    public static boolean sInit = false;
    /**
     * Per-instance flag, so callers must reach it through getInstance() to share one value.
     */
    private boolean sIsAuditMode = false;
    private static TobidSdkManager mInstance;

    /**
     * Does the full setup only while sInit is false. A call made before the success callback
     * arrives also runs the full setup, because sInit is still false.
     */
    private static void doInit(Context context, GromoreSdkBuilder builder, MTTAdManagerHolder.InitCallback initCallback) {
        if (!sInit) {
            String tag2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + builder.getToBidAppId();
            final WindMillAd ads = WindMillAd.sharedAds();
            ads.setAdult(true);
            ads.setPersonalizedAdvertisingOn(true);
            ads.setSupportMultiProcess(true);
            ads.setWxOpenAppId(BaseParams.INSTANCE.getParams().getWxAppId());
            // Three channel and source values from ChannelUtils and ConfigManager are handed to
            // the SDK through initCustomMap before startWithAppId is called.
            Map<String, String> extraData = new HashMap<>();
            extraData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelUtils.getChannelFromApk(context));
            extraData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelUtils.getAChannel());
            extraData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigManager.getConvertSource());
            WindMillAd.sharedAds().initCustomMap(extraData);
            // 是否开启debug
            ads.setDebugEnable(builder.isDebug());
            // The start result arrives asynchronously through this listener, so init returns
            // before the callback's success or fail is invoked.
            ads.startWithAppId(context, builder.getToBidAppId(), new WindMillAd.WindMillAdInitListener() {

                @Override
                public void onInitFailed(int code, String message) {
                    // 初始化失败回调
                    if (initCallback != null) {
                        // The SDK's error code and message are passed to the caller unchanged.
                        initCallback.fail(code, message);
                    }
                    StringBuilder errorM = new StringBuilder();
                    errorM.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    errorM.append(code);
                    errorM.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    errorM.append(message);
                }

                @Override
                public void onInitSuccess() {
                    // 初始化成功回调
                    sInit = true;
                    // sInit is already true at this point, so a callback that calls isInit() sees
                    // true.
                    if (initCallback != null) {
                        initCallback.success();
                    }
                    StringBuilder errorM = new StringBuilder();
                    errorM.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    errorM.append(ads.isInit());
                }
            });

            // The per-network listener is attached after startWithAppId and doesn't touch sInit or
            // the InitCallback.
            ads.setNetworkInitListener(new WMNetworkInitListener() {
                /**
                 * 广告初始化前回调
                 */
                @Override
                public void onNetworkInitBefore(final int code, final Object bundle) {
                    StringBuilder errorM = new StringBuilder();
                    errorM.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    errorM.append(code);
                    errorM.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    errorM.append(bundle);
                }

                /**
                 * 初始化失败回调
                 */
                @Override
                public void onNetworkInitFailed(final int code, final int subCode, final String bundle) {
                    StringBuilder errorM = new StringBuilder();
                    errorM.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    errorM.append(code);
                    errorM.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    errorM.append(subCode);
                    errorM.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    errorM.append(bundle);
                }

                /**
                 * 初始化成功回调
                 */
                @Override
                public void onNetworkInitSuccess(final int code) {
                    StringBuilder errorM = new StringBuilder();
                    errorM.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    errorM.append(code);
                }
            });
        } else {
            // Already started: the SDK isn't touched again, and a non-null callback gets success
            // straight away.
            String tag2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (null != initCallback) {
                initCallback.success();
            }
        }
    }

    /**
     * Lazily creates the single instance, checking mInstance again inside the class lock so two
     * threads that both saw null still create it once.
     */
    public static TobidSdkManager getInstance() {
        if (mInstance == null) {
            synchronized (TobidSdkManager.class) {
                if (mInstance == null) {
                    mInstance = new TobidSdkManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Static entry point that calls doInit directly; it doesn't create the singleton.
     */
    public static void init(Context context, GromoreSdkBuilder builder,
                            MTTAdManagerHolder.InitCallback initCallback) {
        doInit(context, builder, initCallback);
    }

    public static boolean isInit() {
        return sInit;
    }

    public boolean isAuditMode() {
        return this.sIsAuditMode;
    }

    public void setIsAuditMode(boolean audit) {
        this.sIsAuditMode = audit;
    }
}
