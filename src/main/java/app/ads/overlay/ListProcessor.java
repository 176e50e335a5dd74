/*
 * Callback that works through a list of ListEntry items by a ListIterator, so it can move both
 * ways and, where supported, edit the list in place.
 */
package app.ads.overlay;

import java.util.ListIterator;

public interface ListProcessor {
    void process(ListIterator<ListEntry> listIterator);
}
