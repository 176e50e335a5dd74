// A stand-in for iText 7 (io: makes a byte source; iText is AGPL-licensed and not taken as a package).
package com.itextpdf.io.source;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class RandomAccessSourceFactory {
    /** Reads all that the URL holds. */
    public IRandomAccessSource createSource(URL url) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = url.openStream()) {
            byte[] chunk = new byte[8192];
            for (int n = in.read(chunk); n >= 0; n = in.read(chunk)) {
                out.write(chunk, 0, n);
            }
        }
        byte[] data = out.toByteArray();
        return (position, bytes, off, len) -> {
            if (position >= data.length) {
                return -1;
            }
            int n = (int) Math.min(len, data.length - position);
            System.arraycopy(data, (int) position, bytes, off, n);
            return n;
        };
    }
}
