package app.ads.overlay;

/**
 * A server answer of the app's APIs: its code, message and data. Whether it counts as a success is the
 * subclass's rule.
 */
public abstract class ApiResponse2<T> {

    public abstract boolean isSucces();

    public abstract int getResponseCode();

    public abstract String getResponseMsg();

    public abstract T getResponseData();
}
