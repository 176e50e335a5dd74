package app.ads.overlay;

import com.itextpdf.styledxmlparser.jsoup.parser.ParseErrorList;

import java.util.List;

public class HtmlParserHelper {

    public static List<Node> parse(String html, Parser parser, String baseUri) {
        return new HtmlTreeParser().parseInput(html, parser, baseUri, ParseErrorList.noTracking());
    }
}
