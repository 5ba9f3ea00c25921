/*
 * Node filter that tests a node's text either for a fixed substring or against a TextPattern; kind
 * picks the test, the reported cost and the text form.
 */
package unnamed;

public final class PseudoClassSelector extends AbstractNodeFilter {
    public final int kind;      // 0 = contains, 1 = matches
    public final Object value;  // String (normalized) for contains, or TextPattern for matches

    public PseudoClassSelector(String text) {
        kind = 0;
        // The text is copied through a pooled StringBuilder and normalized once here, so matching
        // only has to normalize the node's side.
        StringBuilder s = StringBuilderPool.obtain();
        StringBuilderPool.appendTo(text, s, false);
        value = FlowRunner.normalize(StringBuilderPool.toStringAndRelease(s));

    }

    public PseudoClassSelector(TextPattern pattern) {
        kind = 1;
        value = pattern;
    }

    public boolean matches2(Node2 node) {
        switch (kind) {
            case 0:
                // Both sides pass through FlowRunner.normalize, so the substring test compares
                // normalized text with normalized text.
                return FlowRunner.normalize(node.text())
                            .contains((String) value);
            // For a pattern, an occurrence anywhere in the node text is enough.
            default:
                return ((TextPattern) value).matcher(node.text()).find();
        }
    }

    public int cost() {
        switch (kind) {
            case 0:
                // The substring test reports cost 6 and the pattern test reports 8.
                return 6;
            default:
                return 8;
        }
    }

    public String toString() {
        switch (kind) {
            case 0:
                return Formatter.concat3(":contains(", (String) value, ")");
            default:
                return String.format(":matches(%s)", (TextPattern) value);
        }
    }
}
