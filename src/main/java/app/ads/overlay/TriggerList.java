/*
 * Collects Trigger objects from XML and fires them by name. parseUntilTag reads events up to the
 * closing tag named by its argument, lets each Trigger parse its own element, and keeps only the
 * triggers that report success. dispatch then fires every stored trigger whose name matches.
 */
package app.ads.overlay;

import android.content.Context;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TriggerList {

     public Context context;
     public ArrayList<Trigger> triggers;

     public TriggerList(Context context) {
         this.context = context;
         this.triggers = new ArrayList<>();
     }

    public boolean parseUntilTag(XmlPullParser parser, String tag) {
        try {
            int eventType;
            // Returns true only when the closing tag is reached. End of document or any thrown
            // error returns false, and triggers parsed before that point stay in the list.
            while ((eventType = parser.next()) != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (parser.getName().equals("Trigger")) {
                            Trigger trigger = new Trigger(context);
                            if(trigger.parseUntilTag(parser, "Trigger"))
                            {
                                triggers.add(trigger);
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (parser.getName().equals(tag)) {
                            return true;
                        }
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

     public void dispatch(String name)
     {
        for(Trigger trigger: this.triggers)
        {
            // A trigger with a null name never fires. If several triggers share a name, each one
            // fires in list order.
            if(trigger.name != null && trigger.name.equals(name))
           {
               trigger.fire();
           }
        }
     }
}
