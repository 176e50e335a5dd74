// A stand-in for iText 7 (io: bytes read at a position; iText is AGPL-licensed and not taken as a package).
package com.itextpdf.io.source;

public interface IRandomAccessSource {
    /** Reads up to len bytes at the position into the array; -1 at the end. */
    int get(long position, byte[] bytes, int off, int len);
}
