package app.ads.overlay;

public class FlipTransform extends TransformBase {

    public FlipTransform(TransformState state) {
        super(state);
    }

    @Override
    public void applyTransform(boolean needFlip) {
        matrix.reset();
        if (!needFlip) {
            matrix.postTranslate(state.getX(), state.getBottom() - state.getTop());
        } else {
            matrix.setTranslate(-(this.state.getRight() - this.state.getLeft()), state.getBottom() - state.getTop());
            matrix.postScale(-1f, 1f);
        }
    }

}
