/*
 * Draws a circular progress indicator: a full background ring, a progress arc starting at the top,
 * and optional centered text. The constructor reads XML attributes first and then builds the ring
 * paints and the text paint from them. onSizeChanged derives the center, radius and arc bounds
 * that onDraw uses. sweepAngle and textOffset are public fields that onDraw reads but this class
 * never assigns.
 */
package com.obvadex.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.obvadex.common.R;

import app.ads.overlay.StringDecoder;

public class CircleProgressBarView extends View {
    public Context context;
    public float centerX;
    public float centerY;
    public float radius;
    public int circleBgColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public int progressColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Arc length in degrees, drawn clockwise from the top; 360 closes the ring.
     */
    public float sweepAngle;
    public Paint circleBgPaint;
    public Paint progressPaint;
    public int defaultStrokeWidth = 10;
    public int circleBgStrokeWidth = 10;
    public int progressStrokeWidth = 10;
    public RectF arcBounds = new RectF();
    public int animationDuration = 1000;
    public int centerTextSize = 10;
    public int centerTextColor = -16777216;
    public Paint centerTextPaint = new Paint(1);
    /**
     * Truncated to int and shown, followed by a decoded suffix, as the center text.
     */
    public float textOffset;
    public boolean drawCenterText;

    public CircleProgressBarView(Context context) {
        this(context, (AttributeSet)null);
    }

    public int spToPx(int sp) {
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the value scales with the user's font size
        // setting.
        return (int)TypedValue.applyDimension(2, (float)sp, this.getResources().getDisplayMetrics());
    }

    public final Paint createPaint(int width, int color) {
        Paint paint = new Paint(1);
        paint.setStrokeWidth((float)width);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    public final void initPaints() {
        this.circleBgPaint = this.createPaint(this.circleBgStrokeWidth, this.circleBgColor);
        this.progressPaint = this.createPaint(this.progressStrokeWidth, this.progressColor);
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBarView);
        // getDimensionPixelOffset truncates the dimension to whole pixels; when the attribute is
        // missing, the defaultStrokeWidth of 10 is used as raw pixels.
        this.circleBgStrokeWidth = typedArray.getDimensionPixelOffset(R.styleable.CircleProgressBarView_circleBgStrokeWidth, this.defaultStrokeWidth);
        this.progressStrokeWidth = typedArray.getDimensionPixelOffset(R.styleable.CircleProgressBarView_progressStrokeWidth, this.defaultStrokeWidth);
        this.circleBgColor = typedArray.getColor(R.styleable.CircleProgressBarView_circleBgColor, this.circleBgColor);
        this.progressColor = typedArray.getColor(R.styleable.CircleProgressBarView_progressColor, this.progressColor);
        this.animationDuration = typedArray.getColor(R.styleable.CircleProgressBarView_circleAnimationDuration, this.animationDuration);
        this.drawCenterText = typedArray.getBoolean(R.styleable.CircleProgressBarView_isDrawCenterProgressText, false);
        this.centerTextColor = typedArray.getColor(R.styleable.CircleProgressBarView_centerProgressTextColor, this.centerTextColor);
        // The fallback converts the 10 sp default to pixels, while an XML value is already in
        // pixels.
        this.centerTextSize = typedArray.getDimensionPixelOffset(R.styleable.CircleProgressBarView_centerProgressTextSize, this.spToPx(this.centerTextSize));
        typedArray.recycle();
    }

    public final void initCenterTextPaint() {
        this.centerTextPaint = new Paint(1);
        this.centerTextPaint.setTextSize((float)this.centerTextSize);
        this.centerTextPaint.setColor(this.centerTextColor);
        this.centerTextPaint.setTextAlign(Paint.Align.CENTER);
        this.centerTextPaint.setAntiAlias(true);
    }

    public final void drawCenterText(Canvas canvas, String text) {
        Paint.FontMetricsInt fontMetrics = this.centerTextPaint.getFontMetricsInt();
        // Centers the text box vertically in arcBounds: with top 0, bottom 200, font top -30 and
        // font bottom 8, the baseline is (200 + 0 - 8 + 30) / 2 = 111, so the glyphs span 81 to
        // 119, centered on 100.
        int baseline = (int)((this.arcBounds.bottom + this.arcBounds.top - (float)fontMetrics.bottom - (float)fontMetrics.top) / 2.0F);
        canvas.drawText(text, this.arcBounds.centerX(), (float)baseline, this.centerTextPaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.circleBgPaint);
        // 270 degrees is the top of the circle, and a positive sweep runs clockwise; false draws
        // an open arc with no lines to the center.
        canvas.drawArc(this.arcBounds, 270.0F, this.sweepAngle, false, this.progressPaint);
        if (this.drawCenterText) {
            this.drawCenterText(canvas, (int)this.textOffset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.centerX = (float)(w / 2);
        this.centerY = (float)(h / 2);
        // Subtracting the wider stroke keeps both rings inside the view. For example, w 300, h 200
        // and widths 10 and 16 give radius 100 - 16 = 84 and bounds 66,16 to 234,184. w / 2 is
        // integer division, so odd sizes round down.
        this.radius = (float)(Math.min(w, h) / 2) - (float)Math.max(this.circleBgStrokeWidth, this.progressStrokeWidth);
        this.arcBounds.set(this.centerX - this.radius, this.centerY - this.radius, this.centerX + this.radius, this.centerY + this.radius);
    }

    public CircleProgressBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.readAttributes(attrs);
        this.initPaints();
        this.initCenterTextPaint();
    }
}
