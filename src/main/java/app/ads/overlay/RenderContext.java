package app.ads.overlay;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The content-stream engine that the operators run in. The engine itself (a PDF renderer) is not
 * rebuilt: it hands an operator to the processor registered under its name and keeps the marked
 * content sequences begun.
 */
public class RenderContext {
    public final Map<String, OperatorProcessor> processors = new HashMap<>();
    public final Deque<ContentTypes> markedContent = new ArrayDeque<>();

    public void processOperator(String name, List<ChartEntry> operands) throws IOException {
        OperatorProcessor processor = processors.get(name);
        if (processor != null) {
            processor.process(null, operands);
        }
    }

    /** Begins a marked-content sequence with the tag. */
    public void execute(ContentTypes tag, ContentGroupData properties) {
        markedContent.push(tag);
    }
}
