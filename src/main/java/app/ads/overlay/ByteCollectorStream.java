package app.ads.overlay;

import java.io.ByteArrayOutputStream;

/** Collects the bytes of an image as they are read. */
public class ByteCollectorStream extends ByteArrayOutputStream {
}
