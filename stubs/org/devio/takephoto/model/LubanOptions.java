/* A small working replacement for TakePhoto's LubanOptions (org.devio.takephoto, not served): the limits a photo is compressed to. */
package org.devio.takephoto.model;

public class LubanOptions {
    public final int maxWidth;
    public final int maxHeight;
    public final int maxSize;

    private LubanOptions(Builder builder) {
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
        maxSize = builder.maxSize;
    }

    public static class Builder {
        private int maxWidth;
        private int maxHeight;
        private int maxSize;

        public Builder setMaxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        /** In bytes. */
        public Builder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public LubanOptions create() {
            return new LubanOptions(this);
        }
    }
}
