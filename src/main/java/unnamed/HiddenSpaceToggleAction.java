package unnamed;

/**
 * The resources toolbar's hidden space button (ScreenContentLambda3 kind 6): from the hidden
 * space it goes back to the resources; otherwise it enters the hidden space when it is unlocked,
 * or asks for its password first (an empty password field in the prompt).
 */
public final class HiddenSpaceToggleAction implements ClickAction2 {
    public final MutableState inHiddenSpace;
    public final CoroutineScope2 scope;
    public final LibraryManager library;
    public final MutableState hiddenUnlocked;
    public final MutableState promptState;
    public final MutableState passwordState;

    public HiddenSpaceToggleAction(MutableState inHiddenSpace, CoroutineScope2 scope, LibraryManager library, MutableState hiddenUnlocked,
            MutableState promptState, MutableState passwordState) {
        this.inHiddenSpace = inHiddenSpace;
        this.scope = scope;
        this.library = library;
        this.hiddenUnlocked = hiddenUnlocked;
        this.promptState = promptState;
        this.passwordState = passwordState;
    }

    @Override
    public Object invoke() {
        if (Boolean.TRUE.equals(inHiddenSpace.getValue())) {
            inHiddenSpace.setValue(Boolean.FALSE);
        } else if (Boolean.TRUE.equals(hiddenUnlocked.getValue())) {
            inHiddenSpace.setValue(Boolean.TRUE);
        } else {
            passwordState.setValue("");
            promptState.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
