/*
 * A full-screen cleaning animation view that moves and fades in its scan icons and then spins
 * them. It counts a bound size down to zero while tinting its background, then plays a closing
 * Lottie animation and reports the end to a listener. The chain runs through animator callbacks:
 * expandScanLayout starts the chain by calling playScanAnimation. The end of the fade-in starts
 * startRotationAnimations, which runs startCountAnimation when its first turn ends. Finishing the
 * count leads to showLottieFinish or straight to finishAnimation. bindEntity must run before the
 * chain reaches the count step, because that step reads the bound entity.
 */
package com.quatatec.cleanking.ui.main.widget;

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
import app.ads.overlay.AnimationEndListener;

public class CleanAnimView extends RelativeLayout {
    public Context context;
    public RelativeLayout rootLayout;
    public LinearLayout titleLine;
    public ImageView shieldImage;
    public ImageView backImage;
    public TextView qlTitleText;
    public ImageView outerIcon;
    public ImageView innerIcon;
    public LinearLayout scanLayout;
    public RelativeLayout countLayout;
    public TextView countText;
    public TextView unitText;
    public TextView sizeText;
    public TextView gbText;
    public RelativeLayout contentLayout;
    public LinearLayout notNetLayout;
    /**
     * Set only by bindEntity with a non-null entity and read when the rotation stage begins, so it
     * stays null until bindEntity has run.
     */
    public CountEntity countEntity;
    public LottieAnimationView lottieView;
    public TextView animTitleText;
    /**
     * Set on each startRotationAnimations call to a new set holding only the looping outer spin.
     */
    public AnimatorSet animatorSet;
    /**
     * Remembered by bindEntity and read again in finishAnimation.
     */
    public int storedIndex = 0;
    public ClickListener listener;
    public AnimationEndListener animationEndListener;
    public OnColorChangeListener colorChangeListener;

    public CleanAnimView(Context context) {
        super(context);
        initViews(context);
    }

    public CleanAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void initViews(Context context) {
        this.context = context;
        // Inflates with attachToRoot true, so the layout's views become children of this
        // RelativeLayout, and every lookup below searches that inflated tree.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_clean_anim, this,true);
        
        // 主要布局组件
        contentLayout = rootView.findViewById(R.id.viewt);
        titleLine = rootView.findViewById(R.id.line_title);
        shieldImage = rootView.findViewById(R.id.iv_dun);
        backImage = rootView.findViewById(R.id.iv_back);
        qlTitleText = rootView.findViewById(R.id.tv_qltitle);
        
        // 扫描动画相关组件
        outerIcon = rootView.findViewById(R.id.icon_outer);
        innerIcon = rootView.findViewById(R.id.icon_inner);
        scanLayout = rootView.findViewById(R.id.layout_scan);
        lottieView = rootView.findViewById(R.id.view_lottie);
        LottieAnimationView finishLottieView = rootView.findViewById(R.id.view_lottie_finish);
        
        // 计数相关组件
        countLayout = rootView.findViewById(R.id.layout_count);
        countText = rootView.findViewById(R.id.text_count);
        unitText = rootView.findViewById(R.id.text_unit);
        sizeText = rootView.findViewById(R.id.tv_size);
        gbText = rootView.findViewById(R.id.tv_gb);
        
        // 其他组件
        rootLayout = rootView.findViewById(R.id.layout_root);
        ConstraintLayout cleanFinishLayout = rootView.findViewById(R.id.layout_clean_finish);
        notNetLayout = rootView.findViewById(R.id.layout_not_net);
        animTitleText = rootView.findViewById(R.id.tv_anim_title);
        FrameLayout animLayout = rootView.findViewById(R.id.fl_anim);
        NestedScrollView scrollView = rootView.findViewById(R.id.n_scroll_view);
        
        // 设置点击监听
        backImage.setOnClickListener(this::onContentClick);
        notNetLayout.setOnClickListener(this::onNotNetClick);
    }

    private void onContentClick(View v) {
        if (this.listener != null) {
            this.listener.onClick();
        }
    }

    private void onNotNetClick(View v) {
        onNetRetry();
    }

    public void onNetRetry() {}

