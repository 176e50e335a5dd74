/*
 * Shows a minutes, seconds and hundredths countdown and reports its progress to an optional
 * CountdownListener. The constructor inflates the layout, applies the styled attributes and sets
 * totalTime. It may also call start(). start() records startTime and posts message 1 to
 * TimerHandler. On each message the handler works out the time left from elapsedRealtime, calls
 * onTick, redraws through refreshDisplay and posts itself again after interval. When the time left
 * reaches zero it calls onFinish and stops posting. stop(), also called on detach, clears the
 * handler's queue.
 */
package com.obvadex.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import app.ads.overlay.StringDecoder
import com.obvadex.common.R
import java.lang.ref.WeakReference

/**
 * 计时View
 */
class CountdownView : LinearLayout {
    /**
     * Fallback color for the minute, second, millisecond and colon text when the layout XML does
     * not set those color attributes.
     */
    private var defaultColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private var minuteView: TextView? = null
    private var secondView: TextView? = null
    private var colonOneView: TextView? = null
    private var colonTwoView: TextView? = null
    private var millisecondView: TextView? = null

    /**
     * 倒计时总时长
     */
    private var totalTime: Long = 0

    /**
     * 每次更新的间隔时间
     */
    private var interval: Long = 20

    /**
     * 开始时间
     */
    private var startTime: Long = 0

    private var listener: CountdownListener? = null

    /**
     * One handler per view; its message loop is what drives the countdown.
     */
    private var timerHandler: TimerHandler = TimerHandler(this)

    /**
     * 倒计时是否已结束
     */
    private var counting = false

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressLint("ResourceAsColor")
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        val view = inflate(context, R.layout.common_countdown_layout, this)
        minuteView = view.findViewById(R.id.minute)
        secondView = view.findViewById(R.id.second)
        colonOneView = view.findViewById(R.id.colon_one)
        colonTwoView = view.findViewById(R.id.colon_two)
        millisecondView = view.findViewById(R.id.millisecond)

