/*
 * Runs an overlay window, drawn over other apps, that lets the user page through a fixed set of
 * drawable images. On creation the service builds the window parameters, inflates the layout and
 * adds it once; the next and previous buttons move currentIndex through the static arrays,
 * resizing the image for each entry. The back button hides the image and shows the expand and
 * delete buttons; expand shows the image again, and delete hides everything and stops the service,
 * whose onDestroy detaches the window.
 */
package com.quatatec.cleanking.ui.usercenter.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.innobi.cleanpro.R;

import app.ads.overlay.StringDecoder;

/**
 * 悬浮窗显示图片的service
 */
public class FloatingImageDisplayService extends Service {

    /**
     * The three static arrays are parallel, one entry per image, and must be set before the
     * service is created; widths and heights are in dp and are converted with dpToPx.
     */
    static public int[] imageWidths;// 图片宽度数组
    static public int[] imageResources;// 要显示的图片资源ID数组
    static public int[] imageHeights;// 图片高度数组

    public ImageView expandButton;
    public WindowManager.LayoutParams layoutParams;
    public ImageView imageView;
    public View rootView;
    public WindowManager windowManager;
    public ImageView deleteButton;

    /**
     * Always kept between 0 and imageResources.length - 1 by showNext and showPrevious.
     */
    public int currentIndex = 0; // 当前显示的图片索引

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initWindowParams();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // the decoded strings are not used
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Views are hidden first, then the root is detached only if it is still attached, so a
        // service that never added its view (null imageResources) stops without a window call.
        hideViews();
        if (rootView != null && rootView.isAttachedToWindow()) {
            windowManager.removeViewImmediate(rootView);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public void hideViews() {
        if (expandButton != null) {
            expandButton.setVisibility(View.GONE);
        }
        if (deleteButton != null) {
            deleteButton.setVisibility(View.GONE);
        }
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    public void initWindowParams() {
        // Cast to WindowManager; this instance is the one used both to add and to remove rootView.
        windowManager = (WindowManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // NOT_TOUCH_MODAL passes touches outside the window to whatever is below, and
        // NOT_FOCUSABLE keeps key input going to the underlying app.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        layoutParams.width = dpToPx(275);
        // 193 + 13 gives a window height of 206 dp.
        layoutParams.height = dpToPx((float) 193+13);

        // Anchored at top-left, so these offsets place the window near the bottom-right corner. At
        // density 2 and a 1080 px wide screen, x = 1080 - 582 = 498, leaving a 16 dp gap after the
        // 275 dp width; y leaves 252 - 206 = 46 dp below.
        layoutParams.x = getScreenWidth() - dpToPx(291);
        layoutParams.y = getScreenHeight() - dpToPx(252);

        addFloatingView();
    }

    public final void addFloatingView() {
        // Without images nothing is inflated or added, and rootView stays null.
        if (imageResources == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        rootView = inflater.inflate(R.layout.image_display, null);
        imageView = rootView.findViewById(R.id.image_display_imageview);
        ImageView nextButton = rootView.findViewById(R.id.iv_next);
        ImageView prevButton = rootView.findViewById(R.id.iv_pre);
        expandButton = rootView.findViewById(R.id.iv_zhankai);
        ImageView backButton = rootView.findViewById(R.id.iv_back);
        deleteButton = rootView.findViewById(R.id.iv_delete);

        expandButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);


        currentIndex = 0;

        // Reads index 0, so imageResources, imageWidths and imageHeights must each hold at least
        // one entry.
        imageView.setImageResource(imageResources[currentIndex]);
        setImageSize(imageView, imageWidths[currentIndex], imageHeights[currentIndex]);

        nextButton.setOnClickListener(v -> showNext(v));
        prevButton.setOnClickListener(v -> showPrevious(v));
        backButton.setOnClickListener(v -> onBackClick(v));
        expandButton.setOnClickListener(v -> onExpandClick(v));
        deleteButton.setOnClickListener(v -> onCloseClick(v));

        // Detaching an already attached root before addView keeps a repeated call from adding the
        // same view twice.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (rootView.isAttachedToWindow()) {
                    windowManager.removeViewImmediate(rootView);
                }
                windowManager.addView(rootView, layoutParams);
            }
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
    }

    private void onExpandClick(View view) {
        // Handle click on expand button
        expandButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Image is INVISIBLE rather than GONE, so it keeps its space in the layout while the expand
     * and delete buttons show.
     */
    private void onBackClick(View view) {
        // Handle click on back button
        expandButton.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.INVISIBLE);
    }

    /**
     * Stopping the service leads to onDestroy, which removes the overlay window; hiding here just
     * clears the screen at once.
     */
    private void onCloseClick(View view) {
        // Handle click on close button
        expandButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        rootView.setVisibility(View.GONE);
        Intent intent =new Intent(this,FloatingImageDisplayService.class);
        stopService(intent);
    }

    public int dpToPx(float dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to nearest: 275 dp at density 2.625 is 721.875,
        // which becomes 722 px.
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    public int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * At the last index the click does nothing, so paging stops rather than wrapping round.
     */
    private void showNext(View view) {
        // 显示下一张图片
        if (currentIndex == imageResources.length - 1) {
            return;
        }
        currentIndex++;
        if (currentIndex > imageResources.length - 1) {

            currentIndex--;
            return;
        }
        imageView.setImageResource(imageResources[currentIndex]);
        setImageSize(imageView, imageWidths[currentIndex], imageHeights[currentIndex]);
    }

    /**
     * At index 0 the decrement goes to -1 and is clamped back to 0, leaving the shown image
     * unchanged.
     */
    private void showPrevious(View view) {
        // 显示上一张图片

        currentIndex--;
        if (currentIndex < 0) {

            currentIndex = 0;
            return;
        }
        imageView.setImageResource(imageResources[currentIndex]);
        setImageSize(imageView, imageWidths[currentIndex], imageHeights[currentIndex]);
    }



    // 设置图片大小
    public void setImageSize(ImageView imageView, int widthInDp, int heightInDp) {
        // The cast assumes the ImageView's parent in image_display is a ConstraintLayout; the dp
        // sizes are converted to pixels before being applied.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = dpToPx(widthInDp);
        layoutParams.height = dpToPx(heightInDp);
        imageView.setLayoutParams(layoutParams);
    }

}
