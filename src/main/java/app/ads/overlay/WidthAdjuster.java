package app.ads.overlay;

import com.itextpdf.layout.minmaxwidth.MinMaxWidth;

public abstract class WidthAdjuster
{
    public MinMaxWidth minMaxWidth;

    public WidthAdjuster(MinMaxWidth minMaxWidth)
    {
        this.minMaxWidth = minMaxWidth;
    }

    public abstract void setMinWidth(float minWidth);

    public abstract void setMaxWidth(float maxWidth);
}
