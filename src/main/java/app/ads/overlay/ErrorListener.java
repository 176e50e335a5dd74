/*
 * Declares a single callback through which errors are reported as exceptions.
 */
package app.ads.overlay;

import androidx.annotation.NonNull;

public interface ErrorListener {

    void onError(@NonNull Exception e);
}
