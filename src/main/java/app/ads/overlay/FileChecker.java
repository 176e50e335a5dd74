/*
 * Callback that decides whether an item, its file and Glide options are accepted.
 */
package app.ads.overlay;

import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileChecker<T> {
    public boolean accept(@NonNull T item, @NonNull File file, @NonNull Options options);
}
