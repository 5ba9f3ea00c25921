package unnamed;

/**
 * ItemRenderer's small composable bodies (kind, first, second). Kind 5: a component card's info (the list's component rows),
 * its kind, "Component". Kind 4, the nav host's entry content (ItemRenderer kind 2), is not written: the build's host
 * (NavGraphHelpers.navHost) composes each entry's content itself.
 */
public final class CardInfoContent implements Callback3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CardInfoContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind != 5) {
            throw new IllegalStateException("CardInfoContent kind " + this.kind + " is not written");
        }
        SheetHost.text(LocalizedStrings.stringResource("\u7ec4\u4ef6", "Component", (Composer) composer), (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
