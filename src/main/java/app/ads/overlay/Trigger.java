package app.ads.overlay;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * A named trigger read from XML, with the names of the actions under it. Firing it counts the
 * firing: the engine that runs such actions is not in this tree.
 */
public class Trigger {
    public final Context context;
    public final List<String> actions = new ArrayList<>();
    public String name;
    public int fired;

    public Trigger(Context context) {
        this.context = context;
    }

    /** Reads the trigger's name and its actions up to the end tag; false when the document ends first. */
    public boolean parseUntilTag(XmlPullParser parser, String tag) {
        name = parser.getAttributeValue(null, "name");
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    actions.add(parser.getName());
                } else if (event == XmlPullParser.END_TAG && parser.getName().equals(tag)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void fire() {
        fired++;
    }
}
