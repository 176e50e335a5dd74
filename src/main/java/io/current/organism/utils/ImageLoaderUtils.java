/*
 * Chooses how to load an image source by testing the lower-cased URL against three decoded
 * suffixes. A match on the first suffix goes to Glide decoding as GifDrawable. A match on either
 * of the other two goes to LottieAnimationView.setAnimationFromUrl with endless repeat, and
 * anything else falls through to a plain Glide load. Integer sources are passed straight to Glide
 * as resource ids. Entry points that start from a Context first return early for a null Context or
 * a destroyed Activity, and autoLoadImageJson and loadImageJson report results through
 * SimpleImageLoaderListener, Lottie listeners or a Glide RequestListener.
 */
package io.current.organism.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipInputStream;

import app.ads.overlay.StringDecoder;

import nu.vellania.catalyst.base.utils.thread.ThreadUtils;

/**
 * glide加载图片
 */

public class ImageLoaderUtils {
    /**
     * URLs are lower-cased before endsWith is applied, so these suffixes can only match if their
     * decoded values are lower case too.
     */
    private static final String TYPE_ENDING_GIF = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String TYPE_ENDING_JSON = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String TYPE_ENDING_ZIP = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 加载图片或者动图 有placehoder
     */
    public static void loadImageOrGifWithError(Context ctx, ImageView view, String imgUrl, int errorImg) {
        if (!TextUtils.isEmpty(imgUrl) && view != null) {
            // For example, "A/B.PNG" is tested as "a/b.png", so the case of the URL does not
            // affect which branch runs.
            if (imgUrl.toLowerCase().endsWith(TYPE_ENDING_GIF)) {
                RequestOptions options = new RequestOptions()
                        .decode(GifDrawable.class);
                Glide.with(ctx)
                        .load(imgUrl)
                        .apply(options)
                        .into(view);
            } else {
                RequestOptions options = new RequestOptions()
                        .placeholder(errorImg)
                        .error(errorImg);
                Glide.with(ctx)
                        .load(imgUrl)
                        .apply(options)
                        .into(view);
            }

        }
    }

    /**
     * 加载图片或者动图
     */
    public static void loadImageOrGif(Context ctx, ImageView view, String imgUrl) {
        // Glide.with throws for a destroyed Activity, so returning here avoids that; a null
        // Context also stops here.
        if (checkActivityIsDestroy(ctx)) {
            return;
        }
        if (!TextUtils.isEmpty(imgUrl) && view != null) {
            if (imgUrl.toLowerCase().endsWith(TYPE_ENDING_GIF)) {
                RequestOptions options = new RequestOptions()
                        .decode(GifDrawable.class);
                Glide.with(ctx)
                        .load(imgUrl)
                        .apply(options)
                        .into(view);
            } else {
                Glide.with(ctx)
                        .load(imgUrl)
                        .into(view);
            }

        }
    }

    /**
     * @return 是否已经关闭了
     */
    private static boolean checkActivityIsDestroy(Context ctx) {
        if (ctx == null) {
            return true;
        }
        if (ctx instanceof Activity) {
            return ((Activity) ctx).isDestroyed();
        }
        return false;
    }

    /**
     * 自动加载各种格式文件
     */
    public static void loadImageOrGifOrJson(Context ctx, LottieAnimationView view, Object source) {
        // After this check, source must be non-null, because anything that is not an Integer is
        // converted with toString.
        if (checkActivityIsDestroy(ctx)) {
            return;
        }
        if (source instanceof Integer) {
            // Glide treats an Integer model as a drawable resource id, so the suffix checks below
            // are skipped for it.
            Glide.with(ctx).load(source).into(view);
        } else {
            String imgUrl = source.toString();
            if (!TextUtils.isEmpty(imgUrl)) {
                if (view != null) {
                    // Both animation suffixes take the same path: Lottie fetches the URL itself,
                    // repeat count -1 loops forever, and the return keeps Glide from also loading
                    // into the view.
                    if (imgUrl.toLowerCase().endsWith(TYPE_ENDING_JSON)) {
                        view.setAnimationFromUrl(imgUrl);
                        view.setRepeatCount(-1);
                        view.playAnimation();
                        return;
                    } else if (imgUrl.toLowerCase().endsWith(TYPE_ENDING_ZIP)) {
                        view.setAnimationFromUrl(imgUrl);
                        view.setRepeatCount(-1);
                        view.playAnimation();
                        return;
                    }
                }
                // Reached for any other suffix and also when view is null; in that case
                // loadImageOrGif does nothing because of its own null check on view.
                loadImageOrGif(ctx, view, imgUrl);
            }
        }

    }

