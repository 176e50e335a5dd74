/*
 * Abstract base for named tasks that apply an Operator to a list of chart entries, holding a
 * RenderContext for subclasses to read.
 */
package app.ads.overlay;

import com.tom_roush.pdfbox.contentstream.operator.Operator;

import java.io.IOException;
import java.util.List;

public abstract class BaseTask {
    public RenderContext context;

    public final RenderContext getContext() {
        return this.context;
    }

    public void setContext(RenderContext context) {
        this.context = context;
    }

    /**
     * True when every entry is an instance of cls; an empty list gives true and a null entry gives
     * false.
     */
    public boolean allInstancesOf(List<ChartEntry> list, Class<?> cls) {
        for (ChartEntry entry : list) {
            if (!cls.isInstance(entry)) {
                return false;
            }
        }
        return true;
    }

    public abstract void execute(Operator canvas, List<ChartEntry> list) throws IOException;

    public abstract String getName();
}
