package app.ads.overlay;

import org.json.JSONObject;

/** One ad code of another network for an ad position, as the config lists it. */
public class CodeInfo {
    public final int adType;
    public final String codeId;
    public final int channel;
    public final int flags;

    public CodeInfo(JSONObject json) {
        adType = json.optInt("adType");
        codeId = json.optString("codeId");
        channel = json.optInt("channel");
        flags = json.optInt("flags");
    }
}
