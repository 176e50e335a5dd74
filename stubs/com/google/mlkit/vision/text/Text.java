// A stand-in for ML Kit's Text (com.google.mlkit, not served): the recognized text, one line per text line.
package com.google.mlkit.vision.text;

public final class Text {
    private final String text;

    Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
