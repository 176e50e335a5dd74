// A stand-in for GuideView's GuideBuilder (com.binioter.guideview, not served): the directions a guide can be slid.
package com.binioter.guideview;

public class GuideBuilder {
    public enum SlideState {
        UP, DOWN
    }
}
