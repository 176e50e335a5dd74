/*
 * Immutable holder for a list of entries plus a separator, unit, title and weight, whose hash code
 * depends only on the separator, title and unit.
 */
package app.ads.overlay;

import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class EntryGroup {
    public final List<Entry> entries;
    public final char separator;
    public final String title;
    public final String unit;
    public final double weight;

    // Only the second weight argument is stored.
    public EntryGroup(List<Entry> entries, char separator, double initialWeight, double weight, String unit, String title) {
        this.entries = entries;
        this.separator = separator;
        this.weight = weight;
        this.unit = unit;
        this.title = title;
    }

    public static int combineHash(char separator, String title, String unit) {
        // Standard 31-multiplier hash seeded by the separator's char code, so the entries and
        // weight never change the result. A null title or unit throws NullPointerException.
        return (((0 + separator) * 31) + title.hashCode()) * 31 + unit.hashCode();
    }

    @Override
    public int hashCode() {
        return combineHash(this.separator, this.title, this.unit);
    }

    public double getWeight() {
        return this.weight;
    }

    public List<Entry> getEntries() {
        return this.entries;
    }
}
