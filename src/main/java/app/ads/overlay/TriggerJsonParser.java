/*
 * Reads a trigger from a moshi JsonReader. parse walks an outer object, hands the one field
 * matched by typeOptions to parseEntry, and skips every other field. parseEntry reads up to four
 * sub-values through NodeParser into start, end, hold and offset, then builds a ParsedTrigger from
 * them. Each method consumes exactly one JSON object, so the reader must sit at that object's
 * opening brace.
 */
package app.ads.overlay;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class TriggerJsonParser {

    public static JsonReader.Options typeOptions =
            JsonReader.Options.of(
                    ""
            );
    /**
     * The position of each name picks the switch case in parseEntry, so reordering these names
     * assigns values to different fields.
     */
    public static JsonReader.Options keyOptions =
            JsonReader.Options.of("", "", "", "");

    public static ParsedTrigger parseEntry(JsonReader reader, CompositionData compositionData) throws IOException {
        reader.beginObject();
        // Fields missing from the object stay null and are passed to ParsedTrigger as null.
        Node start = null;
        Node end = null;
        ChildNode hold = null;
        ChildNode offset = null;
        while (reader.hasNext()) {
            switch (reader.selectName(keyOptions)) {
                case 0:
                    start = NodeParser.parseNode(reader, compositionData);
                    break;
                case 1:
                    end = NodeParser.parseNode(reader, compositionData);
                    break;
                case 2:
                    hold = NodeParser.parseChild(reader, compositionData);
                    break;
                case 3:
                    offset = NodeParser.parseChild(reader, compositionData);
                    break;
                default:
                    // Unmatched names are skipped together with their values so the reader stays
                    // aligned on the next name.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new ParsedTrigger(start, end, hold, offset);
    }

    public static ParsedTrigger parse(JsonReader reader, CompositionData compositionData) throws IOException {
        ParsedTrigger parsedTrigger = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(typeOptions)) {
                case 0:
                    // If the matched field appears more than once, the last entry parsed replaces
                    // the earlier ones.
                    parsedTrigger = parseEntry(reader, compositionData);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // No entry present: fall back to an empty trigger
        if(parsedTrigger == null)
        {
            return new ParsedTrigger(null, null, null,
                    null);
        }
        return parsedTrigger;
    }
}
