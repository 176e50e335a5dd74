/*
 * Callbacks for render progress, loaded data and status changes.
 */
package app.ads.overlay;

import androidx.annotation.NonNull;

public interface RenderListener {
    
    void onProgress(int progress);

    void onDataLoaded(@NonNull LoadedData data);

    void onStatusChanged(int error);
}