    /**
     * The flag picks the move duration: 1000 ms when true, 10 ms when false, so the views almost
     * jump into place without the full motion.
     */
    public void playScanAnimation(boolean animated) {
        try {
            int screenHeight = ScreenUtils.getScreenHeight();
            // The target offset is half the screen height minus 150 dp, for example 2400 / 2 - 450
            // = 750 px on a 2400 px screen at density 3.
            int targetY = screenHeight / 2 - SizeUtils.dp2px(150.0F);
            ImageView outerView = this.outerIcon;
            byte[] encoded = new byte[12];
            encoded[0] = -68;
            encoded[1] = -73;
            encoded[2] = -87;
            encoded[3] = -85;
            encoded[4] = -69;
            encoded[5] = -87;
            encoded[6] = -87;
            encoded[7] = -79;
            encoded[8] = -95;
            encoded[9] = -86;
            encoded[10] = -90;
            encoded[11] = -100;
            String propertyName = StringDecoder.decode(encoded, new byte[]{});
            float[] values = new float[2];
            // Each move starts from the view's current translationY, so a second call animates
            // from wherever the views were left rather than from zero.
            values[0] = this.outerIcon.getTranslationY();
            values[1] = (float)targetY;
            ObjectAnimator outerMove = ObjectAnimator.ofFloat(outerView, propertyName, values);
            ObjectAnimator scanMove = ObjectAnimator.ofFloat(
                    this.scanLayout,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new float[]{this.scanLayout.getTranslationY(), (float)targetY}
            );
            ObjectAnimator countMove = ObjectAnimator.ofFloat(
                    this.countLayout,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new float[]{this.countLayout.getTranslationY(), (float)targetY}
            );
            ObjectAnimator innerMove = ObjectAnimator.ofFloat(
                    this.innerIcon,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new float[]{this.innerIcon.getTranslationY(), (float)targetY}
            );
            ObjectAnimator innerFade = ObjectAnimator.ofFloat(
                    this.innerIcon,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new float[]{0.0F, 1.0F}
            );
            ObjectAnimator outerFade = ObjectAnimator.ofFloat(
                    this.outerIcon,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new float[]{0.0F, 1.0F}
            );
            ObjectAnimator scanFade = ObjectAnimator.ofFloat(
                    this.scanLayout,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new float[]{0.0F, 1.0F}
            );
            ObjectAnimator countFade = ObjectAnimator.ofFloat(
                    this.countLayout,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new float[]{0.0F, 1.0F}
            );

            // countFade's duration is used only as a carrier here: the move animators below copy
            // it, and countFade itself is reset to 800 ms afterwards. Moving that reset above the
            // copies would give the moves 800 ms instead.
            countFade.setDuration(animated ? 1000L : 10L);
            outerMove.setDuration(countFade.getDuration());
            scanMove.setDuration(countFade.getDuration());
            innerMove.setDuration(countFade.getDuration());
            innerFade.setDuration(800L);
            countMove.setDuration(countFade.getDuration());
            outerFade.setDuration(800L);
            scanFade.setDuration(800L);
            countFade.setDuration(800L);
            // Runs 500 ms from 0 to -35. The inner spin later starts at -35, so the two animations
            // connect without a jump.
            ObjectAnimator innerTilt = ObjectAnimator.ofFloat(
                    this.innerIcon,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new float[]{0.0F, -35.0F}
            );
            innerTilt.setDuration(500L);
            // Only the inner fade has a listener, so its start and end drive the next stage for
            // all four views.
            innerFade.addListener(
                    new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationCancel(Animator animator) {}

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // Reads the entity through the static accessor; if bindEntity was
                            // never called this passes null, which later causes a failure in
                            // startCountAnimation.
                            CleanAnimView.this.startRotationAnimations(CleanAnimView.this.innerIcon, CleanAnimView.this.outerIcon, CleanAnimView.getCountEntity(CleanAnimView.this));
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {}

                        @Override
                        public void onAnimationStart(Animator animator) {
                            CleanAnimView.this.innerIcon.setVisibility(View.VISIBLE);
                            CleanAnimView.this.outerIcon.setVisibility(View.VISIBLE);
                            CleanAnimView.this.scanLayout.setVisibility(View.VISIBLE);
                            // The no-argument Handler posts to the looper of the thread running
                            // this callback, so the tilt starts 400 ms into the 800 ms fade.
                            new Handler().postDelayed(innerTilt::start, 400L);
                        }
                    }
            );
            AnimatorSet set = new AnimatorSet();
            // Both branches play the same eight animators together; only their order in the call
            // differs.
            if (animated) {
                set.playTogether(outerMove, innerMove, innerFade, outerFade, scanFade, countFade, scanMove, countMove);
            } else {
                set.playTogether(innerFade, outerFade, scanFade, countFade, outerMove, countMove, innerMove, scanMove);
            }
            set.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These static helpers let the anonymous listeners reach the instance methods.
     */
    public static void callStartLottie(CleanAnimView cleanAnimView) {
        cleanAnimView.startLottie();
    }

    public static void callShowLottieFinish(CleanAnimView cleanAnimView) {
        cleanAnimView.showLottieFinish();
    }

    public static CountEntity getCountEntity(CleanAnimView cleanAnimView) {
        return cleanAnimView.countEntity;
    }

    /**
     * The outer view turns once over 500 ms while the inner view loops endlessly. When the single
     * turn ends, that set is handed to startCountAnimation so the loop can be ended later.
     */
    public void startRotationAnimations(ImageView innerView, ImageView outerView, CountEntity entity) {
        try {
            ObjectAnimator outerTurn = ObjectAnimator.ofFloat(
                    outerView,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new float[]{0.0F, 360.0F}
            );
            // This looping spin goes only into the animatorSet field, which this method never
            // starts.
            ObjectAnimator outerSpin = ObjectAnimator.ofFloat(
                    outerView,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new float[]{0.0F, 360.0F}
            );
            // Goes from -35 to 325, a full 360-degree turn. With a linear interpolator and
            // infinite repeat, each 200 ms cycle joins the next without a visible step.
            ObjectAnimator innerSpin = ObjectAnimator.ofFloat(
                    innerView,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new float[]{-35.0F, 325.0F}
            );
            outerTurn.setDuration(500L);
            outerSpin.setDuration(300L);
            outerSpin.setRepeatCount(-1);
            outerSpin.setInterpolator(new LinearInterpolator());
            innerSpin.setDuration(200L);
            innerSpin.setRepeatCount(-1);
            innerSpin.setInterpolator(new LinearInterpolator());
            this.animatorSet = new AnimatorSet();
            this.animatorSet.playTogether(outerSpin);
            AnimatorSet set = new AnimatorSet();
            outerTurn.addListener(
                    new Animator.AnimatorListener() {
                        private void delayedStart() {
                            CleanAnimView.callStartLottie(CleanAnimView.this);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {}

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            CleanAnimView.this.startCountAnimation(set, entity);
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {}

                        @Override
                        public void onAnimationStart(Animator animator) {
                            // The Lottie animation starts 600 ms after the turn begins, which is
                            // 100 ms after the 500 ms turn has already ended and the count has
                            // started.
                            new Handler().postDelayed(() -> delayedStart(), 600L);
                        }
                    }
            );
            // The set passed to startCountAnimation contains both the single turn and the endless
            // inner spin.
            set.playTogether(outerTurn, innerSpin);
            set.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null entity is ignored and keeps any earlier entity and index. Both text pairs show the
     * same total and unit until the count animation rewrites countText and unitText.
     */
    public void bindEntity(CountEntity entity, int index) {
        if (entity != null) {
            this.storedIndex = index;
            this.countEntity = entity;
            this.countText.setText(entity.getTotalSize());
            this.unitText.setText(this.countEntity.getUnit());
            this.sizeText.setText(this.countEntity.getTotalSize());
            this.gbText.setText(this.countEntity.getUnit());
        }
    }

    /**
     * The content area grows over 300 ms from 150 dp (flag true) or 56 dp (flag false) up to the
     * full screen height. For example, at density 3 it starts from 450 or 168 px. The scan
     * animation starts at the same moment, not after the growth.
     */
    public void expandScanLayout(boolean animated) {
        int startHeight;
        if (animated) {
            startHeight = SizeUtils.dp2px(150.0F);
        } else {
            startHeight = SizeUtils.dp2px(56.0F);
        }

        ValueAnimator heightAnimator = ValueAnimator.ofInt(new int[]{startHeight, ScreenUtils.getScreenHeight()});
        heightAnimator.setDuration(300L);
        heightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // This cast requires the content view's parent to be a RelativeLayout. The same params
        // object is changed on every frame.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.contentLayout.getLayoutParams();
        heightAnimator.addUpdateListener(animation -> updateLayoutHeight(layoutParams, animation));
        heightAnimator.start();
        this.playScanAnimation(animated);
    }

    /**
     * Receives the animated ARGB value and forwards it so a host can follow the colour change.
     */
    private void onColorUpdate(ValueAnimator animator) {
        int color = (Integer)animator.getAnimatedValue();
        if (this.colorChangeListener != null) {
            this.colorChangeListener.onColorChange(color);
        }
    }

    public void setAnimTitle(String title) {
        this.animTitleText.setText(title);
    }

    public void setAnimationEnd(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.colorChangeListener = listener;
    }

    /**
     * Width and height are applied as raw layout values. The cast requires the shield image's
     * parent to be a LinearLayout.
     */
    public void setShieldImage(int resId, int width, int height) {
        this.shieldImage.setImageResource(resId);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.shieldImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        this.shieldImage.setLayoutParams(layoutParams);
    }

    public void setTitle(String title) {
        this.qlTitleText.setText(title);
    }

    public interface ClickListener {
        void onClick();
    }

    public void notifyAnimationEnd() {
        if (this.animationEndListener != null) {
            this.animationEndListener.onAnimationEnd();
        }
    }

    public void startCountAnimation(AnimatorSet animatorSet, CountEntity entity) {
        final AnimatorSet set = animatorSet;
        // A target-less animator from the entity's total down to 0 over 3000 ms. It only drives
        // the text updates through its listener.
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(new float[]{Float.valueOf(entity.getTotalSize()), 0F});
        valueAnimator.setDuration(3000L);
        String unit = entity.getUnit();
        valueAnimator.addUpdateListener(animation -> updateCountText(unit, animation));

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Ending the rotation set also ends the endlessly repeating inner spin, which
                // would otherwise keep running.
                if (set != null) {
                    set.end();
                }
                // On API 24 and above the closing Lottie animation plays first and calls
                // finishAnimation when it ends. Older versions finish at once.
                if (Build.VERSION.SDK_INT >= 24) {
                    CleanAnimView.callShowLottieFinish(CleanAnimView.this);
                } else {
                    CleanAnimView.this.finishAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        // The same three colour ints run through an ArgbEvaluator, so the colour blends between
        // them rather than stepping through raw int values. Both colour animators start 100 ms in
        // and finish after 1000 ms, well before the 3000 ms count.
        ValueAnimator rootColorAnimator = ObjectAnimator.ofInt(this.rootLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), new int[]{-38814, -19919, -14038340});
        rootColorAnimator.setEvaluator(new ArgbEvaluator());
        rootColorAnimator.setDuration(1000L);
        rootColorAnimator.setStartDelay(100L);
        ValueAnimator titleLineColorAnimator = ObjectAnimator.ofInt(this.titleLine, StringDecoder.decode(new byte[]{}, new byte[]{}), new int[]{-38814, -19919, -14038340});
        titleLineColorAnimator.setEvaluator(new ArgbEvaluator());
        titleLineColorAnimator.setDuration(1000L);
        titleLineColorAnimator.setStartDelay(100L);
        // Only the root colour animator reports to the colour listener; the title line's colour
        // changes silently.
        rootColorAnimator.addUpdateListener(animation -> onColorUpdate(animation));
        AnimatorSet countAndColors = new AnimatorSet();
        // The end of the whole cleaning sequence hangs off valueAnimator's listener, since it is
        // the longest of the three animators.
        countAndColors.playTogether(valueAnimator, rootColorAnimator, titleLineColorAnimator);
        countAndColors.start();
    }

    public void finishAnimation() {
        notifyAnimationEnd();
        int index = this.storedIndex;
    }

    /**
     * The scan views are hidden and replaced by the title text and a second Lottie animation. The
     * finish listener is added after playback starts.
     */
    public final void showLottieFinish() {
        this.outerIcon.setVisibility(View.GONE);
        this.innerIcon.setVisibility(View.GONE);
        this.countLayout.setVisibility(View.GONE);
        this.scanLayout.setVisibility(View.GONE);
        this.animTitleText.setVisibility(View.VISIBLE);
        this.lottieView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.lottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.lottieView.playAnimation();
        this.lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Ending this animation is what triggers the listener set through setAnimationEnd
                // on the Lottie path.
                CleanAnimView.this.finishAnimation();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
    }

    private void updateCountText(String str, ValueAnimator valueAnimator) {
        Float f = (Float) valueAnimator.getAnimatedValue();
        // The value is rounded before formatting, so 12.6 shows as 13 and the last frame shows 0.
        // The unit is written again on every frame.
        this.countText.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(Math.round(f.floatValue()))));
        this.unitText.setText(str);
    }

    /**
     * Called 600 ms into the outer turn, so this first Lottie animation runs while the count and
     * colour change are in progress.
     */
    public final void startLottie() {
        this.lottieView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.lottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.lottieView.playAnimation();
    }

    private void updateLayoutHeight(RelativeLayout.LayoutParams layoutParams, ValueAnimator valueAnimator) {
        // Setting the params again makes the view request a new layout, so each frame's height
        // takes effect.
        layoutParams.height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.contentLayout.setLayoutParams(layoutParams);
    }
}
