package app.ads.overlay;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** What the ad SDK's bridge answers when no invoker is given: the empty value of the type asked for. */
public final class BridgeDefaults {
    /** The key of a bridge call's expected return type. */
    public static final int RETURN_TYPE = -99999985;

    public static final Function<SparseArray<Object>, Object> defaultInvoker = params -> {
        Object type = params.get(RETURN_TYPE);
        if (type == boolean.class) {
            return false;
        }
        return type == List.class ? new ArrayList<>() : null;
    };

    private BridgeDefaults() {
    }
}
