package app.ads.overlay;

public interface AnimationStateListener {
    void onAnimationStart();

    void onAnimationEnd();
}
