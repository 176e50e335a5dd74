/*
 * Pool of byte arrays that measures each array by its length and caps the pool's maximum size at
 * one.
 */
package app.ads.overlay;

public final class ByteArrayPool implements Pool<byte[]> {

  @Override public int sizeOf(byte[] instance) {
    return instance.length;
  }

  @Override public byte[] newArray(int size) {
    return new byte[size];
  }

  @Override public String getTag() {
    return "ByteArrayPool";
  }

  @Override public int getMaxSize() {
    return 1;
  }
}
