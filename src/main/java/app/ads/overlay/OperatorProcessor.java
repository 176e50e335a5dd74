package app.ads.overlay;

import java.io.IOException;
import java.util.List;

/** Processes one content-stream operator, named by its key, in its engine. */
public abstract class OperatorProcessor {
    public RenderContext context;

    public abstract String getKey();

    public abstract void process(Canvas2 operator, List<ChartEntry> operands) throws IOException;
}
