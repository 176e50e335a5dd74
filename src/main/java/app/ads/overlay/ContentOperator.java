package app.ads.overlay;

import android.graphics.Path;

import com.tom_roush.pdfbox.contentstream.operator.Operator;

import java.io.IOException;
import java.util.List;

/** A path operator: it acts on the current path. */
public abstract class ContentOperator {
    public Path path = new Path();

    public abstract void apply(Operator operator, List<ChartEntry> operands) throws IOException;

    public abstract String getOperator();
}
