package unnamed;

/**
 * The info panel's action (DetailScreenLambda branch 0): the page callback opens the item's full
 * media information page ("media-information"). kind is the panel's tag for it (0).
 */
public final class InfoAction implements ClickAction2 {
    private final th2 pageCallback;

    public InfoAction(th2 pageCallback, PlayerViewModel controller, int kind) {
        this.pageCallback = pageCallback;
    }

    @Override
    public Object invoke() {
        pageCallback.a("media-information");
        return kotlin.Unit.INSTANCE;
    }
}
