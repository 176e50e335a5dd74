package app.ads.overlay;

import com.itextpdf.styledxmlparser.jsoup.parser.ParseErrorList;

import org.jsoup.Jsoup;

import java.util.ArrayList;
import java.util.List;

/** Parses an HTML fragment, through jsoup, into its top-level nodes. */
public class HtmlTreeParser {
    public List<Node> parseInput(String html, Parser parser, String baseUri, ParseErrorList errors) {
        List<Node> nodes = new ArrayList<>();
        for (org.jsoup.nodes.Node node : Jsoup.parseBodyFragment(html, baseUri).body().childNodes()) {
            nodes.add(new Node(node));
        }
        return nodes;
    }
}
