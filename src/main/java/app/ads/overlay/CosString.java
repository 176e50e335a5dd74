/*
 * Holds a string value as raw bytes, built from bytes, from text or from a hex string, and turns
 * the bytes back into text on demand. Text that Cp1252Codec can encode in full is stored in that
 * single-byte form, and anything else as UTF-16BE behind a FE FF mark. decodeText reverses this by
 * checking the first two bytes, and equals and toString both go through it, while hashCode works
 * on the raw bytes.
 */
package app.ads.overlay;

import com.tom_roush.pdfbox.util.Charsets;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public final class CosString extends ChartEntry {
    public static final boolean strictParsing = Boolean.getBoolean("");
    public boolean unicode;
    public byte[] bytes;

    public CosString(byte[] bytes) {
        this.setBytes(bytes);
    }

    /**
     * A single character that canEncode rejects switches the whole string to UTF-16: if Ω in "AΩ"
     * is rejected, the result is FE FF 00 41 03 A9.
     */
    public CosString(String text) {
        boolean canEncode = true;
        for (char c : text.toCharArray()) {
            if (!Cp1252Codec.canEncode(c)) {
                canEncode = false;
                break;
            }
        }

        if (canEncode) {
            this.bytes = Cp1252Codec.encode(text);
        } else {
            // Big-endian UTF-16 with a byte order mark
            byte[] bom = new byte[]{(byte) 0xFE, (byte) 0xFF};
            byte[] bytes = text.getBytes(Charsets.UTF_16BE);
            this.bytes = new byte[bytes.length + bom.length];
            this.bytes[0] = bom[0];
            this.bytes[1] = bom[1];
            System.arraycopy(bytes, 0, this.bytes, bom.length, bytes.length);
        }
    }

    public static CosString fromHex(String hexString) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        StringBuilder hex = new StringBuilder(hexString.trim());
        // An odd digit count is padded with a trailing zero, so "ABC" is read as the pairs AB and
        // C0.
        if (hex.length() % 2 != 0) {
            hex.append('0');
        }

        for (int i = 0, c = hex.length(); i < c; i += 2) {
            try {
                bytes.write(Integer.parseInt(hex.substring(i, i + 2), 16));
            } catch (NumberFormatException nfe) {
                // Invalid pairs fail unless the flag is set, in which case they become '?'
                if (!strictParsing) {
                    throw new IOException("Invalid hex string: " + hexString, nfe);
                } else {
                    bytes.write('?');
                }
            }
        }

        return new CosString(bytes.toByteArray());
    }

    public boolean getUnicode() {
        return this.unicode;
    }

    public byte[] getBytes() {
        return this.bytes;
    }

    /**
     * The array is cloned so later changes to the caller's array don't reach this object, while
     * getBytes returns the held array itself.
     */
    public void setBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CosString))
            return false;
        CosString string = (CosString) other;
        // This compares decoded text, so two different byte arrays that decode to the same string
        // count as equal.
        return (this.decodeText().equals(string.decodeText()) && this.unicode == string.unicode);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes) + (this.unicode ? 17 : 0);
    }

    public String decodeText() {
        byte[] bytes = this.bytes;
        // Fewer than two bytes, including an empty array, cannot hold a byte order mark and go
        // straight to Cp1252Codec.
        if (bytes.length >= 2) {
            // The two mark bytes are skipped, so FE FF 00 41 decodes to "A".
            if ((bytes[0] & 0xFF) == 0xFE && (bytes[1] & 0xFF) == 0xFF) {
                return new String(this.bytes, 2, this.bytes.length - 2, Charsets.UTF_16BE);
            }
            if ((bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xFE) {
                return new String(this.bytes, 2, this.bytes.length - 2, Charsets.UTF_16LE);
            }
        }
        return Cp1252Codec.decode(bytes);
    }

    @Override
    public String toString() {
        return "COSString{" + decodeText() + "}";
    }
}
