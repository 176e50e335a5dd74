/*
 * Holds the source-type names as decoded string constants that are computed once, when SourceType
 * is first used, for comparison with source strings.
 */
package io.current.organism.relect;

import app.ads.overlay.StringDecoder;

public interface IConstants {

    public interface SourceType {
        public static final String ALL = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String EMPTY = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String GDT = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String CSJ = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String BAIDU = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
