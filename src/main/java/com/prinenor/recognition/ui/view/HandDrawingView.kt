/*
 * Turns touch gestures into freehand strokes and renders them into an image. A touch-down starts a
 * fresh path with a copy of the current stroke paint. Moves extend both that path and a shared
 * preview path. A touch-up stores the path and paint, paints the stroke permanently onto an
 * offscreen bitmap and clears the preview. onDraw shows the offscreen bitmap with the preview on
 * top, so finished strokes are never replayed from the lists. The offscreen bitmap exists only
 * after onSizeChanged, so drawing, clearing and exporting need the view to have been laid out
 * first.
 */
package com.prinenor.recognition.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.ads.overlay.DensityUtils
import com.prinenor.recognition.R

class HandDrawingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 画图的画笔
     */
    private val strokePaint: Paint = Paint().apply {
        color = Color.BLACK
        isAntiAlias = true
        strokeWidth = DensityUtils.dp(2).toFloat()
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * 画布的画笔
     */
    private val bitmapPaint: Paint = Paint(Paint.DITHER_FLAG)

    /**
     * 画路径
     */
    private val pathBuffer: Path = Path()// 缓存的路径

    /**
     * 画出的路径集合
     */
    private val pathList: MutableList<Path> = ArrayList() //画过的路径集合

    /**
     * 画笔的路径记录
     */
    private val paintList: MutableList<Paint> = ArrayList() //画笔的路径记录

    // Stroke being drawn and the paint it was started with
    private var currentPath: Path = Path()
    /**
     * Copied from strokePaint on each touch-down, so later color or width changes don't alter a
     * stroke that has already started.
     */
    private var currentPaint: Paint = Paint(strokePaint)

    /**
     * 画布的缓存bitmap
     */
    private lateinit var canvasBitmap: Bitmap

    /**
     * 画布
     */
    private lateinit var drawCanvas: Canvas

    private var drawPathListener: OnDrawPathListener? = null // 画板滑动监听事件

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.HandDrawingView, 0, 0
        )
        strokePaint.color = typedArray.getColor(
            R.styleable.HandDrawingView_hdv_paint_color, Color.BLACK
        )
        strokePaint.strokeWidth = typedArray.getDimension(
            R.styleable.HandDrawingView_hdv_paint_size, DensityUtils.dp(2).toFloat()
        )

        bitmapPaint.color = typedArray.getColor(
            R.styleable.HandDrawingView_hdv_paint_color, Color.GRAY
        )
        typedArray.recycle()
    }

    fun getDrawingBitmap(): Bitmap {

        // Composites the strokes over opaque white at the view's current size, since the offscreen
        // bitmap stays transparent where nothing was drawn.
        val drawingBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(drawingBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(canvasBitmap, 0f, 0f, bitmapPaint)
        return drawingBitmap

    }

    fun isEmpty(): Boolean {
        // Only finished strokes count, because a stroke still being drawn is added to the list on
        // touch-up.
        return pathList.isEmpty()
    }

    fun clearDrawing() {
        pathList.clear()
        paintList.clear()
        canvasBitmap.eraseColor(Color.TRANSPARENT)
        pathBuffer.reset()
        currentPath.reset()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawBitmap(canvasBitmap, 0f, 0f, bitmapPaint)

        // Preview of the stroke in progress, drawn with the live strokePaint rather than the
        // per-stroke copy, so it reflects setPaintColor immediately.
        canvas.drawPath(pathBuffer, strokePaint)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A new blank bitmap is made at each size change, and drawCanvas must be rebuilt around it
        // so that touch-up strokes land on the bitmap onDraw shows.
        canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        drawCanvas = Canvas(canvasBitmap)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val touchX = event.x
        val touchY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                currentPath = Path()
                currentPaint = Paint(strokePaint)
                currentPath.moveTo(touchX, touchY)
                pathBuffer.moveTo(touchX, touchY)
                drawPathListener?.onDrawPath(MotionEvent.ACTION_DOWN, touchX, touchY)
            }

            MotionEvent.ACTION_MOVE -> {
                // 移动动作  改变x y为新的位置
                currentPath.lineTo(touchX, touchY)
                pathBuffer.lineTo(touchX, touchY)

                drawPathListener?.onDrawPath(MotionEvent.ACTION_MOVE, touchX, touchY)
            }

            MotionEvent.ACTION_UP -> {

                currentPath.lineTo(touchX, touchY)

                // The listener hears the release before the stroke is recorded, so isEmpty inside
                // the callback still reflects the earlier strokes.
                drawPathListener?.onDrawPath(MotionEvent.ACTION_UP, touchX, touchY)

                pathList.add(currentPath)
                paintList.add(currentPaint)

                drawCanvas.drawPath(currentPath, currentPaint)

                pathBuffer.reset()
            }

            else -> return false
        }

        invalidate()
        return true
    }

    fun setOnDrawPathListener(mOnDrawPathListener: OnDrawPathListener) {
        drawPathListener = mOnDrawPathListener
    }

    interface OnDrawPathListener {
        fun onDrawPath(action: Int, x: Float, y: Float)
    }

    fun setPaintColor(color: Int) {
        // Takes effect on the live preview at once, but finished strokes use it only when they
        // begin after the next touch-down.
        strokePaint.color = color
    }

    fun setPaintWidth(width: Float) {
        strokePaint.strokeWidth = width
    }
}
