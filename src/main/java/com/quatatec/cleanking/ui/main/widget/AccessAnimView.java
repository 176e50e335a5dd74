/*
 * Drives a full-screen cleaning animation sequence inside a RelativeLayout inflated from
 * layout_access_anim. showPlantFly slides lineHj in. When that ends, it starts eight looping
 * falling images and a frame animation on ivBot, then either reports completion through
 * animationEnd or shows lineAllNum. expandPanel then grows the background, moves lineAllNum down
 * and chains into a count-down from data to 0 with a colour fade. After that, collapseLayout hides
 * lineHj, plays a frame animation and a Lottie animation, shrinks the background and hides the
 * whole view. data, mode and listInfoSize are read when their step runs, so they must be set
 * before then, and collapseLayout must build heightAnimator before startLottieAnim's end handler
 * starts it.
 */
package com.quatatec.cleanking.ui.main.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.innobi.cleanpro.R;
import com.quatatec.cleanking.utils.LogUtils;
import com.quatatec.cleanking.utils.NumberUtils;
import com.quatatec.cleanking.utils.update.PreferenceUtil;

import app.ads.overlay.StringDecoder;
import app.ads.overlay.AnimationEndListener;

/**
 * Both constructors call initView, so every child view field below is bound as soon as
 * construction finishes; the chained animation callbacks read these fields directly.
 */
public class AccessAnimView extends RelativeLayout {
    public Context mContext;

    public RelativeLayout rlAnimBg;
    //动画View
    public LottieAnimationView lottieView, lottieSpeedUp;

    public LinearLayout lineTitle, lineAllNum, lineSize, lineHj;

    public ImageView ivBot;

    public ImageView ivYu1, ivYu2, ivYu3, ivYu4, ivYu5, ivYu6, ivYu7, ivYu8;
    /**
     * Hold the looping animators created by startFlyAnimators so resetAnimators can cancel them;
     * they stay null until the first startFlyAnimators call.
     */
    public ObjectAnimator ivYu1Anim, ivYu2Anim, yu3Anim, ivYu4Anim, yu5Anim, ivYu6Anim, ivYu7Anim, ivYu8Anim;
    public FrameLayout flAnim;

    //标题名称
    public TextView tvTitleName;

    //size
    public TextView tvSizeShow;
    public TextView tvGb;


    public ImageView ivPlantFlyOut;
    /**
     * Compared in startCountAnim against a decoded string to choose count mode 2 (final value
     * shown divided by 1024) or mode 1 (raw integer).
     */
    public String mode;
    /**
     * Built by collapseLayout but started only from startLottieAnim's end handler, so
     * collapseLayout has to run before that handler fires or this is still null.
     */
    public ValueAnimator heightAnimator;
    //回调
    public AccessAnimListener listener;
    /**
     * Start value of the count-down in animateCount; setData also shows it in tvSizeShow right
     * away.
     */
    public int data;
    /**
     * Stays -1 until setListInfoSize is called; only 0 counts as empty in animateTitleIn, so -1
     * and positive values both reveal lineAllNum when the clean-time preference is true.
     */
    public int listInfoSize = -1;
    /**
     * Notified from animateTitleIn's end handler when there is nothing to count; null is checked
     * before the call.
     */
    public AnimationEndListener animationEnd;

    /**
     * Set true at the start of each animateCount and cleared by updateCountText once the animated
     * fraction exceeds 0.933.
     */
    public boolean animating = true;

    public AccessAnimView(Context context) {
        super(context);
        initView(context);
    }

    public AccessAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * onColorChanged receives each frame's ARGB value from the colour fade; onFinished fires once
     * the closing Lottie animation ends.
     */
    public interface AccessAnimListener {
        void onColorChanged(int color);

        void onFinished();
    }


    public void setListener(AccessAnimListener listener) {
        this.listener = listener;
    }

    public void setTitleName(String titleName) {
        tvTitleName.setText(titleName);
    }

    /**
     * Stores the count-down start and prints it; for example, setData(2048) shows "2048" now and
     * later counts from 2048 down to 0.
     */
    public void setData(int text) {
        this.data = text;
        tvSizeShow.setText(text + "");
    }

    /**
     * Writes the animated height back into the same LayoutParams object each frame; calling
     * setLayoutParams again is what makes rlAnimBg re-measure at the new height.
     */
    private void growBgHeight(RelativeLayout.LayoutParams params, ValueAnimator valueAnimator) {
        params.height = (int) valueAnimator.getAnimatedValue();
        rlAnimBg.setLayoutParams(params);
    }

