// Stands in for TV Material's SwitchColors: the track, content and border colours of a switch by its state.
package unnamed;

public class SwitchColors {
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
