// A stand-in for ML Kit's DownloadConditions (com.google.mlkit, not served): conditions on a model download (none here).
package com.google.mlkit.common.model;

public final class DownloadConditions {
    private DownloadConditions() {
    }

    public static final class Builder {
        public DownloadConditions build() {
            return new DownloadConditions();
        }
    }
}