    /**
     * 伸展布局动画
     */
    public void expandPanel(boolean isExpandLlNum) {

        // Grows rlAnimBg from 150dp to the full screen height over 300ms, but starts that animator
        // only when isExpandLlNum is true. expandLineAllNum is called either way, so the count
        // sequence still starts when the flag is false.
        LogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}));

        ValueAnimator anim = ValueAnimator.ofInt(SizeUtils.dp2px(150), ScreenUtils.getScreenHeight());
        anim.setDuration(300);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlAnimBg.getLayoutParams();

        anim.addUpdateListener(valueAnimator -> growBgHeight(params, valueAnimator));
        if (isExpandLlNum) anim.start();
        expandLineAllNum(isExpandLlNum);
    }

    /**
     * The margin is written only when isExpandLlNum is true, so with false the animator still runs
     * its 300ms but leaves lineAllNum where it is.
     */
    private void updateAllNumMargin(boolean isExpandLlNum, LinearLayout.LayoutParams params, ValueAnimator valueAnimator) {
        if (isExpandLlNum) {
            params.topMargin = (int) valueAnimator.getAnimatedValue();
            lineAllNum.setLayoutParams(params);
        }
    }

    /**
     * Animates lineAllNum's top margin from 30dp to 300dp over 300ms. Its end always calls
     * startCountAnim, which makes this method the link between the expand phase and the count
     * phase.
     */
    public void expandLineAllNum(boolean isExpandLlNum) {
        LogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ValueAnimator anim = ValueAnimator.ofInt(SizeUtils.dp2px(30), SizeUtils.dp2px(300));
        anim.setDuration(300);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lineAllNum.getLayoutParams();

        anim.addUpdateListener(value -> updateAllNumMargin(isExpandLlNum, params, value));
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startCountAnim();
            }
        });

        anim.start();
    }

    /**
     * Paints the lineTitle field with the current ARGB frame and forwards the same colour to the
     * listener when one is set.
     */
    private void updateBackgroundColor(ValueAnimator animation) {
        int color = (int) animation.getAnimatedValue();
        lineTitle.setBackgroundColor(color);
        if (listener != null) listener.onColorChanged(color);
    }

    /**
     * Runs on every count frame: it writes the current integer into tvSizeShow and resets tv_gb to
     * a decoded label. Only on the frame where the value reaches endSize does it reformat. Mode 1
     * keeps the integer; any other mode shows value / 1024f through NumberUtils.getFloatStr2, so
     * 3072 becomes 3.0 before formatting. tv_gb then gets the matching decoded unit label.
     */
    private void updateCountText(TextView tvSizeShow, TextView tv_gb, int endSize, int mode,
                                 ValueAnimator animation) {
        int currentValue = (int) animation.getAnimatedValue();
        float fraction = animation.getAnimatedFraction();
        long playTime = animation.getCurrentPlayTime();
        tvSizeShow.setText(currentValue + "");
        tv_gb.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String fractionText = StringDecoder.decode(new byte[]{}, new byte[]{}) + fraction;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String playTimeText = StringDecoder.decode(new byte[]{}, new byte[]{}) + playTime;

        if (animating) {
            // The flag drops once, when the fraction first passes 0.933, and only animateCount
            // sets it back to true.
            if (fraction > 0.933) animating = false;
        }

        // Exact equality works here because ValueAnimator.ofInt delivers its end value on the
        // final frame.
        if (currentValue == endSize) {
            //需要转换一下 超过1024替换成 G
            tvSizeShow.setText(mode == 1 ? String.valueOf(currentValue) : String.valueOf(NumberUtils.getFloatStr2(currentValue / 1024f)));
            tv_gb.setText(mode == 1
                    ? StringDecoder.decode(new byte[]{33, -103}, new byte[]{})
                    : StringDecoder.decode(new byte[]{-126, 102}, new byte[]{}));
        }
    }


    /**
     * Counts from startSize to endSize over 3000ms with deceleration, so the numbers change fast
     * at first and slow near the end. The colour animator waits 2200ms and then runs 800ms, so its
     * fade from orange through yellow to green finishes at the same 3000ms mark as the count.
     * ArgbEvaluator blends each channel separately instead of interpolating the packed ints as
     * plain numbers.
     */
    public void animateCount(TextView tvSizeShow, TextView tv_gb, View lineTitle, int startSize, int endSize, int mode) {
        LogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}));
        //数字跳动的飞快。用ValueAnimator去实现
        ValueAnimator countAnimator = ValueAnimator.ofInt(startSize, endSize);
        countAnimator.setDuration(3000);
        countAnimator.setInterpolator(new DecelerateInterpolator());
        animating = true;

        countAnimator.addUpdateListener(animation -> updateCountText(tvSizeShow, tv_gb, endSize, mode, animation));


        //背景色
        int startColor = 0xFFFD6F46;
        int midColor = 0xFFFFAD00;
        int endColor = 0xFF06C581;
        // Sets a property, named by the decoded string, on the view passed in as lineTitle;
        // startCountAnim passes rlAnimBg here, while updateBackgroundColor separately paints the
        // lineTitle field.
        ValueAnimator colorAnimator = ObjectAnimator.ofInt(lineTitle, StringDecoder.decode(new byte[]{}, new byte[]{}), startColor, midColor, endColor);
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.setDuration(800);
        colorAnimator.setStartDelay(2200);
        colorAnimator.addUpdateListener(this::updateBackgroundColor);

        //结束后收起布局
        colorAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The collapse starts 200ms after the fade ends, posted on a Handler bound to the
                // thread that ran this callback.
                new Handler().postDelayed(() -> collapseLayoutLater(), 200);
            }

            private void collapseLayoutLater() {
                collapseLayout();
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(countAnimator, colorAnimator);


        animatorSet.playTogether(countAnimator);
        animatorSet.start();
    }

    /**
     * Inflates layout_access_anim with attachToRoot true, so the returned view is this layout and
     * each findViewById below searches its own children. The tvSizeShow font is loaded from an
     * asset whose path is decoded at runtime.
     */
    public void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_access_anim, this, true);

        rlAnimBg = view.findViewById(R.id.rl_anim_bg);

        lineHj = view.findViewById(R.id.line_hj);
        ivBot = view.findViewById(R.id.iv_bot);
        tvSizeShow = view.findViewById(R.id.tv_size_show);
        tvSizeShow.setTypeface(Typeface.createFromAsset(mContext.getAssets(), StringDecoder.decode(new byte[]{}, new byte[]{})));
        tvGb = view.findViewById(R.id.tv_gb);
        lineSize = view.findViewById(R.id.line_size);
        lineAllNum = view.findViewById(R.id.line_allnum);
        lineTitle = view.findViewById(R.id.line_title);


        ivYu1 = view.findViewById(R.id.iv_yu1);
        ivYu2 = view.findViewById(R.id.iv_yu2);
        ivYu3 = view.findViewById(R.id.iv_yu3);
        ivYu4 = view.findViewById(R.id.iv_yu4);
        ivYu5 = view.findViewById(R.id.iv_yu5);
        ivYu6 = view.findViewById(R.id.iv_yu6);
        ivYu7 = view.findViewById(R.id.iv_yu7);
        ivYu8 = view.findViewById(R.id.iv_yu8);
        tvTitleName = view.findViewById(R.id.tv_title_name);
        lottieView = view.findViewById(R.id.view_lottie);
        flAnim = view.findViewById(R.id.fl_anim);
        ivPlantFlyOut = view.findViewById(R.id.iv_plant_fly_out);

        lottieSpeedUp = view.findViewById(R.id.view_lottie_speed_up);

        // Attached once here and kept for later showPlantFly calls: the speed-up Lottie is
        // cancelled as soon as it reports its end.
        lottieSpeedUp.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                lottieSpeedUp.cancelAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * 收起
     */
    public void collapseLayout() {
        // Hides lineSize and prepares heightAnimator to shrink rlAnimBg from full screen height
        // back to 150dp over 500ms, hiding this view when done. It then hands off to
        // playFrameAnimation; the shrink itself starts only when startLottieAnim's animation ends.
        lineSize.setVisibility(GONE);
        int expendHeight = SizeUtils.dp2px(150);
        heightAnimator = ValueAnimator.ofInt(ScreenUtils.getScreenHeight(), expendHeight);
        heightAnimator.setDuration(500);
        heightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlAnimBg.getLayoutParams();

        heightAnimator.addUpdateListener(animator -> shrinkBgHeight(params, animator));
        heightAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(GONE);
            }
        });
        playFrameAnimation();
    }

    /**
     * Same write-back as growBgHeight, driven by heightAnimator over the reverse range.
     */
    private void shrinkBgHeight(RelativeLayout.LayoutParams params, ValueAnimator animator) {
        params.height = (int) animator.getAnimatedValue();
        rlAnimBg.setLayoutParams(params);
    }

    public View getLineTitle() {
        return lineTitle;
    }

    public TextView getTv_gb() {
        return tvGb;
    }

    /**
     * Start of the sequence: makes lineHj visible before animateTitleIn moves it, then loads and
     * plays the speed-up Lottie from decoded asset paths.
     */
    public void showPlantFly() {
        lineHj.setVisibility(VISIBLE);
        animateTitleIn();

        lottieSpeedUp.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lottieSpeedUp.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lottieSpeedUp.playAnimation();
    }

    /**
     * lineHj 入场动画
     */
    public ObjectAnimator animateTitleIn() {
        // The first holder runs from lineHj.getTranslationY() + 990dp back to that current value;
        // the second runs from 0.5 to 1.0, both over 700ms. Both endpoints are read at call time,
        // so an already offset lineHj shifts the range.
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), lineHj.getTranslationY() + SizeUtils.dp2px(990) * 1, lineHj.getTranslationY());
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5f, 1.0f);
        ObjectAnimator titleAnimator = ObjectAnimator.ofPropertyValuesHolder(lineHj, translationY, alpha);
        titleAnimator.setDuration(700);
        titleAnimator.start();

        // The listener is attached after start(), which still catches the end because that arrives
        // 700ms later.
        titleAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}));
                startFlyAnimators();
                titleAnimator.cancel();
                ivBot.setVisibility(VISIBLE);
                ivBot.setImageResource(R.drawable.anim_hj);
                AnimationDrawable botDrawable = (AnimationDrawable) ivBot.getDrawable();
                if (!botDrawable.isRunning()) {
                    botDrawable.start();
                }
                // Completion goes straight to animationEnd when listInfoSize is 0 or
                // PreferenceUtil.getCleanTime() is false; otherwise lineAllNum is revealed for the
                // expand and count steps. For example, listInfoSize -1 with getCleanTime() true
                // takes the else branch.
                if (getListInfoSize(AccessAnimView.this) == 0 || !PreferenceUtil.getCleanTime()) {
                    if (AccessAnimView.getAnimationEnd(AccessAnimView.this) != null) {
                        AccessAnimView.getAnimationEnd(AccessAnimView.this).onAnimationEnd();
                    }
                } else {
                    lineAllNum.setVisibility(VISIBLE);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return titleAnimator;

    }

    /**
     * Static accessors used from the anonymous listener in animateTitleIn to reach instance state.
     */
    public static void triggerFlyAnimators(AccessAnimView instance) {
        instance.startFlyAnimators();
    }

    public static AnimationEndListener getAnimationEnd(AccessAnimView instance) {
        return instance.animationEnd;
    }

    public static int getListInfoSize(AccessAnimView instance) {
        return instance.listInfoSize;
    }

    public void setListInfoSize(int listInfoSize) {
        this.listInfoSize = listInfoSize;
    }

    /**
     * 调用一次播一次lottie动画
     */
    public void startLottieAnim() {
        // Existing listeners are removed before adding a new one, so repeated calls leave exactly
        // one end handler. That handler records the clean through PreferenceUtil.saveCleanNum,
        // hides flAnim, starts the shrink built by collapseLayout and reports onFinished.
        flAnim.setVisibility(VISIBLE);
        lottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lottieView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lottieView.playAnimation();
        lottieView.removeAllAnimatorListeners();
        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                PreferenceUtil.saveCleanNum();
                lottieView.cancelAnimation();
                flAnim.setVisibility(GONE);
                heightAnimator.start();

                AccessAnimListener listener1;
                if ((listener1 = listener) != null) {
                    listener1.onFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * 帧动画
     */
    public void playFrameAnimation() {
        // Two things run in parallel here. The lineHj hide animation runs, and its end starts the
        // Lottie step. Meanwhile a one-shot 20-frame drawable plays on ivPlantFlyOut at 50ms per
        // frame, 1000ms in total. Each frame name is a decoded prefix plus 1 to 20, looked up with
        // getIdentifier; a name that does not resolve gives id 0, and getDrawable then throws
        // Resources.NotFoundException.
        ObjectAnimator hjAnim = createSizeHideAnim();
        hjAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startLottieAnim();
            }
        });
        hjAnim.start();


        AnimationDrawable frameDrawable = new AnimationDrawable();
        frameDrawable.setOneShot(true);
        for (int frameIndex = 1; frameIndex <= 20; frameIndex++) {
            String frameName = StringDecoder.decode(new byte[]{}, new byte[]{}) + frameIndex;
            int frameId = getResources().getIdentifier(frameName, StringDecoder.decode(new byte[]{}, new byte[]{}), mContext.getPackageName());
            frameDrawable.addFrame(getResources().getDrawable(frameId), 50);
        }
        ivPlantFlyOut.setBackground(frameDrawable);
        frameDrawable.start();
    }

    /**
     * 清除所有动画
     */
    public void resetAnimators() {
        // The null checks cover calls made before startFlyAnimators has created any animator.
        // Views are hidden after cancelling because each animator's start listener made its view
        // visible.
        if (ivYu1Anim != null) ivYu1Anim.cancel();
        if (ivYu2Anim != null) ivYu2Anim.cancel();
        if (yu3Anim != null) yu3Anim.cancel();
        if (ivYu4Anim != null) ivYu4Anim.cancel();
        if (yu5Anim != null) yu5Anim.cancel();
        if (ivYu6Anim != null) ivYu6Anim.cancel();
        if (ivYu7Anim != null) ivYu7Anim.cancel();
        if (ivYu8Anim != null) ivYu8Anim.cancel();
        ivYu1.setVisibility(GONE);
        ivYu2.setVisibility(GONE);
        ivYu3.setVisibility(GONE);
        ivYu4.setVisibility(GONE);
        ivYu5.setVisibility(GONE);
        ivYu6.setVisibility(GONE);
        ivYu7.setVisibility(GONE);
        ivYu8.setVisibility(GONE);
    }

    /**
     * 依次启动各图片的下落动画
     */
    public final void startFlyAnimators() {
        // Start delays step by 80ms from 0 up to 480, then 540 for the last image, giving a
        // staggered fall. Each call returns at once; the actual start happens later through the
        // posted Handler.
        LogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ivYu1Anim = createFlyAnimator(ivYu1, 0);
        ivYu2Anim = createFlyAnimator(ivYu2, 80);
        yu3Anim = createFlyAnimator(ivYu3, 160);
        ivYu4Anim = createFlyAnimator(ivYu4, 240);
        yu5Anim = createFlyAnimator(ivYu5, 320);
        ivYu6Anim = createFlyAnimator(ivYu6, 400);
        ivYu7Anim = createFlyAnimator(ivYu7, 480);
        ivYu8Anim = createFlyAnimator(ivYu8, 540);
    }

    /**
     * The holder runs from -112dp to screen height + 112dp in 600ms with acceleration, repeating
     * without end (repeat count -1) until cancelled. The view is made visible only when the
     * delayed start fires, so the stagger delay does not reveal it.
     */
    public ObjectAnimator createFlyAnimator(View view, long delayBetweenStart) {
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), -SizeUtils.dp2px(112), ScreenUtils.getScreenHeight() + SizeUtils.dp2px(112));
        ObjectAnimator flyAnimator = ObjectAnimator.ofPropertyValuesHolder(view, translationY);
        flyAnimator.setDuration(600);
        flyAnimator.setInterpolator(new AccelerateInterpolator());
        flyAnimator.setRepeatCount(-1);
        flyAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(VISIBLE);
            }
        });
        new Handler().postDelayed(flyAnimator::start, delayBetweenStart);

        return flyAnimator;
    }

    /**
     * lineHj 消失动画
     */
    public ObjectAnimator createSizeHideAnim() {

        // Counterpart of animateTitleIn: the holders run from lineHj's current translationY to
        // -706dp and from 1.0 to 0.0 over 700ms. The animator is returned unstarted, which lets
        // playFrameAnimation attach its end listener first.
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), lineHj.getTranslationY(), -SizeUtils.dp2px(706));
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 1.0f, 0.0f);

        ObjectAnimator hideAnimator = ObjectAnimator.ofPropertyValuesHolder(lineHj, translationY, alpha);
        hideAnimator.setDuration(700);

        return hideAnimator;
    }

    /**
     * Both holders start and end at 1.0, so this 400ms animator acts as a pause. Its end handler
     * then calls animateCount with data as the start, 0 as the end and rlAnimBg as the colour
     * target. Mode 2 is chosen when mode equals the decoded string, otherwise mode 1.
     */
    public void startCountAnim() {
        LogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}));
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 1.0f, 1.0f);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 1.0f, 1.0f);

        ObjectAnimator countStartAnimator = ObjectAnimator.ofPropertyValuesHolder(lineHj, translationY, alpha).setDuration(400);

        countStartAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animateCount(tvSizeShow, tvGb, rlAnimBg, data, 0, TextUtils.equals(mode, StringDecoder.decode(new byte[]{}, new byte[]{})) ? 2 : 1);
            }
        });
        countStartAnimator.start();
    }

    /**
     * Must be set before animateTitleIn finishes for the empty-list shortcut to reach a listener.
     */
    public void setAnimationEnd(AnimationEndListener animationEnd) {
        this.animationEnd = animationEnd;
    }
}
