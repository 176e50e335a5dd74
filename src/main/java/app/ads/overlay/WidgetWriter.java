/*
 * Runs as a task over a list of operands, handing the content type it finds to the context for
 * execution.
 */
package app.ads.overlay;

import com.tom_roush.pdfbox.contentstream.operator.Operator;

import java.io.IOException;
import java.util.List;

public class WidgetWriter extends BaseTask {
    @Override
    public String getName() {
        return "";
    }

    @Override
    public void execute(Operator canvas2, List<ChartEntry> baseList) throws IOException {
        // Uses the last name operand in the list
        ContentTypes contentTypes = null;
        // When the list holds no ContentTypes entry, null is passed on.
        for (ChartEntry base : baseList) {
            if (base instanceof ContentTypes) {
                contentTypes = (ContentTypes)base;
            }
        }
        context.execute(contentTypes, null);
    }
}
