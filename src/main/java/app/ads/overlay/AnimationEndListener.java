package app.ads.overlay;

public interface AnimationEndListener {
    void onAnimationEnd();
}
