// A stand-in for an internal of the Pangle/CSJ ad SDK (its obfuscated name kept): a value that crossed the SDK's
// bridge, read by index (a SparseArray or list of values; anything else holds none).
package com.bytedance.sdk.openadsdk.c.a.a;

import android.util.SparseArray;

import java.util.List;

public final class p {
    private final Object value;

    private p(Object value) {
        this.value = value;
    }

    public static p a(Object value) {
        return new p(value);
    }

    /** The text of the value at the index, or null. */
    public String b(int index) {
        Object item = null;
        if (value instanceof SparseArray) {
            item = ((SparseArray<?>) value).get(index);
        } else if (value instanceof List && index < ((List<?>) value).size()) {
            item = ((List<?>) value).get(index);
        }
        return item == null ? null : String.valueOf(item);
    }
}
