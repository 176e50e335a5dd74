/*
 * Handles the PDF content-stream operator that sets the line cap. It maps the first operand to an
 * Android Paint.Cap and stores it in the graphics state of the shared context.
 */
package app.ads.overlay;

import android.graphics.Paint;

import com.tom_roush.pdfbox.contentstream.operator.MissingOperandException;
import com.tom_roush.pdfbox.contentstream.operator.Operator;

import java.io.IOException;
import java.util.List;

public class LineCapOperator extends BaseTask {

    @Override
    public void execute(Operator engine, List<ChartEntry> operands) throws IOException {
        // With no operands there is no style to read, so MissingOperandException is thrown.
        if (operands.isEmpty()) {
            throw new MissingOperandException(engine, operands);
        }
        // The operand must be a NumericEntry; any other entry type throws ClassCastException.
        int lineCapStyle = ((NumericEntry) operands.get(0)).getValue();
        Paint.Cap cap = null;
        // Styles 0, 1 and 2 map to BUTT, ROUND and SQUARE. Any other value, such as 3, leaves cap
        // null, and null is then passed to setLineCap.
        switch (lineCapStyle) {
            case 0:
                cap = Paint.Cap.BUTT;
                break;
            case 1:
                cap = Paint.Cap.ROUND;
                break;
            case 2:
                cap = Paint.Cap.SQUARE;
                break;
        }
        context.getGraphicsState().setLineCap(cap);
    }

    @Override
    public String getName() {
        return "";
    }
}
