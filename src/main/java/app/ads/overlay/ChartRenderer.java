package app.ads.overlay;

import com.tom_roush.pdfbox.contentstream.operator.Operator;

import java.io.IOException;
import java.util.List;

/** Draws for one content-stream operator, named by getName. */
public abstract class ChartRenderer {
    public abstract String getName();

    public abstract void draw(Operator operator, List<ChartEntry> operands) throws IOException;
}
