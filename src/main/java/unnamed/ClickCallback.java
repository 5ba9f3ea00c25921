package unnamed;

/**
 * Kind 2, a home category card's focus callback (CategoryRowComposable): while the card is focused, the row's selected
 * state holds the card's image URL (what the row shows of the focused category).
 */
public final class ClickCallback implements Callback {
    private final int kind;
    private final String imageUrl;
    private final MutableValueHolder selectedState;

    public ClickCallback(int kind, String imageUrl, MutableValueHolder selectedState) {
        this.kind = kind;
        this.imageUrl = imageUrl;
        this.selectedState = selectedState;
    }

    @Override
    public Object invoke(Object focusState) {
        if (kind == 2 && ((FocusState) focusState).isFocused()) {
            selectedState.setValue(imageUrl);
        }
        return kotlin.Unit.INSTANCE;
    }
}
