package app.ads.overlay;

import com.binioter.guideview.GuideBuilder;

public interface SlideListener {
    void onSlide(GuideBuilder.SlideState slideState);
}
