/*
 * Draws a horizontal bar split into maxProgress equal cells over a rounded background. The first
 * `progress` cells use progressColor and the rest use progressDefaultColor. An optional label,
 * built from progress, a decoded separator and maxProgress, can sit above the end of the filled
 * part. The constructor fills the public fields once from XML attributes. Each onDraw pass
 * recomputes the layout fields topOffset, barTop, segmentWidth, barBottom and progressX, which the
 * segment helpers then read. The first and last cells get one rounded end through
 * drawCutRoundRect.
 */
package com.obvadex.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.obvadex.common.R;

import app.ads.overlay.StringDecoder;

/**
 * 带数字刻度的进度条
 */
public class ProgressScaleView extends View {

    //默认内边距5
    public float defaultPadding = 5F;
    //默认进度刻度：10
    public int defaultMax = 10;
    //默认间隔
    public int defaultInterval = 5;
    /**
     * Passed to Color.parseColor as the background default when XML sets no proBackgroundColor, so
     * it must hold a color string that parseColor accepts.
     */
    public String backgroundColorHex = StringDecoder.decode(new byte[]{}, new byte[]{});
    //画笔
    public Paint paint = new Paint();

    //刻度条属性

    /**
     * Draw the background with fillet rectangles, and draw progress non circular dashes according to the number of progress ranges
     * */
    //进度条距离外边间隔
    public float padding = 0F;
    //支持数据的最大刻度：默认10
    public int maxProgress = defaultMax;
    //背景颜色
    public  int backgroundColor = 0;
    //进度默认底色：默认颜色FFFFFF
    public int progressDefaultColor = 0;
    //进度展示颜色：默认颜色00FF00
    public int progressColor = 0;
    //进度条高度：默认20dp
    public float progressHeight = 0F;
    //是否显示刻度值：默认不显示
    public boolean showScale = false;
    //刻度字体大小:默认14
    public float scaleFontSize = 14F;
    //刻度字体颜色:默认00FF00
    public int scaleFontColor = Color.GREEN;
    //刻度距离进度条的距离
    public float scaleDistance = 0F;
    //两个小格子之间的间隔
    public int interval = 0;
    //当前的进度
    public int progress = 0;
    //每个小格子的宽度
    public float segmentWidth = 0F;
    //小格子的底部
    public float barBottom = 0F;
    //小格子的顶部
    public float barTop = 0F;
    //顶部的偏移量（刻度文字所占高度）
    public float topOffset = 0F;
    //当前进度末端的横坐标，用来定位刻度文字
    public float progressX = 0F;

    /**
     * 背景
     */
    public RectF backgroundRect = new RectF();
    /**
     * 每一格的区域
     */
    public RectF segmentRect = new RectF();

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public ProgressScaleView(Context context) {
        this(context,null);
    }

