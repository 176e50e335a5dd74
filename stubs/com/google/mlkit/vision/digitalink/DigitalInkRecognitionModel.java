// A stand-in for ML Kit's DigitalInkRecognitionModel (com.google.mlkit, not served): a handwriting model by its language tag.
package com.google.mlkit.vision.digitalink;

public final class DigitalInkRecognitionModel {
    private final String languageTag;

    private DigitalInkRecognitionModel(String languageTag) {
        this.languageTag = languageTag;
    }

    public static Builder builder(DigitalInkRecognitionModelIdentifier identifier) {
        return new Builder(identifier);
    }

    public String getLanguageTag() {
        return languageTag;
    }

    public static final class Builder {
        private final DigitalInkRecognitionModelIdentifier identifier;

        Builder(DigitalInkRecognitionModelIdentifier identifier) {
            this.identifier = identifier;
        }

        public DigitalInkRecognitionModel build() {
            return new DigitalInkRecognitionModel(identifier.languageTag);
        }
    }
}
