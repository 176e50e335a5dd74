/*
 * Builds tracking request URLs for an ad. The base URL is the custom URL when one is set, else the
 * default from TrackingUrls. It is made to hold a query separator. Parameters are built from the
 * ad and request options, and the inherited buildUrls turns them into the URL list.
 */
package app.ads.overlay;

import android.text.TextUtils;

import com.mcto.sspsdk.e.j.i;

import java.util.List;
import java.util.Map;

public class AdUrlBuilder extends BaseUrlBuilder {

    @Override
    public String getBaseUrl() {
        String url;
        if (TextUtils.isEmpty(customUrl)) {
            url = TrackingUrls.getEtxUrl();
        } else {
            url = customUrl;
        }
        // Appends "?" only when it is missing, so a base that already has a query keeps it and
        // every result has a separator.
        if (!url.contains("?")) {
            url += "?";
        }
        return url;
    }

    @Override
    public String encode(String content) {
        return UrlEncoder.encode(content);
    }

    @Override
    public List<String> getUrls(i mad, RequestOptions requestOptions) {
        Map<String, Object> params = buildParams(mad, requestOptions);
        // Null or empty parameters give null, not an empty list, so callers must check for null.
        if (null == params || params.isEmpty()) {
            return null;
        }

        return buildUrls(mad, requestOptions, params);
    }
}
