// Stands in for Compose's TextSelectionColors under the obfuscated name up6: the colour of the selection handles and of the selected text's background.
package unnamed;

public final class up6 {
    public final long handleColor;
    public final long backgroundColor;

    public up6(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof up6 && ((up6) o).handleColor == handleColor && ((up6) o).backgroundColor == backgroundColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(handleColor) * 31 + Long.hashCode(backgroundColor);
    }
}
