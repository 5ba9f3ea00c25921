/*
 * A text leaf node named #text whose HTML output escapes its value; every clone path goes through
 * cloneText, and toString yields the outer HTML.
 */
package unnamed;

public class PlainTextNode extends LeafContentNode {
    /**
     * False for an empty builder; otherwise only the final character is tested against a plain
     * space.
     */
    public static boolean endsWithSpace(StringBuilder value) {
        return value.length() != 0 && value.charAt(value.length() - 1) == ' ';
    }

    public PlainTextNode cloneText() {
        return (PlainTextNode) super.cloneNode();
    }

    @Override
    public Object clone() {
        return cloneText();
    }

    @Override
    public Node2 cloneNode() {
        return cloneText();
    }

    @Override
    public String nodeName() {
        return "#text";
    }

    @Override
    public final String toString() {
        return outerHtml();
    }

    @Override
    public void outerHtmlHead(TextAppender accum, ParserConfig out) {
        HtmlEscaper.escape(accum, getValue(), out, 1);
    }

    public PlainTextNode(String text) {
        super(text);
    }
}
