/*
 * Styled node with no fields of its own that reports its node name as "symbol".
 */
package unnamed;

public final class SymbolMarker extends BaseStyledNode implements StyledElement {
    @Override
    public final String nodeName() {
        return "symbol";
    }
}