        // With a null context no attributes are read, so totalTime stays 0 and start() does
        // nothing.
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.CountdownView)
        if (typedArray != null) {
            //设置自动开始
            val automatically = typedArray.getBoolean(R.styleable.CountdownView_automatically, false)
            //设置分钟数
            val time = typedArray.getInt(R.styleable.CountdownView_time, 0)
            //分钟背景
            val mDrawable = typedArray.getDrawable(R.styleable.CountdownView_text_view_minute_bg)
            minuteView?.background = mDrawable
            //秒钟背景
            val sDrawable = typedArray.getDrawable(R.styleable.CountdownView_text_view_second_bg)
            secondView?.background = sDrawable
            //毫秒背景
            val sDrawableMil =
                typedArray.getDrawable(R.styleable.CountdownView_text_view_millisecond_bg)
            millisecondView?.background = sDrawableMil
            //设置文字大小
            val textSize = typedArray.getDimension(R.styleable.CountdownView_c_text_size, 0f)
            // A size of 0 means the attribute is absent, so the layout's own sizes are kept; a
            // given size is applied in pixels.
            if (textSize != 0f) {
                minuteView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                secondView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                millisecondView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
            //设置分钟字体颜色
            val mTextColor =
                typedArray.getColor(R.styleable.CountdownView_text_view_minute_color, defaultColor)
            minuteView?.setTextColor(mTextColor)
            //设置秒钟字体颜色
            val sTextColor =
                typedArray.getColor(R.styleable.CountdownView_text_view_second_color, defaultColor)
            secondView?.setTextColor(sTextColor)
            //设置毫秒
            val mTextColorMil = typedArray.getColor(
                R.styleable.CountdownView_text_view_millisecond_color,
                defaultColor
            )
            millisecondView?.setTextColor(mTextColorMil)
            //设置冒号颜色
            val maoColor = typedArray.getColor(R.styleable.CountdownView_colon_color, defaultColor)
            colonOneView?.setTextColor(maoColor)
            colonTwoView?.setTextColor(maoColor)
            // Converts the minutes attribute to milliseconds, e.g. time = 3 gives 180000.
            totalTime = 60L * time * 1000
            // The countdown starts automatically only when asked for and the duration is positive.
            if (automatically && time > 0) {
                start()
            }
        }
        typedArray?.recycle()
    }

    /**
     * 刷新显示
     * @param time milliseconds
     */
    @SuppressLint("")
    private fun refreshDisplay(time: Long) {
        //总秒
        var remainingTime = time / 1000
        //分钟
        val minute = remainingTime / 60

        // Values under 10 get a decoded prefix string in front; larger values are shown as plain
        // numbers.
        if (minute < 10) {
            minuteView?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + minute
        } else {
            minuteView?.text = minute.toString()
        }
        remainingTime -= minute * 60
        if (remainingTime < 10) {
            secondView?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + remainingTime
        } else {
            secondView?.text = remainingTime.toString()
        }
        // Time left after removing whole minutes and seconds, e.g. 125678 - (120000 + 5000) = 678.
        val residue = (time - (minute * 1000 * 60 + remainingTime * 1000)).toString()
        // Keeps the first two digits, so 678 shows as "67". Shorter values show unpadded, so 45
        // shows as "45" and 5 shows as "5".
        if (residue.length > 2) {
            millisecondView?.text = residue.substring(0, 2)
        } else {
            millisecondView?.text = residue
        }
    }


    /**
     * Each call resets startTime, so calling it again restarts the countdown from the full
     * totalTime.
     */
    fun start() {
        if (totalTime > 0) {
            startTime = SystemClock.elapsedRealtime()
            val message = Message()
            message.what = 1
            timerHandler.sendMessage(message)
        }

    }

    /**
     * Clears every pending message and callback, which ends the self-rescheduling loop.
     */
    fun stop() {
        timerHandler.removeMessages(0)
        timerHandler.removeMessages(1)
        timerHandler.removeCallbacksAndMessages(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the loop when the view leaves the window, so ticks do not keep running off screen.
        stop()
    }


    fun setCountdownViewListener(listener: CountdownListener) {
        this.listener = listener
    }

    interface CountdownListener {
        /**
         * 计时器倒计时过程中调用
         */
        fun onTick(totalTime: Long, remainingTime: Long)

        /**
         * 当所有计时结束时调用
         */
        fun onFinish()
    }


    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the view.
     */
    class TimerHandler(view: CountdownView) : Handler() {

        /**
         * The weak reference means a pending message does not keep the view alive. If the view has
         * been collected, the message is ignored and the loop ends.
         */
        private var viewRef: WeakReference<CountdownView>? = WeakReference<CountdownView>(view)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    if (viewRef?.get() != null) {
                        val nowTime = SystemClock.elapsedRealtime()
                        val closeTime = nowTime - viewRef?.get()!!.startTime
                        // Time left is totalTime minus the time since start(). Using
                        // elapsedRealtime makes it follow real time, even if some messages arrive
                        // late.
                        val timeTemp = viewRef?.get()!!.totalTime - closeTime
                        if (timeTemp > 0) {
                            viewRef?.get()?.counting = false
                            if (viewRef?.get()!!.listener != null) {
                                viewRef?.get()!!.listener!!.onTick(viewRef?.get()!!.totalTime, timeTemp)
                            }
                            viewRef?.get()?.refreshDisplay(timeTemp)
                            // Posts the next tick after interval (20 ms by default). Only this
                            // branch reposts, so the loop stops once the time reaches zero.
                            val message = Message()
                            message.what = 1
                            sendMessageDelayed(message, viewRef?.get()!!.interval)
                        } else {
                            // On finishing, onFinish is called once, and the display keeps the
                            // last value drawn on a tick.
                            viewRef?.get()?.counting = true
                            if (viewRef?.get()?.listener != null) {
                                viewRef?.get()?.listener!!.onFinish()
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
