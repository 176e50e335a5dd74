/*
 * Supplies image entries as a list, leaving their source to subclasses.
 */
package app.ads.overlay;

import java.util.List;

public abstract class ImageEntryProvider {
    public abstract List<? extends ImageEntry> getEntries();

}
