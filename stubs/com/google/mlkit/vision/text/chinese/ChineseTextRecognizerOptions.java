// A stand-in for ML Kit's ChineseTextRecognizerOptions (com.google.mlkit, not served): the Chinese text model's options.
package com.google.mlkit.vision.text.chinese;

public final class ChineseTextRecognizerOptions {
    private ChineseTextRecognizerOptions() {
    }

    public static final class Builder {
        public ChineseTextRecognizerOptions build() {
            return new ChineseTextRecognizerOptions();
        }
    }
}
