/*
 * A stand-in for ML Kit's RemoteModelManager (com.google.mlkit, not served): no model is fetched; a model counts as
 * downloaded, for this process, once download() was asked for it.
 */
package com.google.mlkit.common.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel;

import java.util.HashSet;
import java.util.Set;

public final class RemoteModelManager {
    private static final RemoteModelManager INSTANCE = new RemoteModelManager();
    private final Set<String> downloaded = new HashSet<>();

    private RemoteModelManager() {
    }

    public static RemoteModelManager getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Boolean> isModelDownloaded(DigitalInkRecognitionModel model) {
        return Tasks.forResult(downloaded.contains(model.getLanguageTag()));
    }

    public synchronized Task<Void> download(DigitalInkRecognitionModel model, DownloadConditions conditions) {
        downloaded.add(model.getLanguageTag());
        return Tasks.forResult(null);
    }
}
