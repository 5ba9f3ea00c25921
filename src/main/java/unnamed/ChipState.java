package unnamed;

/** The scope of a label tag's chip (ComposeScreenLambda case 19's receiver): whether the chip is selected. */
public final class ChipState {
    public final boolean selected;

    public ChipState(boolean selected) {
        this.selected = selected;
    }
}
