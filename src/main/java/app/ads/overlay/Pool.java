package app.ads.overlay;

/** What an array pool needs to know of its kind of array. */
public interface Pool<T> {
    int sizeOf(T array);

    T newArray(int size);

    String getTag();

    int getMaxSize();
}
