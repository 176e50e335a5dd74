/*
 * Builds tracking URLs for an ad item. getUrl uses the configured base or the default track URL
 * and makes sure a query separator is present. buildParams adds key "a" to the base parameters,
 * and buildUrls turns them into a URL list. Both return null when there are no parameters.
 */
package app.ads.overlay;

import android.text.TextUtils;

import com.mcto.sspsdk.e.j.i;

import java.util.List;
import java.util.Map;

public class UrlBuilder extends BaseUrlBuilder {
    
    @Override
    public String getUrl() {
        String base;
        if (TextUtils.isEmpty(baseUrl)) {
            base = TrackingUrls.getTrackUrl();
        } else {
            base = baseUrl;
        }
        // For example, a base without "?" gets one appended, while a base that already contains it
        // is returned unchanged.
        return !base.contains("?") ? base + "?" : base;
    }

    @Override
    public List<String> buildUrls(i adItem, RequestOptions option) {
        Map<String, Object> originParams = buildParams(adItem, option);
        if (originParams == null || originParams.isEmpty()) {
            return null;
        }
        
        return buildUrlList(adItem, option, originParams);
    }

    @Override
    public String encodeUrl(String url) {
        return UrlEncoder.encode(url);
    }

    @Override
    public Map<String, Object> buildParams(i adItem, RequestOptions option) {
        Map<String, Object> originParams = super.buildBaseParams(adItem);
        
        if (originParams == null || originParams.isEmpty()) {
            return null;
        }

        originParams.put("a", adItem.b());

        return originParams;
    }
}
