package app.ads.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class IntentBuilder {

    private IntentBuilder() {
    }

    /** An intent for the given screen; from a context that is no Activity it opens in a new task. */
    public static Intent build(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
