package app.ads.overlay;

import android.text.TextUtils;
import android.util.Pair;

import com.mcto.unionsdk.QiClientFactory;
import com.mcto.unionsdk.QiSlot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdnConfig {
    public static volatile AdnConfig instance;
    public String configVersion;
    public final AtomicBoolean ready = new AtomicBoolean(false);
    public final Map<String, List<CodeInfo>> codeInfoMap = new ConcurrentHashMap<>();
    public final byte[] lock = new byte[0];

    public AdnConfig() {
        loadLocalConfig();
    }

    public static AdnConfig getInstance() {
        if (instance == null) {
            synchronized (AdnConfig.class) {
                if (instance == null) {
                    instance = new AdnConfig();
                }
            }
        }
        return instance;
    }

    public final void parseConfig(JSONObject configJson) {
        try {
            ConcurrentHashMap<String, List<CodeInfo>> temp = new ConcurrentHashMap<>();
            Iterator<String> keyIt = configJson.keys();
            while (keyIt.hasNext()) {
                String slotKey = String.valueOf(keyIt.next());
                JSONArray jsonArray = configJson.optJSONArray(slotKey);
                if (jsonArray == null || jsonArray.length() == 0) {
                    continue;
                }
                List<CodeInfo> codeInfos = new ArrayList<>(jsonArray.length());
                for (int i = 0, len = jsonArray.length(); i < len; i++) {
                    codeInfos.add(new CodeInfo(jsonArray.optJSONObject(i)));
                }
                temp.put(slotKey, codeInfos);
            }

            synchronized (lock) {
                codeInfoMap.clear();
                codeInfoMap.putAll(temp);
            }
            ready.set(true);
        } catch (Exception e) {
            Logger.error("", "parseConfig(): ", e);
        }
    }

    /**
     * @return map<channel,builder>
     */
    public final Map<Integer, StringBuilder> buildTokenMap(List<CodeInfo> codeInfos) {
        int size = codeInfos.size();
        if (size <= 0) {
            return null;
        }

        Map<Integer, StringBuilder> tokenMap = new HashMap<>();
        for (CodeInfo codeInfo : codeInfos) {
            QiSlot slot = new QiSlot.Builder()
                    .adType(codeInfo.adType).codeId(codeInfo.codeId).count(1)
                    .build();
            String token = QiClientFactory.getToken(TrackerProvider.getContext(), codeInfo.channel, slot);
            if (TextUtils.isEmpty(token)) {
                Logger.debug("getToken(): token is null.");
                continue;
            }

            StringBuilder builder = tokenMap.get(codeInfo.channel);
            if (builder == null) {
                builder = new StringBuilder();
            } else {
                builder.append(";");
            }
            builder.append(codeInfo.codeId).append(":").append(StringCodec.encode(token));
            tokenMap.put(codeInfo.channel, builder);
        }
        return tokenMap;
    }

    public final List<CodeInfo> getCodeInfos(String slotKey, int showType) {
        int mask = 1;
        switch (showType) {
            case 1:
                mask = 1 << 1;
                break;
            case 2:
                mask = 1 << 1 | 1;
                break;
        }

        List<CodeInfo> result = new ArrayList<>();
        synchronized (lock) {
            List<CodeInfo> codeInfoList = codeInfoMap.get(slotKey);
            if (codeInfoList == null || codeInfoList.size() == 0) {
                return result;
            }

            for (int i = 0; i < codeInfoList.size(); i++) {
                CodeInfo codeInfo = codeInfoList.get(i);
                if ((codeInfo.flags & mask) <= 0) {
                    continue;
                }
                result.add(codeInfo);
            }
        }
        return result;
    }

    public Pair<String, JSONObject> getAdnToken(List<AdSlotRequest> slots) {
        if (!ready.get() || slots.size() <= 0) {
            return new Pair<>("not_open", null);
        }

        try {
            JSONObject adnToken = new JSONObject();

            boolean tokenIsNil = true;
            boolean isGdt = false;
            for (AdSlotRequest slot : slots) {
                List<CodeInfo> codeInfos = getCodeInfos(slot.slotKey, slot.adType);

                if (!isGdt) {
                    for (CodeInfo codeInfo : codeInfos) {
                        if (codeInfo.channel == 8) {
                            isGdt = true;
                            break;
                        }
                    }
                }

                Map<Integer, StringBuilder> tokenMap = buildTokenMap(codeInfos);
                if (tokenMap == null || tokenMap.size() <= 0) {
                    // ignore
                    continue;
                }

                JSONObject jsonObject = new JSONObject();
                for (Integer channel : tokenMap.keySet()) {
                    jsonObject.putOpt("" + channel, tokenMap.get(channel));
                    tokenIsNil = false;
                }
                adnToken.put(slot.slotKey, jsonObject);
            }

            if (isGdt) {
                adnToken.put("", QiClientFactory.getGDTBuyerId());
            }

            return tokenIsNil ? new Pair<>("token_is_nil", (JSONObject) null) : new Pair<>("has_token", adnToken);
        } catch (Throwable e) {
            Logger.error("", "getAdnToken(): ", e);
            return new Pair<>("token_error", null);
        }
    }

    public void updateConfig(String adnConfig) {
        if (TextUtils.isEmpty(adnConfig)) {
            Logger.debug("adn updateConfig(): close.");
            if (ready.compareAndSet(true, false)) {
                EventTracker.getInstance(TrackerProvider.getContext())
                        .put("ladnc", "");
            }
            return;
        }

        String version = StringCodec.digest(adnConfig);
        if (TextUtils.equals(version, configVersion)) {
            // same config
            return;
        }

        try {
            JSONObject configJson = new JSONObject(adnConfig);
            configVersion = version;
            parseConfig(configJson);

            // record config
            EventTracker.getInstance(TrackerProvider.getContext())
                    .put("ladnc", configVersion + "||" + StringCodec.encode(adnConfig));
        } catch (JSONException e) {
            Logger.error("", "updateConfig json error", e);
        }
    }

    public int getAdType(String slotKey, String codeId, int defaultAdType) {
        synchronized (lock) {
            List<CodeInfo> codeInfoList = codeInfoMap.get(slotKey);
            if (codeInfoList == null) {
                return defaultAdType;
            }

            for (int i = 0; i < codeInfoList.size(); i++) {
                CodeInfo info = codeInfoList.get(i);
                if (TextUtils.equals(info.codeId, codeId)) {
                    return info.adType;
                }
            }

            return defaultAdType;
        }
    }

    public final void loadLocalConfig() {
        String localConfigSrc = EventTracker.getInstance(TrackerProvider.getContext())
                .getString("ladnc");
        if (localConfigSrc == null || localConfigSrc.length() < 3) {
            return;
        }

        int sep = localConfigSrc.indexOf("||");
        if (sep < 0) {
            return;
        }

        try {
            String configSrc = localConfigSrc.substring(sep + 2);
            configSrc = StringCodec.decode(configSrc);

            JSONObject configJson = new JSONObject(configSrc);
            configVersion = localConfigSrc.substring(0, sep);
            parseConfig(configJson);
        } catch (Exception e) {
            Logger.error("", "UnionConfig(): ", e);
        }
    }
}
