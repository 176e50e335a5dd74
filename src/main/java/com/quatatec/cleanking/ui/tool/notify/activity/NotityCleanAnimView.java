/*
 * Full-screen "cleaning" animation view that grows its header to screen height, slides and fades
 * in a pair of icons, counts a size value down to zero and then plays a closing Lottie animation.
 * Control runs as a callback chain: animateHeight starts playCleanAnimation, whose fade-in end
 * starts startIconAnimations, whose one-shot rotation end starts playCountAnimation, whose end
 * runs runFinishAnimation on API 24+ or notifies animationStateListener directly on older
 * releases. The countEntity field, set by bindCountEntity, is the data the chain reads, so it must
 * be bound before the chain reaches the count step. Colour changes and animation start/end are
 * reported to optional listeners, each null-checked before use.
 */
package com.quatatec.cleanking.ui.tool.notify.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.innobi.cleanpro.R;
import com.quatatec.cleanking.callback.OnColorChangeListener;
import com.quatatec.cleanking.ui.main.bean.CountEntity;

import app.ads.overlay.StringDecoder;
import app.ads.overlay.AnimationStateListener;

public class NotityCleanAnimView extends RelativeLayout {

    /**
     * Optional receiver of each interpolated background colour from playCountAnimation; when null
     * the colour updates are simply not forwarded.
     */
    public OnColorChangeListener colorChangeListener;

    /**
     * Set only by bindCountEntity and read when the icon animation hands over to
     * playCountAnimation; a null here at that point makes the count step fail.
     */
    public CountEntity countEntity;

    /**
     * Header container whose layout height animateHeight drives from a start size up to the full
     * screen height.
     */
    public RelativeLayout topLayout;
    public LinearLayout titleLine;
    public ImageView backIcon;
    public TextView titleText;

    public TextView countText;
    public TextView unitText;
    public TextView sizeText;

    public ImageView outerIcon;
    public ImageView innerIcon;

    public LinearLayout scanLayout;

    public RelativeLayout countLayout;

    public RelativeLayout rootLayout;

    /**
     * Assigned by startIconAnimations to a set holding the endlessly repeating 300 ms animator on
     * the outer icon.
     */
    public AnimatorSet animatorSet;

    public LottieAnimationView lottieView;


    public Context context;


    public TextView animTitleText;

    /**
     * Optional observer of start and end; which callback path reaches it depends on the API level
     * check in playCountAnimation.
     */
    public AnimationStateListener animationStateListener;

    public LinearLayout notNetLayout;

