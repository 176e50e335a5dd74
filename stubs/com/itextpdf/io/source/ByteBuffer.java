// A stand-in for iText 7 (io: a growing byte buffer; iText is AGPL-licensed and not taken as a package).
package com.itextpdf.io.source;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ByteBuffer {
    private static final byte[] HEX = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);

    private byte[] buffer;
    private int count;

    public ByteBuffer(int size) {
        buffer = new byte[Math.max(size, 1)];
    }

    /** Appends one byte. */
    public ByteBuffer append(int b) {
        if (count == buffer.length) {
            buffer = Arrays.copyOf(buffer, buffer.length * 2);
        }
        buffer[count++] = (byte) b;
        return this;
    }

    public ByteBuffer append(byte[] bytes) {
        for (byte b : bytes) {
            append(b);
        }
        return this;
    }

    public ByteBuffer append(String text) {
        return append(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    public ByteBuffer appendHex(byte b) {
        append(HEX[(b >> 4) & 0x0f]);
        return append(HEX[b & 0x0f]);
    }

    public byte[] getInternalBuffer() {
        return buffer;
    }

    public int size() {
        return count;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(buffer, count);
    }
}
