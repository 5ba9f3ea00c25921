/*
 * Styled node with the name "marker" and public fields for rotation, four lengths and a visible
 * flag, which callers set directly.
 */
package unnamed;

public final class MarkerObject extends BaseStyledNode implements StyledElement {
    @Override
    public final String nodeName() {
        return "marker";
    }

    public Float rotation;
    public CssLength anchorStart;
    public CssLength anchorCenter;
    public CssLength anchorEnd;
    public CssLength anchorOffset;
    public boolean visible;

}
