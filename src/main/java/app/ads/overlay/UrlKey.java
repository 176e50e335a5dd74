package app.ads.overlay;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.util.Preconditions;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

public class UrlKey implements Key {
    public int hashCodeCache;
    @Nullable
    public URL safeUrl;
    @Nullable
    public volatile byte[] cacheBytes;
    @Nullable
    public String safeString;
    @Nullable
    public final String stringUrl;
    public final Headers headers;
    @Nullable
    public final URL url;

    public final String getSafeStringUrl() {
        String str = this.safeString;
        if (TextUtils.isEmpty(str)) {
            str = this.stringUrl;
            if (TextUtils.isEmpty(str)) {
                Preconditions.checkNotNull(this.url);
                str = this.url.toString();
            }
            str = Uri.encode(str, "");
            this.safeString = str;
        }
        return str;
    }

    public UrlKey(String str) {
        this(str, Headers.DEFAULT);
    }

    public UrlKey(URL url) {
        this(url, Headers.DEFAULT);
    }

    public UrlKey(String str, Headers requestHeaders) {
        this.url = null;
        Preconditions.checkNotEmpty(str);
        this.stringUrl = str;
        Preconditions.checkNotNull(requestHeaders);
        this.headers = requestHeaders;
    }

    public UrlKey(URL url, Headers requestHeaders) {
        Preconditions.checkNotNull(url);
        this.url = url;
        this.stringUrl = null;
        Preconditions.checkNotNull(requestHeaders);
        this.headers = requestHeaders;
    }

    public String getUrlString() {
        String str = this.stringUrl;
        if (str == null) {
            Preconditions.checkNotNull(this.url);
            str = this.url.toString();
        }
        return str;
    }

    public Map<String, String> getHeaders() {
        return this.headers.getHeaders();
    }

    public URL getUrl() throws MalformedURLException {
        return toUrl();
    }

    public final URL toUrl() throws MalformedURLException {
        if (this.safeUrl == null) {
            this.safeUrl = new URL(getSafeStringUrl());
        }
        return this.safeUrl;
    }

    @Override
    public String toString() {
        return getUrlString();
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (!(obj instanceof UrlKey)) {
            return false;
        }
        UrlKey urlKey = (UrlKey) obj;
        if (getUrlString().equals(urlKey.getUrlString()) && this.headers.equals(urlKey.headers)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // computed lazily and cached; 0 means not yet computed
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = getUrlString().hashCode();
            this.hashCodeCache = (this.hashCodeCache * 31) + this.headers.hashCode();
        }
        return this.hashCodeCache;
    }

    public final byte[] getCacheKeyBytes() {
        if (this.cacheBytes == null) {
            this.cacheBytes = getUrlString().getBytes(Key.CHARSET);
        }
        return this.cacheBytes;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(getCacheKeyBytes());
    }
}
