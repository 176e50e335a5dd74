/*
 * Opens an input stream for an image source; implementations decide how.
 */
package app.ads.overlay;

import java.io.InputStream;

public interface ImageStreamOpener {
    InputStream openStream(ImageSource source);
}
