package app.ads.overlay;

import com.bumptech.glide.load.model.Headers;

import java.util.Map;

/** The headers an image is requested with. */
public interface RequestHeaders {
    RequestHeaders DEFAULT = Headers.DEFAULT::getHeaders;

    Map<String, String> getHeaders();
}
