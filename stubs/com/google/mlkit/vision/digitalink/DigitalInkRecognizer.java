/*
 * A plain stand-in for ML Kit's digital-ink recognizer (com.google.mlkit, not served; its models can't be had). It
 * reads each stroke's shape: a stroke that ends near its start is "〇", a flat one "一", an upright one "丨", a
 * slanting one "丿" (drawn leftwards) or "丶" (rightwards). The first candidate is those strokes in drawing order, the
 * second their count ("3画"). Ink without strokes gives no candidates.
 */
package com.google.mlkit.vision.digitalink;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public final class DigitalInkRecognizer {

    DigitalInkRecognizer() {
    }

    public Task<RecognitionResult> recognize(Ink ink) {
        List<RecognitionCandidate> candidates = new ArrayList<>();
        StringBuilder strokes = new StringBuilder();
        for (Ink.Stroke stroke : ink.getStrokes()) {
            strokes.append(shape(stroke.getPoints()));
        }
        if (strokes.length() > 0) {
            candidates.add(new RecognitionCandidate(strokes.toString()));
            candidates.add(new RecognitionCandidate(ink.getStrokes().size() + "画"));
        }
        return Tasks.forResult(new RecognitionResult(candidates));
    }

    private static String shape(List<Ink.Point> points) {
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (Ink.Point p : points) {
            left = Math.min(left, p.getX());
            right = Math.max(right, p.getX());
            top = Math.min(top, p.getY());
            bottom = Math.max(bottom, p.getY());
        }
        float width = right - left;
        float height = bottom - top;
        Ink.Point first = points.get(0);
        Ink.Point last = points.get(points.size() - 1);
        float gap = Math.abs(last.getX() - first.getX()) + Math.abs(last.getY() - first.getY());
        if (points.size() > 2 && gap < 0.25f * Math.max(width, height)) {
            return "〇";
        }
        if (width >= 2 * height) {
            return "一";
        }
        if (height >= 2 * width) {
            return "丨";
        }
        return last.getX() < first.getX() ? "丿" : "丶";
    }
}