    public ProgressScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * getDimension returns pixels, so the raw defaults for padding (5), scaleDistance (5) and
     * scaleFontSize (14) are pixels, while progressHeight defaults to 20dp converted; interval is
     * truncated to whole pixels.
     */
    public ProgressScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ProgressScaleView);
        padding = array.getDimension(R.styleable.ProgressScaleView_proPadding,defaultPadding);
        maxProgress = array.getInt(R.styleable.ProgressScaleView_progressMax,defaultMax);
        progress = array.getInt(R.styleable.ProgressScaleView_progress,0);
        interval = (int) array.getDimension(R.styleable.ProgressScaleView_proInterval,defaultInterval);
        backgroundColor = array.getColor(R.styleable.ProgressScaleView_proBackgroundColor,Color.parseColor(backgroundColorHex));
        progressDefaultColor = array.getColor(R.styleable.ProgressScaleView_progressDefaultColor,Color.WHITE);
        progressColor = array.getColor(R.styleable.ProgressScaleView_progressColor,Color.GREEN);
        progressHeight = array.getDimension(R.styleable.ProgressScaleView_progressHeight,dpToPx(context,20F));
        scaleDistance = array.getDimension(R.styleable.ProgressScaleView_scaleDistance,5F);
        scaleFontSize = array.getDimension(R.styleable.ProgressScaleView_scaleFontSize,14F);
        scaleFontColor = array.getColor(R.styleable.ProgressScaleView_scaleFontColor,Color.GREEN);
        showScale =array.getBoolean(R.styleable.ProgressScaleView_proShowScale,false);
        array.getInt(R.styleable.ProgressScaleView_scaleThan, 1);
        array.recycle();

    }

    /**
     * Measures the bounds of a decoded sample string at scaleFontSize and returns its height in
     * pixels; it also leaves that text size set on the shared paint.
     */
    public final int getTextHeight() {
        paint.setTextSize(scaleFontSize);
        //获取刻度文字的高度
        Rect rect = new Rect();
        paint.getTextBounds(StringDecoder.decode(new byte[]{},new byte[]{}), 0, StringDecoder.decode(new byte[]{},new byte[]{}).length(), rect);
        return rect.height();
    }

    /**
     * Draws a round rect reaching one segmentWidth left of the cell, then erases that extra part,
     * leaving the cell with only its right end rounded; e.g. left=100, right=130, segmentWidth=30
     * draws 70..130 and erases 70..100.
     */
    public final void drawLastSegment(Canvas canvas, float left, float right) {
        RectF segmentRect = new RectF(left - segmentWidth, barTop, right , barBottom);
        RectF clipRect = new RectF(left - segmentWidth, barTop, right - segmentWidth, barBottom);
        drawCutRoundRect(segmentRect, clipRect, canvas);
    }

    public final Float measureText(String text) {
        paint.setTextSize(scaleFontSize);
        return paint.measureText(text);
    }

    /**
     * Mirror of drawLastSegment: the round rect reaches one segmentWidth past right and the erased
     * strip is right..right+segmentWidth; e.g. left=5, segmentWidth=30 draws 5..65, erases 35..65
     * and keeps 5..35 with a rounded left end.
     */
    public final void drawFirstSegment(Canvas canvas, float left, float right) {
        RectF segmentRect = new RectF(left, barTop, segmentWidth + right, barBottom);
        RectF clipRect = new RectF(left + segmentWidth, barTop, right + segmentWidth, barBottom);
        drawCutRoundRect(segmentRect, clipRect, canvas);
    }

    /**
     * Uses the view's own context, not the parameter; with display density 2, 20dp gives 40px.
     */
    public final Float dpToPx(Context context, float dip) {
        float value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getContext().getResources().getDisplayMetrics());
        return value;
    }

    //画圆角矩形，再用clipRect挖掉一侧，只保留一端的圆角
    public final void drawCutRoundRect(RectF rect, RectF clipRect, Canvas canvas) {
        // The offscreen layer confines DST_OUT to this shape, so erasing the strip does not punch
        // through the background already drawn on the canvas.
        int layerId = saveLayer(canvas);
        canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas.drawRect(clipRect, paint);
        // Cleared before the next cell or the label is drawn with the same paint, otherwise those
        // draws would erase instead of paint.
        paint.setXfermode(null);
        canvas.restoreToCount(layerId);
    }

    /**
     * Covers the whole view and returns the save count that drawCutRoundRect hands to
     * restoreToCount; API 21+ uses the overload without save flags.
     */
    public final int saveLayer(Canvas canvas) {
        int layerId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layerId = canvas.saveLayer(0F, 0F, getWidth(), getHeight(), paint);
        } else {
            layerId = canvas.saveLayer(0F, 0F, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
        }
        return layerId;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With the label shown, the bar moves down by the label height plus scaleDistance;
        // otherwise topOffset keeps its current value, 0 unless set earlier.
        if(showScale){
            topOffset = getTextHeight() +scaleDistance;
        }
        //顶部位置的确认
        barTop = topOffset + padding;
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        paint.setColor(backgroundColor);
        // The background starts at topOffset and ignores padding, so padding shows as a background
        // border around the cells.
        backgroundRect.set(0, topOffset, getWidth(), getHeight());
        canvas.drawRoundRect(backgroundRect, backgroundRect.width() / 2, backgroundRect.width() / 2, paint);

        float initialX = 0F + padding;
        //去掉两侧内边距和格子间隔后，平均分给每个格子的宽度
        segmentWidth = (getWidth() - 2 * padding - (maxProgress - 1) * interval) / (float) maxProgress;
        barBottom = getHeight() - padding;
        paint.setColor(Color.WHITE);
        for (int i = 1; i <= maxProgress; i++) {
            float right = segmentWidth + initialX;
            paint.setColor(progress >= i ? progressColor : progressDefaultColor);
            // Tested before the last-cell case, so with maxProgress 1 the only cell gets just a
            // rounded left end.
            if (i == 1) {
                drawFirstSegment(canvas, initialX, right);
            } else if (i == maxProgress) {
                drawLastSegment(canvas, initialX, right);
            } else {
                segmentRect.set(initialX, barTop, right, barBottom);
                canvas.drawRect(segmentRect, paint);
            }
            // After advancing, initialX is the start of the next cell, so progressX ends one
            // interval past the last filled cell; with the numbers above and progress 3 it is 5 +
            // 3 × 29.5 = 93.5.
            initialX += segmentWidth + interval;
            if (progress >= i) {
                progressX = initialX;
            }
        }
        //显示刻度文字
        if (showScale && progress > 0) {
            paint.setTextSize(scaleFontSize);
            paint.setColor(scaleFontColor);
            String progressText = String.valueOf(progress) + StringDecoder.decode(new byte[]{},new byte[]{}) + maxProgress;
            float x;
            // The label is centred on progressX while the bar is not full; at or above maxProgress
            // it is right-aligned to the view edge so it stays inside the view.
            if (progress < maxProgress) {
                x = progressX - measureText(progressText) / 2;
            } else {
                x = getWidth() - measureText(progressText);
            }
            // The baseline at the text height places the label inside the topOffset band above the
            // bar.
            canvas.drawText(progressText, x, getTextHeight(), paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        MeasureSpec.getMode(widthMeasureSpec);
        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Only an AT_MOST height is replaced; EXACTLY and UNSPECIFIED keep the size from super.
        // E.g. progressHeight 40 and padding 5 request 45px, plus label height and scaleDistance
        // when shown, capped by the parent's limit.
        if (heightMode == MeasureSpec.AT_MOST) {
            int h = (int) (progressHeight + padding);
            if (showScale) {
                h = (int) (getTextHeight() + scaleDistance + padding + progressHeight);
            }
            setMeasuredDimension(originalWidth, Math.min(height, h));
        }
    }

    /**
     * Not clamped: values above maxProgress fill every cell and right-align the label, and 0 or
     * less hides it; invalidate schedules a new onDraw.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setScaleThan(int scaleThan) {
        invalidate();
    }
}
