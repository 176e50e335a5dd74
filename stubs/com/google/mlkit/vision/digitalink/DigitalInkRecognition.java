// A stand-in for ML Kit's DigitalInkRecognition (com.google.mlkit, not served): hands out the handwriting recognizer stand-in.
package com.google.mlkit.vision.digitalink;

public final class DigitalInkRecognition {
    private DigitalInkRecognition() {
    }

    public static DigitalInkRecognizer getClient(DigitalInkRecognizerOptions options) {
        return new DigitalInkRecognizer();
    }
}
