/*
 * Maps a touch point on a pie or radar chart to a slice index and lets subclasses build the
 * Highlight for it; touches outside the radius or past the last entry give null.
 */
package app.ads.overlay;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;

import java.util.ArrayList;
import java.util.List;

public abstract class PieHighlighter<T extends PieRadarChartBase> implements IHighlighter {
    public List<Highlight> highlightBuffer = new ArrayList();
    public T mChart;

    public abstract Highlight createHighlight(int index, float x, float y);

    public PieHighlighter(T chart) {
        this.mChart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        float scaledAngle;
        float touchDistance = this.mChart.getDistanceToCenter(x, y);
        if (touchDistance > this.mChart.getRadius()) {
            return null;
        }
        float angle = this.mChart.getAngleForPoint(x, y);
        T chart = this.mChart;
        // Pie slices are drawn scaled by the Y animation phase, so dividing undoes that scaling:
        // at phase 0.5 a touch at 90 degrees maps to 180.
        if (chart instanceof PieChart) {
            scaledAngle = angle / chart.getAnimator().getPhaseY();
        } else {
            scaledAngle = angle;
        }
        int index = this.mChart.getIndexForAngle(scaledAngle);
        if (index < 0 || index >= this.mChart.getData().getDataSet().getEntryCount()) {
            return null;
        }
        return createHighlight(index, x, y);
    }
}
