package app.ads.overlay;

import com.itextpdf.io.IOException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * Utility class for the decompression methods.
 */
public final class InflateUtil {

    /**
     * Logger to use in this utility class.
     */
    public static final Logger logger = LoggerFactory.getLogger(InflateUtil.class);

    /**
     * Decompresses the input into the given array.
     *
     * @param input  compressed byte array
     * @param result byte array, where the result of decompression will be stored
     */
    public static void inflateInto(byte[] input, byte[] result) {
        Inflater decompresser = new Inflater();
        decompresser.setInput(input);
        try {
            decompresser.inflate(result);
        } catch (DataFormatException exc) {
            throw new IOException("Cannot inflate TIFF image.");
        }
    }

    /**
     * Wraps the given {@link InputStream} in a {@link InflaterInputStream}.
     *
     * @param inputStream an input stream that needs to be wrapped
     * @return the wrapped stream
     */
    public static InputStream wrapInflater(InputStream inputStream) {
        return new InflaterInputStream(inputStream, new Inflater());
    }

    /**
     * Decompresses the given bytes. On a read error returns null when {@code flush} is set,
     * otherwise the bytes decoded so far.
     */
    public static byte[] inflateBytes(final byte[] data, boolean flush) {
        final ByteArrayInputStream srcStream = new ByteArrayInputStream(data);
        final InflaterInputStream decodeStream = new InflaterInputStream(srcStream);
        final ByteArrayOutputStream dstStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[flush ? 0xFFC : 1];

        try {
            int c;
            while ((c = decodeStream.read(buffer)) >= 0)
                dstStream.write(buffer, 0, c);

            decodeStream.close();
            dstStream.close();

            return dstStream.toByteArray();
        } catch (Exception e) {
            return flush ? null : dstStream.toByteArray();
        } finally {
            try {
                decodeStream.close();
                dstStream.close();
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
        }
    }
}