    /**
     * Builds three animators on the icons: a 500 ms one-shot on the outer icon, plus two repeating
     * ones that never finish on their own. The one-shot's end callback passes the local set to
     * playCountAnimation, which calls end() on it, and that is what stops the repeating inner-icon
     * animator.
     */
    public void startIconAnimations(final ImageView icon2_imageView, final ImageView icon1_imageView, CountEntity countEntity) {
        try {
            ObjectAnimator rotation_icon1_imageView = ObjectAnimator.ofFloat(icon1_imageView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0F, 360.0F);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(icon1_imageView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0F, 360.0F);
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(icon2_imageView, StringDecoder.decode(new byte[]{}, new byte[]{}), -35.0F, 325.0F);
            rotation_icon1_imageView.setDuration(500);
            animator2.setDuration(300);
            // INFINITE repeat means this animator only stops when its set is ended or cancelled.
            animator2.setRepeatCount(ValueAnimator.INFINITE);
            animator2.setInterpolator(new LinearInterpolator());
            animator3.setDuration(200);
            animator3.setRepeatCount(ValueAnimator.INFINITE);
            animator3.setInterpolator(new LinearInterpolator());
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(animator2);
            // This local set shadows the field; it is the set captured by the listener below and
            // later ended by playCountAnimation.
            AnimatorSet animatorSet = new AnimatorSet();
            rotation_icon1_imageView.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    Handler handler = new Handler();
                    Runnable r = () -> runScanAnimation();
                    // new Handler() binds to the current thread's looper, so the scan Lottie
                    // starts 600 ms after the one-shot begins, on the animation thread.
                    handler.postDelayed(r, 600);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Runs after the 500 ms one-shot; the repeating animator3 in the same set
                    // keeps going until playCountAnimation ends the set.
                    playCountAnimation(animatorSet, countEntity);

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            // Only the one-shot and the inner-icon loop are started here; playTogether launches
            // both at once, so the set's end is driven by the caller rather than by animator3
            // finishing.
            animatorSet.playTogether(rotation_icon1_imageView, animator3);
            animatorSet.start();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public interface CleanClickListener {
        void onClick();
    }

    public CleanClickListener listener;


    public NotityCleanAnimView(Context context) {
        super(context);
        initView(context);
    }

    public NotityCleanAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }


    /**
     * Null input leaves the previous countEntity in place. The time argument is not read.
     */
    public void bindCountEntity(CountEntity countEntity, int time) {
        if (countEntity == null) {
            return;
        }
        this.countEntity = countEntity;
        countText.setText(countEntity.getTotalSize());
        unitText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sizeText.setText(this.countEntity.getTotalSize());


    }

    /**
     * Moves the icons, scan row and count block from their current offsets to a common target
     * while fading them in. isFull picks a 1000 ms slide; otherwise the slide takes 10 ms, so the
     * views land almost at once while the 1000 ms fades still play.
     */
    public void playCleanAnimation(boolean isFull) {
        try {
            // Integer division before the float conversion; e.g. a 1920 px screen at density 3
            // gives 1920 / 2 − 450 = 510 px.
            float targetTranslationY = ScreenUtils.getScreenHeight() / 2 - SizeUtils.dp2px(150);
            ObjectAnimator mm_animatorIc = ObjectAnimator.ofFloat(outerIcon, StringDecoder.decode(new byte[]{74, -13, 95, -17, 77, -19, 95, -11, 87, -18, 80, -40}, new byte[]{}), outerIcon.getTranslationY(), targetTranslationY);
            ObjectAnimator trash_animator1 = ObjectAnimator.ofFloat(scanLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), scanLayout.getTranslationY(), targetTranslationY);
            ObjectAnimator mm_animator1 = ObjectAnimator.ofFloat(countLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), countLayout.getTranslationY(), targetTranslationY);
            ObjectAnimator mm_animatorIc0 = ObjectAnimator.ofFloat(innerIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), innerIcon.getTranslationY(), targetTranslationY);
            ObjectAnimator mm_animatorAlpha22 = ObjectAnimator.ofFloat(innerIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 1);
            ObjectAnimator mm_animatorAlpha21 = ObjectAnimator.ofFloat(outerIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 1);
            ObjectAnimator trash_animatorAlpha21 = ObjectAnimator.ofFloat(scanLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 1);
            ObjectAnimator mm_animatorAlpha2 = ObjectAnimator.ofFloat(countLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 1);
            // Slide duration only; the four fade animators below keep a fixed 1000 ms regardless
            // of isFull.
            int time = 10;
            if (isFull) {
                time = 1000;
            }
            mm_animatorIc.setDuration(time);
            trash_animator1.setDuration(time);
            mm_animatorIc0.setDuration(time);
            mm_animatorAlpha22.setDuration(1000);
            mm_animator1.setDuration(time);
            mm_animatorAlpha21.setDuration(1000);
            trash_animatorAlpha21.setDuration(1000);
            mm_animatorAlpha2.setDuration(1000);
            // 600 ms turn of the inner icon, started 400 ms into the fade so it overlaps the
            // second half of it.
            ObjectAnimator rotation1 = ObjectAnimator.ofFloat(innerIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0F, -35.0F);
            rotation1.setDuration(600);
            //执行结束,触发开始转圈动画
            mm_animatorAlpha22.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // Views are made visible here, at fade start, so they first appear at alpha 0
                    // rather than popping in.
                    innerIcon.setVisibility(View.VISIBLE);
                    outerIcon.setVisibility(View.VISIBLE);
                    scanLayout.setVisibility(View.VISIBLE);
                    Handler handler = new Handler();
                    Runnable r = () -> rotation1.start();
                    handler.postDelayed(r, 400);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The fade of innerIcon is the trigger for the next stage; its 1000 ms
                    // duration is what paces the chain, not the slide duration.
                    startIconAnimations(innerIcon, outerIcon, countEntity);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            AnimatorSet mm_animatorSet = new AnimatorSet();
            // Both branches hold the same eight animators; playTogether starts them all at once,
            // so only their order in the call differs.
            if (isFull) {
                mm_animatorSet.playTogether(mm_animatorIc, mm_animatorIc0, mm_animatorAlpha22,
                        mm_animatorAlpha21, trash_animatorAlpha21, mm_animatorAlpha2, trash_animator1, mm_animator1);
            } else {
                mm_animatorSet.playTogether(mm_animatorAlpha22,
                        mm_animatorAlpha21, trash_animatorAlpha21, mm_animatorAlpha2, mm_animatorIc,
                        mm_animator1, mm_animatorIc0, trash_animator1);
            }

