// A stand-in for ML Kit's RecognitionCandidate (com.google.mlkit, not served): one reading of the ink.
package com.google.mlkit.vision.digitalink;

public final class RecognitionCandidate {
    private final String text;

    RecognitionCandidate(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
