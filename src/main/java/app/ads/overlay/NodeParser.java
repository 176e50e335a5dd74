package app.ads.overlay;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads the values of a text range selector: a number, or null for anything else (which is skipped). */
public final class NodeParser {
    private NodeParser() {
    }

    public static Node parseNode(JsonReader reader, CompositionData composition) throws IOException {
        return new Node(nextNumber(reader));
    }

    public static ChildNode parseChild(JsonReader reader, CompositionData composition) throws IOException {
        return new ChildNode(nextNumber(reader));
    }

    private static Double nextNumber(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NUMBER) {
            return reader.nextDouble();
        }
        reader.skipValue();
        return null;
    }
}
