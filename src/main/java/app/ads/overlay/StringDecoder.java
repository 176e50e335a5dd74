package app.ads.overlay;

import java.nio.charset.StandardCharsets;

/**
 * The one string decoder that the code's hidden strings go through. It decodes nothing: each form
 * hands back the given bytes as text, and the key is never used.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static String decode(String data) {
        return data;
    }

    /** The encoding form of the same mechanism: hands back the given text's bytes, encoding nothing. */
    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String keyString(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String decodeStr(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String orbit(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String RC4Decode(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String decryptString(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String oaidCommand(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String dollar(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
