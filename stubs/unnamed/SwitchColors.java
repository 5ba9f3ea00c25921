// Stands in for Compose TV's ClickableSurfaceColors under the name SwitchColors (UiComponents.showChart's surface colours, in
// ClickableSurfaceColors' order); UiUtils.StyledSwitch reads them under its own field names.
package unnamed;

/**
 * Compose TV keeps these colours internal; this stub also copies each of the eight arguments into
 * a public field.
 */
public class SwitchColors extends ClickableSurfaceColors {
    public final long uncheckedContainer;
    public final long checkedContainer;
    public final long focusedContainer;
    public final long enabledContent;
    public final long checkedBorder;
    public final long focusedContent;
    public final long uncheckedBorder;
    public final long disabledContent;

    public SwitchColors(long uncheckedContainer, long checkedContainer, long focusedContainer, long enabledContent, long checkedBorder,
            long focusedContent, long uncheckedBorder, long disabledContent) {
        super(uncheckedContainer, checkedContainer, focusedContainer, enabledContent, checkedBorder, focusedContent, uncheckedBorder,
                disabledContent);
        this.uncheckedContainer = uncheckedContainer;
        this.checkedContainer = checkedContainer;
        this.focusedContainer = focusedContainer;
        this.enabledContent = enabledContent;
        this.checkedBorder = checkedBorder;
        this.focusedContent = focusedContent;
        this.uncheckedBorder = uncheckedBorder;
        this.disabledContent = disabledContent;
    }
}
