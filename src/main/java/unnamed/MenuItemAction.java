package unnamed;

/**
 * An entry chosen in the more menu (DetailScreenLambda branch 0), given its id: the menu closes
 * (its loading flag off) and the panel of that id opens ("info", "video", "calendar", "subtitle",
 * ...); the page callback hears the id.
 */
public final class MenuItemAction implements th2 {
    private final th2 pageCallback;
    private final MutableValueHolder loading;
    private final MutableValueHolder tab;

    public MenuItemAction(th2 pageCallback, PlayerViewModel controller, MutableValueHolder loading, MutableValueHolder tab) {
        this.pageCallback = pageCallback;
        this.loading = loading;
        this.tab = tab;
    }

    @Override
    public Object a(Object id) {
        loading.setValue(Boolean.FALSE);
        tab.setValue((String) id);
        pageCallback.a(id);
        return kotlin.Unit.INSTANCE;
    }
}
