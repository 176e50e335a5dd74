/*
 * Handles the b* path operator by running h and then B*, which closes the current subpath before
 * filling and stroking it with the even-odd rule.
 */
package app.ads.overlay;

import com.tom_roush.pdfbox.contentstream.operator.Operator;

import java.io.IOException;
import java.util.List;

public final class ChartWriter extends OperatorProcessor {
    @Override
    public String getKey() {
        return "b*";
    }

    @Override
    public void process(Operator g, List<ChartEntry> operands) throws IOException {
        context.processOperator("h", operands);
        context.processOperator("B*", operands);
    }
}
