package app.ads.overlay;

import java.util.HashMap;
import java.util.Map;

/** Something that holds layout properties by their ids. */
public abstract class PropertyHolder<T> {
    public final Map<Integer, Object> properties = new HashMap<>();

    public abstract <T1> T1 getOwnProperty(int index);

    public abstract <T1> T1 getProperty(int index);

    public abstract <T1> T1 getDefaultProperty(int index);

    public abstract void setProperty(int index, Object value);

    public abstract void removeProperty(int index);

    public abstract boolean hasProperty(int index);

    public abstract boolean isPropertySet(int index);
}