            mm_animatorSet.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Header growth runs for 300 ms and the clean animation starts on the same call, so the two
     * overlap. A header starting at 150 dp (isFull) or 56 dp stretches to the screen height, e.g.
     * 168 px → 1920 px at density 3.
     */
    public void animateHeight(boolean isFull
    ) {
        int start = isFull ? SizeUtils.dp2px(150) : SizeUtils.dp2px(56);
        ValueAnimator animator = ValueAnimator.ofInt(start, ScreenUtils.getScreenHeight());
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The same LayoutParams instance is mutated on every frame and reassigned so the layout
        // pass picks up the new height.
        RelativeLayout.LayoutParams relationParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        animator.addUpdateListener(animation -> applyHeight(relationParams, animation));
        animator.start();
        // Called straight after start(), not from an end callback, so the icons move while the
        // header is still growing.
        playCleanAnimation(isFull);

    }


    /**
     * Casts the animated value to int, which holds because the animator was built with ofInt.
     */
    private void applyHeight(RelativeLayout.LayoutParams layoutParams, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        layoutParams.height = value;
        topLayout.setLayoutParams(layoutParams);

    }

    public void setAnimTitle(String title) {
        this.animTitleText.setText(title);
    }


    /**
     * 播放扫描的动画
     */
    public final void runScanAnimation() {
        // Same lottieView is reused later by runFinishAnimation, which replaces this animation and
        // its image folder.
        lottieView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lottieView.playAnimation();
    }

