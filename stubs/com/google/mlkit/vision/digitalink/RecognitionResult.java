// A stand-in for ML Kit's RecognitionResult (com.google.mlkit, not served): the candidates, best first.
package com.google.mlkit.vision.digitalink;

import java.util.List;

public final class RecognitionResult {
    private final List<RecognitionCandidate> candidates;

    RecognitionResult(List<RecognitionCandidate> candidates) {
        this.candidates = candidates;
    }

    public List<RecognitionCandidate> getCandidates() {
        return candidates;
    }
}
