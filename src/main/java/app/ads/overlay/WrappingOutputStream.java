package app.ads.overlay;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Utility subclass of {@link OutputStream} that wraps another instance,
 * providing common boilerplate implementations.
 */
public abstract class WrappingOutputStream extends OutputStream {
  /**
   * Shared by every write(int) call, so single bytes cost no allocation; one writer at a time
   * only.
   */
  public byte[] singleByteBuffer = new byte[1];

  public OutputStream out;

  public WrappingOutputStream(OutputStream out) {
    this.out = out;
  }

  @Override
  public void write(byte[] b) throws IOException {
    write(b, 0, b.length);
  }

  @Override
  public void write(int b) throws IOException {
    // Keeps only the low 8 bits of b, as OutputStream requires.
    singleByteBuffer[0] = (byte) b;
    write(singleByteBuffer, 0, 1);
  }

  /**
   * Flushes outstanding bytes in internal buffers. Called before the
   * wrapped stream is closed.
   */
  public abstract void flushPending();

  @Override
  public void close() throws IOException {
    // Close properly by flushing internal buffers first.
    flushPending();
    out.close();
  }

  @Override
  public void flush() throws IOException {
    // Does not call flushPending, so internally buffered bytes stay pending until close.
    out.flush();
  }

  // Abstract Methods

  @Override
  public abstract void write(byte[] b, int off, int len) throws IOException;
}
