package app.ads.overlay;

import com.itextpdf.io.source.ByteBuffer;
import com.itextpdf.io.source.RandomAccessFileOrArray;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PdfWriteUtils {
    public static final byte[] carriageReturnEscape = StringDecoder.encode("");
    public static final byte[] newlineEscape = StringDecoder.encode("");
    public static final byte[] tabEscape = StringDecoder.encode("");
    public static final byte[] backspaceEscape = StringDecoder.encode("");
    public static final byte[] formFeedEscape = StringDecoder.encode("");


    public static void writeHex(OutputStream os, final byte[] bytes) {
        ByteBuffer buf = PdfWriteUtils.toHexBuffer(bytes);
        try {
            os.write(buf.getInternalBuffer(), 0, buf.size());
        } catch (java.io.IOException exc) {
            throw new com.itextpdf.io.IOException("Cannot write bytes.", exc);
        }
    }

    /** Copies bytes from the {@link InputStream} to the {@link OutputStream}. */
    public static void copyStream(final InputStream is, OutputStream os) throws IOException {
        byte[] buffer = new byte[65536];
        int read = 0;
        while ((read = is.read(buffer, 0, buffer.length)) > 0) {
            os.write(buffer, 0, read);
        }
    }

    public static void skipFully(InputStream is, long skip) throws IOException {
        long skipped;
        while (skip > 0) {
            skipped = is.skip(skip);
            if (skipped <= 0) break;
            skip -= skipped;
        }
    }

    public static ByteBuffer toHexBuffer(final byte[] bytes) {
        ByteBuffer outBuf = new ByteBuffer(2 * bytes.length + 2);
        outBuf.append('<');
        for (int b : bytes) {
            outBuf.appendHex((byte) b);
        }
        outBuf.append('>');

        return outBuf;
    }

    /** Converts a <CODE>byte</CODE> array to a string escaping reserved characters. */
    public static byte[] toLiteralBytes(final byte[] content) {
        return toLiteralBuffer(content).toByteArray();
    }

    public static ByteBuffer toLiteralBuffer(final byte[] content) {
        ByteBuffer outBuf = new ByteBuffer(2 * content.length + 2);
        outBuf.append('(');
        for (byte b : content) {
            switch (b) {
                case '\r':
                    outBuf.append(carriageReturnEscape);
                    break;
                case '\n':
                    outBuf.append(newlineEscape);
                    break;
                case '\t':
                    outBuf.append(tabEscape);
                    break;
                case '\b':
                    outBuf.append(backspaceEscape);
                    break;
                case '\f':
                    outBuf.append(formFeedEscape);
                    break;
                case '(':
                case ')':
                case '\\':
                    outBuf.append('\\').append(b);
                    break;
                default:
                    if (b < 8 && b >= 0) {
                        outBuf.append("\\00").append(Integer.toOctalString(b));
                    } else if (b >= 8 && b < 32) {
                        outBuf.append("\\0").append(Integer.toOctalString(b));
                    } else {
                        outBuf.append(b);
                    }
                    break;
            }
        }
        outBuf.append(')');
        return outBuf;
    }

    public static byte[] readAllBytes(InputStream src) throws IOException {
        byte[] bytesToRead = new byte[8192];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int read = src.read(bytesToRead); read >= 1; read = src.read(bytesToRead)) {
            out.write(bytesToRead, 0, read);
        }
        out.close();
        return out.toByteArray();
    }

    public static void writeLiteral(OutputStream os, final byte[] bytes) {
        ByteBuffer buf = PdfWriteUtils.toLiteralBuffer(bytes);
        try {
            os.write(buf.getInternalBuffer(), 0, buf.size());
        } catch (java.io.IOException exc) {
            throw new com.itextpdf.io.IOException("Cannot write bytes.", exc);
        }
    }

    public static void readFully(InputStream is, byte[] buffer, int offset, int length) throws IOException {
        if (length < 0) throw new IndexOutOfBoundsException();
        int n = 0;
        while (n < length) {
            int count = is.read(buffer, offset + n, length - n);
            if (count < 0) throw new EOFException();
            n += count;
        }
    }

    public static void copyRandomAccess(RandomAccessFileOrArray is, OutputStream os) throws IOException {
        byte[] buffer = new byte[65536];
        int read = 0;
        while ((read = is.read(buffer, 0, buffer.length)) > 0) {
            os.write(buffer, 0, read);
        }
    }
}
