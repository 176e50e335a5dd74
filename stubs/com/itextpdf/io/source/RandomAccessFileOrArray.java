// A stand-in for iText 7 (io: reads a byte source in order; iText is AGPL-licensed and not taken as a package).
package com.itextpdf.io.source;

public class RandomAccessFileOrArray {
    private final IRandomAccessSource source;
    private long position;

    public RandomAccessFileOrArray(IRandomAccessSource source) {
        this.source = source;
    }

    public int read(byte[] bytes, int off, int len) {
        int n = source.get(position, bytes, off, len);
        if (n > 0) {
            position += n;
        }
        return n;
    }

    public void close() {
    }
}
