package app.ads.overlay;

/** The end of a WeChat authorisation: the request's id and the code that WeChat gave, or why it failed. */
public interface AuthCallback {

    void onSuccess(int requestId, String code);

    void onFailed(String msg);
}
