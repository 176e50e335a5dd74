package app.ads.overlay;

import com.tom_roush.pdfbox.contentstream.operator.Operator;

import java.io.IOException;
import java.util.List;

/** Processes one content-stream operator, named by its key, in its engine. */
public abstract class OperatorProcessor {
    public RenderContext context;

    public abstract String getKey();

    public abstract void process(Operator operator, List<ChartEntry> operands) throws IOException;
}
