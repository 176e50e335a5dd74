/*
 * Converts between bytes and chars through a fixed 256-entry single-byte table. A static
 * initializer fills the forward array and the reverse map through register. decode then looks each
 * unsigned byte up in the array, and encode looks each char up in the map.
 */
package app.ads.overlay;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public final class Cp1252Codec {
    /**
     * Indexed by unsigned byte value. Position 173 is never registered, so it keeps the default 0
     * and decodes to char 0.
     */
    public static final int[] byteToChar = new int[256];
    /**
     * Reverse lookup. When two positions share a char the later register call wins, so U+FFFD maps
     * to 159, not 127.
     */
    public static final Map<Character, Integer> charToByte = new HashMap<>(256);

    public static String decode(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Masking turns a signed byte such as -96 into 160, which decodes to U+20AC.
            int idx = b & 255;
            int[] table = byteToChar;
            if (idx >= table.length) {
                builder.append('?');
            } else {
                builder.append((char) table[idx]);
            }
        }
        return builder.toString();
    }

    public static byte[] encode(String str) {
        int i;
        ByteArrayOutputStream builder = new ByteArrayOutputStream();
        for (char ch : str.toCharArray()) {
            Integer idx = charToByte.get(Character.valueOf(ch));
            // A char with no table entry encodes as byte 0. U+00A0 is one such char, because its
            // own position holds another char.
            if (idx == null) {
                i = 0;
            } else {
                i = idx.intValue();
            }
            builder.write(i);
        }
        return builder.toByteArray();
    }

    public static boolean canEncode(char ch) {
        return charToByte.containsKey(Character.valueOf(ch));
    }

    public static void register(int pos, char c) {
        byteToChar[pos] = c;
        charToByte.put(Character.valueOf(c), Integer.valueOf(pos));
    }

    static {
        for (int i = 0; i < 256; i++) {
            // Identity-maps every position except 24-31, 127-160 and 173. The calls below then
            // fill 24-31 and 127-160 with other chars.
            if ((i <= 23 || i >= 32) && (i <= 126 || i >= 161) && i != 173) {
                register(i, (char) i);
            }
        }
        register(24, '\u02d8');
        register(25, '\u02c7');
        register(26, '\u02c6');
        register(27, '\u02d9');
        register(28, '\u02dd');
        register(29, '\u02db');
        register(30, '\u02da');
        register(31, '\u02dc');
        register(127, '\ufffd');
        register(128, '\u2022');
        register(129, '\u2020');
        register(130, '\u2021');
        register(131, '\u2026');
        register(132, '\u2014');
        register(133, '\u2013');
        register(134, '\u0192');
        register(135, '\u2044');
        register(136, '\u2039');
        register(137, '\u203a');
        register(138, '\u2212');
        register(139, '\u2030');
        register(140, '\u201e');
        register(141, '\u201c');
        register(142, '\u201d');
        register(143, '\u2018');
        register(144, '\u2019');
        register(145, '\u201a');
        register(146, '\u2122');
        register(147, '\ufb01');
        register(148, '\ufb02');
        register(149, '\u0141');
        register(150, '\u0152');
        register(151, '\u0160');
        register(152, '\u0178');
        register(153, '\u017d');
        register(154, '\u0131');
        register(155, '\u0142');
        register(156, '\u0153');
        register(157, '\u0161');
        register(158, '\u017e');
        register(159, '\ufffd');
        register(160, '\u20ac');
    }
}
