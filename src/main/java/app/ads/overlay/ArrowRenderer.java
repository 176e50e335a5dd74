/*
 * Draws an arrow-like shape for an overlay: drawArrow sets the stroke width on a writer, draws the
 * paint's path, then fills two cubic curves across the renderer's rect. When the data's tracking
 * list lacks the arrow content type, the data's scale and rect are first widened by a margin
 * derived from the rect height.
 */
package app.ads.overlay;

import com.blankj.utilcode.util.CloseUtils;

import java.io.IOException;

public class ArrowRenderer extends BaseRenderer {

    public ArrowRenderer(ViewContext viewContext, DrawParams data) {
        super(viewContext, data);
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void drawArrow() {
        RenderData data = (RenderData) getData();
        PathWriter writer = null;
        
        try {
            writer = createWriter();
            
            writer.setStrokeWidth(getStrokeWidth());
            writer.setLineWidth(getStrokeWidth());

            drawPath(writer, data.getPaint());

            RectF2 boundingBox = getRect();
            RectF2 boundingOutlineBox = new RectF2(boundingBox.getWidth(), boundingBox.getHeight());
            
            Matrix2 matrix = data.getMatrix();
            
            // Without the arrow type the outline box is enlarged by a margin on every side
            if(!data.getTrackingUrls().contains(ContentTypes.ARROW)) {
                // Margin is a tenth of the height, capped at 5: a height of 30 gives 3 and widens
                // the box by 6 in each dimension, while a height of 80 is capped at 5.
                float scale = Math.min(boundingBox.getHeight() / 10.0f, 5.0f);
                data.setScale(scale);
                float deltaX = scale * 2.0f;
                boundingOutlineBox = new RectF2(-scale, -scale, boundingBox.getWidth() + deltaX, boundingBox.getHeight() + deltaX);
                matrix.setValues(matrix.copy().getValues());
                data.setRect(new RectF2(boundingBox.getLeft() - scale, boundingBox.getTop() - scale, boundingBox.getWidth() + deltaX, boundingBox.getHeight() + deltaX));
            }
            // Maps the outline box through the data's matrix, whether or not it was widened above.
            matrix.mapRect(boundingOutlineBox);
            
            float cx = boundingBox.getWidth() / 2;
            float cy = boundingBox.getHeight() / 2;
            writer.moveTo(0.0f, 0.0f);
            // The curves run from the top-left corner down to the bottom centre, then back up to
            // the top-right corner, bending through the centre line.
            writer.cubicTo(cx, 0.0f, cx, cy, cx, boundingBox.getHeight());
            writer.cubicTo(cx, cy, cx, 0.0f, boundingBox.getWidth(), 0.0f);

            
            writer.fill();
            writer.close();
        } catch (IOException e) {
            e.getMessage();
        } finally {
            // Runs even when an earlier step throws, so the writer is released on every path.
            CloseUtils.closeIO(writer);
        }
    }

}
