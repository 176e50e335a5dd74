package app.ads.overlay;

/**
 * The answer to a request: its body when it succeeded, else why it failed. Java, so that implementations may take
 * the texts as nullable or not.
 */
public interface ResultCallback {

    void onSuccess(String result);

    void onFailed(String msg);
}
