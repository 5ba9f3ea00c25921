/*
 * Tokenizer node that prints its current text as a closing tag, so the text div prints as </div>.
 */
package unnamed;

public final class ClosingTagNode
        extends TextTokenizer {
    @Override
    public final String toString() {
        return "</" + this.getCurrentText() + ">";
    }

    public ClosingTagNode(int n, HtmlTreeBuilder htmlTreeBuilder) {
        super(n, htmlTreeBuilder);
    }
}
