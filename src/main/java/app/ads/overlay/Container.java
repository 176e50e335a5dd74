package app.ads.overlay;

import java.util.Collection;

/** Something that has children. */
public interface Container {
    Collection<?> getChildren();
}