    /**
     * 加载zip动画
     */
    private static void setAnimationFromZipUrl(final LottieAnimationView view, final String zipUrl) {
        ThreadUtils.runInGlobalWorkThread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(zipUrl).openConnection();
                    connection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    connection.connect();
                    // Only a response with no error stream and status 200 is used; any other
                    // response leads to no change on the view.
                    if (connection.getErrorStream() == null && connection.getResponseCode() == 200) {
                        String contentType = connection.getContentType();
                        if (contentType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            final InputStream inputStream = connection.getInputStream();
                            final ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                            // A null cache key is passed. The streams and connection are closed
                            // inside onResult, after the composition has been applied, so they
                            // stay open while the composition is built.
                            LottieCompositionFactory
                                    .fromZipStream(zipInputStream, null)
                                    .addListener(new LottieListener<LottieComposition>() {
                                        @Override
                                        public void onResult(LottieComposition composition) {
                                            view.setComposition(composition);
                                            view.setRepeatCount(-1);
                                            view.playAnimation();
                                            try {
                                                zipInputStream.close();
                                                inputStream.close();
                                                connection.disconnect();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                        } else if (contentType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // The view downloads the URL again on its own, so this connection only
                            // supplied the header and is disconnected.
                            view.setAnimationFromUrl(zipUrl);
                            view.setRepeatCount(-1);
                            view.playAnimation();
                            connection.disconnect();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*
     * 加载网络资源 或者 静态资源
     * view
     * jsonUrl 网络地址
     * jsonUrl 静态资源的 R.file....
     * */
    public static void loadImageDrawableOrJsonFromAsset(Context ctx, LottieAnimationView view,
                                                        Object source) {
        // Default overload: the animation loops forever.
        loadImageDrawableOrJsonFromAsset(ctx, view, source, true);
    }

    public static void loadImageDrawableOrJsonFromAsset(Context ctx, LottieAnimationView view,
                                                        Object source, boolean repeat) {
        // Although the comment above mentions network addresses, the string is read as an asset
        // path with fromAssetSync, which parses on the calling thread; any exception in this block
        // is printed and swallowed.
        try {
            if (source instanceof Integer) {
                Glide.with(ctx).load(source).into(view);

            } else {
                String jsonUrl = source.toString();
                if (!TextUtils.isEmpty(jsonUrl) && view != null) {
                    LottieResult<LottieComposition> task = LottieCompositionFactory.fromAssetSync(ctx, jsonUrl);
                    // With repeat false, the view keeps whatever repeat count it already had; it
                    // is not reset to zero.
                    if (repeat) {
                        view.setRepeatCount(-1);
                    }
                    view.setComposition(task.getValue());
                    view.playAnimation();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * jsonUrl 不为空时加载网络动画，
     * jsonUrl 为空时使用 imgUrl 显示图片
     */
    public static void autoLoadImageJson(LottieAnimationView view, String jsonUrl, String imgUrl) {
        // A null listener means the success and error callbacks are both skipped.
        autoLoadImageJson(view, jsonUrl, imgUrl, null);
    }

    /**
     * 加载网络资源
     */
    public static void autoLoadImageJson(LottieAnimationView view, String jsonUrl, String imgUrl
            , final SimpleImageLoaderListener listeners) {
        // A non-empty jsonUrl wins even when imgUrl is set; imgUrl is used only when jsonUrl is
        // null or empty, and it is handed to Glide as is, even if null.
        if (!TextUtils.isEmpty(jsonUrl)) {
            // Lottie callbacks are adapted to the simple listener: a loaded composition maps to
            // success, a failure maps to error.
            loadImageJson(view, jsonUrl, composition -> {
                if (listeners != null) {
                    listeners.success();
                }
            }, new LottieListener<Throwable>() {
                @Override
                public void onResult(Throwable result) {
                    if (listeners != null) {
                        listeners.error();
                    }
                }
            });
        } else {
            // view supplies the Glide context here, so it must be non-null on this branch;
            // IMMEDIATE priority puts this request ahead of normally prioritised ones.
            RequestBuilder<Drawable> builder = Glide.with(view.getContext())
                    .load(imgUrl)
                    .priority(Priority.IMMEDIATE);
            builder.listener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target
                                , boolean isFirstResource) {
                            if (listeners != null) {
                                listeners.error();
                            }
                            // Returning false lets Glide carry on with its default handling, so
                            // any error drawable is still set on the target after the callback.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target
                                , DataSource dataSource, boolean isFirstResource) {
                            if (listeners != null) {
                                listeners.success();
                            }
                            return false;
                        }
                    });
            builder.into(view);
        }
    }

    /**
     * Reports the outcome of autoLoadImageJson without telling the caller whether Lottie or Glide
     * did the loading.
     */
    public interface SimpleImageLoaderListener {
        void success();

        void error();
    }

    /*
     * 加载网络资源
     * jsonUrl 网络json url
     * */
    public static void loadImageJson(LottieAnimationView view, String jsonUrl) {
        // With no listeners, only the state of the view changes.
        loadImageJson(view, jsonUrl, null, null);
    }

    /*
     * 加载网络资源
     * jsonUrl 网络json url,
     * listener 成功监听
     * errorListener 错误监听
     * */
    public static void loadImageJson(LottieAnimationView view, String jsonUrl, LottieOnCompositionLoadedListener listener
            , LottieListener<Throwable> errorListener) {
        // An empty URL or a null view leaves the view untouched, and no listener is registered.
        if (!TextUtils.isEmpty(jsonUrl) && view != null) {
            view.setAnimationFromUrl(jsonUrl);
            if (listener != null) {
                // Composition listeners are added, so repeated calls on one view accumulate them,
                // while setFailureListener replaces any earlier failure listener.
                view.addLottieOnCompositionLoadedListener(listener);
            }
            if (errorListener != null) {
                view.setFailureListener(errorListener);
            }
            // A repeat count of -1 is Lottie's infinite repeat.
            view.setRepeatCount(-1);
            view.playAnimation();
        }
    }

}
