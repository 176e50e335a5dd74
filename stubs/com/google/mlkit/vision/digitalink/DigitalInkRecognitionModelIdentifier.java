// A stand-in for ML Kit's DigitalInkRecognitionModelIdentifier (com.google.mlkit, not served): the handwriting models the stand-in knows.
package com.google.mlkit.vision.digitalink;

import java.util.Arrays;
import java.util.List;

public final class DigitalInkRecognitionModelIdentifier {
    private static final List<String> KNOWN = Arrays.asList("zh-Hani", "zxx-Zsye-x-emoji");
    final String languageTag;

    private DigitalInkRecognitionModelIdentifier(String languageTag) {
        this.languageTag = languageTag;
    }

    /** The model for a language tag, or null when there is none for it. */
    public static DigitalInkRecognitionModelIdentifier fromLanguageTag(String languageTag) {
        return KNOWN.contains(languageTag) ? new DigitalInkRecognitionModelIdentifier(languageTag) : null;
    }
}
