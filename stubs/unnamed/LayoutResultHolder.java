// Stands in for Compose's TextLayoutResultProxy: the layout (TextLayoutInfo) of a text field's text.
package unnamed;

public final class LayoutResultHolder {
    public final TextLayoutInfo layout;

    public LayoutResultHolder(TextLayoutInfo layout) {
        this.layout = layout;
    }
}