    /**
     * 播放完成的呢动画
     */
    public final void runFinishAnimation() {
        // Hides every scanning element before the final Lottie plays, leaving only the title text
        // and the animation on screen.
        outerIcon.setVisibility(View.GONE);
        innerIcon.setVisibility(View.GONE);
        countLayout.setVisibility(View.GONE);
        scanLayout.setVisibility(View.GONE);
        animTitleText.setVisibility(VISIBLE);
        lottieView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lottieView.playAnimation();
        // The listener is added after playAnimation, and each call adds another one, so calling
        // this twice delivers each start/end callback twice.
        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (animationStateListener != null) {
                    animationStateListener.onAnimationStart();
                }

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animationStateListener != null) {
                    animationStateListener.onAnimationEnd();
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
     * Shared by both constructors. Because inflate attaches to this, the returned view is this
     * layout and lookups search the inflated children. Some lookups are held only as locals.
     */
    public void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_notity_clean_anim, this, true);
        topLayout = (RelativeLayout) view.findViewById(R.id.viewt);
        titleLine = (LinearLayout) view.findViewById(R.id.line_title);
        ImageView titleIconDun = (ImageView) view.findViewById(R.id.iv_dun);
        backIcon = (ImageView) view.findViewById(R.id.iv_back);
        titleText = (TextView) view.findViewById(R.id.tv_qltitle);
        outerIcon = (ImageView) view.findViewById(R.id.icon_outer);
        innerIcon = (ImageView) view.findViewById(R.id.icon_inner);
        scanLayout = (LinearLayout) view.findViewById(R.id.layout_scan);
        lottieView = view.findViewById(R.id.view_lottie);
        LottieAnimationView finishLottieView = view.findViewById(R.id.view_lottie_finish);
        countLayout = (RelativeLayout) view.findViewById(R.id.layout_count);
        countText = (TextView) view.findViewById(R.id.text_count);
        unitText = (TextView) view.findViewById(R.id.text_unit);//单位
        sizeText = (TextView) view.findViewById(R.id.tv_size);
        TextView gbText = (TextView) view.findViewById(R.id.tv_gb);
        rootLayout = (RelativeLayout) view.findViewById(R.id.layout_root);
        ConstraintLayout finishLayout = (ConstraintLayout) view.findViewById(R.id.layout_clean_finish);
        notNetLayout = (LinearLayout) view.findViewById(R.id.layout_not_net);
        animTitleText = (TextView) view.findViewById(R.id.tv_anim_title);
        FrameLayout flAnim = view.findViewById(R.id.fl_anim);
        NestedScrollView scrollView = view.findViewById(R.id.n_scroll_view);
        // Back taps are forwarded to listener only when one has been set through setListener.
        backIcon.setOnClickListener(this::backIconClickListener);
        notNetLayout.setOnClickListener(this::onNotNetClick);
    }


    private void backIconClickListener(View view) {
        if (listener != null) {
            listener.onClick();
        }


    }

    public void setListener(CleanClickListener listener) {
        this.listener = listener;
    }

    /**
     * Delegates to onAnimationReset, which does nothing in this class.
     */
    private void onNotNetClick(View view) {
        onAnimationReset();
    }

    public void onAnimationReset() {


    }


    /**
     * Counts the parsed total size down to zero over 3000 ms while the root layout and title line
     * step through three colours. getTotalSize must parse as a float, otherwise Float.valueOf
     * throws before anything starts.
     */
    public void playCountAnimation(AnimatorSet animatorSet, CountEntity sizeCount) {
        ValueAnimator countAnimator;
        // With the default accelerate-decelerate interpolator, a total of "120" shows 60 at the
        // 1500 ms midpoint and 0 at the end.
        countAnimator = ObjectAnimator.ofFloat(Float.valueOf(sizeCount.getTotalSize()), 0f);
        countAnimator.setDuration(3000);
        String unit = sizeCount.getUnit();
        countAnimator.addUpdateListener(this::updateCount);
        //动画开始执行完的时候,开始改变播放动画
        countAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Below API 24 the start is reported here, because the finish Lottie, which
                // reports start on newer releases, is not played there.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    if (animationStateListener != null) {
                        animationStateListener.onAnimationStart();
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Ending the set passed in stops the repeating icon animator started by
                // startIconAnimations.
                if (animatorSet != null) {
                    animatorSet.end();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    runFinishAnimation();
                } else {
                    if (animationStateListener != null) {
                        animationStateListener.onAnimationEnd();
                    }

                }

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Three ARGB keyframes split the 1000 ms run in half; ArgbEvaluator blends channels
        // between them, so the middle colour is reached 500 ms into the run, 600 ms after start
        // counting the 100 ms delay.
        ValueAnimator layoutColorAnimator = ObjectAnimator.ofInt(rootLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), 0xFFFF6862, 0xFFFFB231, 0xFF29CABC);
        layoutColorAnimator.setEvaluator(new ArgbEvaluator());
        layoutColorAnimator.setDuration(1000);
        layoutColorAnimator.setStartDelay(100);
        ValueAnimator lineColorAnimator = ObjectAnimator.ofInt(titleLine, StringDecoder.decode(new byte[]{}, new byte[]{}), 0xFFFF6862, 0xFFFFB231, 0xFF29CABC);
        lineColorAnimator.setEvaluator(new ArgbEvaluator());
        lineColorAnimator.setDuration(1000);
        lineColorAnimator.setStartDelay(100);
        // Only the root layout's colour is forwarded; the title line animates the same colours in
        // step without notifying anyone.
        layoutColorAnimator.addUpdateListener(this::updateLayoutColor);
        AnimatorSet animatorSetButton = new AnimatorSet();
        animatorSetButton.playTogether(countAnimator, layoutColorAnimator, lineColorAnimator);
        animatorSetButton.start();
    }

    /**
     * The float animated value is rounded to an int before formatting, so the displayed count
     * changes in whole steps.
     */
    private void updateCount(ValueAnimator animation) {
        float millisUntilFinished = (float) animation.getAnimatedValue();
        countText.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Math.round(millisUntilFinished)));
    }


    /**
     * The cast to int holds because the colour animator is built with ofInt.
     */
    private void updateLayoutColor(ValueAnimator animation) {
        int colorNew = (int) animation.getAnimatedValue();
        if (colorChangeListener != null) {
            colorChangeListener.onColorChange(colorNew);
        }
    }

    public void setOnColorChangeListener(OnColorChangeListener colorChangeListener) {
        this.colorChangeListener = colorChangeListener;
    }

    /**
     * May be set at any time before the count step; a null listener just skips notifications.
     */
    public void setAnimationStateListener(AnimationStateListener animationStateListener) {
        this.animationStateListener = animationStateListener;
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }
}
