package app.ads.overlay;

import com.mcto.sspsdk.e.j.i;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Builds the tracking URLs of an ad: a base URL with the ad's and the request's parameters. */
public abstract class BaseUrlBuilder {
    public String customUrl;
    public String baseUrl;

    public String getUrl() {
        return baseUrl;
    }

    public String getBaseUrl() {
        return getUrl();
    }

    public String encode(String text) {
        return UrlEncoder.encode(text);
    }

    public String encodeUrl(String text) {
        return encode(text);
    }

    /** The ad's own parameters. */
    public Map<String, Object> buildBaseParams(i ad) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", ad.b());
        return params;
    }

    public Map<String, Object> buildParams(i ad, RequestOptions options) {
        Map<String, Object> params = buildBaseParams(ad);
        params.putAll(options.params);
        return params;
    }

    public List<String> getUrls(i ad, RequestOptions options) {
        return buildUrls(ad, options, buildParams(ad, options));
    }

    public List<String> buildUrls(i ad, RequestOptions options) {
        return getUrls(ad, options);
    }

    /** One URL: the base URL and the encoded parameters. */
    public List<String> buildUrls(i ad, RequestOptions options, Map<String, Object> params) {
        StringBuilder url = new StringBuilder(getBaseUrl());
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (url.charAt(url.length() - 1) != '?') {
                url.append('&');
            }
            url.append(param.getKey()).append('=').append(encodeUrl(String.valueOf(param.getValue())));
        }
        return new ArrayList<>(Collections.singletonList(url.toString()));
    }

    public List<String> buildUrlList(i ad, RequestOptions options, Map<String, Object> params) {
        return buildUrls(ad, options, params);
    }
}
