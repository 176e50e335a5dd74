/*
 * WebView client for an overlay that swaps between the web view and an error view and reports page
 * progress to a LoadListener. Page callbacks call setLoading and onFinishUrl on the listener. Two
 * error callbacks compare the error description with two stored messages and show the error view
 * on a match. Link clicks follow one of three routes: URLs with certain prefixes go to an external
 * activity through an Intent, other URLs open in WebViewObjActivity when openInApp is set, and the
 * rest fall back to the base client.
 */
package app.ads.overlay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.obvadex.web.ui.WebViewObjActivity;

public class OverlayWebViewClient extends BaseWebViewClient {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Compared with incoming error descriptions; only these two descriptions switch the overlay to
     * the error view.
     */
    public static final String ERROR_URL_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ERROR_URL_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    public LoadListener listener;
    public Context context;
    /**
     * Chooses whether ordinary links open in WebViewObjActivity or stay with the base client's
     * handling.
     */
    public boolean openInApp = true;
    public View errorView;
    public WebView webView;

    public OverlayWebViewClient(Context context, WebView webView, View errorView, boolean openInApp, LoadListener listener) {
        this.context = context;
        this.webView = webView;
        this.errorView = errorView;
        this.openInApp = openInApp;
        this.listener = listener;
    }

    /**
     * Unlike showWebView, this has no null checks, so the listener, webView and errorView must all
     * be set before an error arrives.
     */
    public final void showError() {
        // The listener receives true here, while onPageStarted passes false.
        listener.setLoading(true);
        webView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }


    public void showWebView() {
        // Does nothing unless both views exist, so it is safe to call before the views are
        // attached.
        if (webView != null && errorView != null) {
            webView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        }


    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Tells the listener after the base class has handled the finished page.
        listener.onFinishUrl();
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        listener.setLoading(false);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + description;
        if (ERROR_URL_A.equals(description) || ERROR_URL_B.equals(description)) {
            showError();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (ERROR_URL_A.contentEquals(error.getDescription()) || ERROR_URL_B.contentEquals(error.getDescription())) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            showError();
        }
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView that this client handled the URL and it must not load
        // it.
        try {
            if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // A matching URL is handed to whatever activity the system resolves for the parsed
                // Uri.
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                view.getContext().startActivity(intent);
                return true;
            }
        } catch (Exception ex) {
            // Any failure, whether in prefix matching or in starting the activity, still consumes
            // the URL, so the WebView never loads it.
            return true;
        }


        if (openInApp) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
            // Uses the stored context rather than the view's context, so that context must be able
            // to start activities.
            Intent intent = new Intent(context, WebViewObjActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            context.startActivity(intent);
            return true;
        }

        // Reached only when no prefix matched and openInApp is false.
        return super.shouldOverrideUrlLoading(view, url);
    }
}
