package unnamed;

import kotlin.Unit;

/**
 * A callback into the navigator (ComposeHelpers2.ProvideNavigationDecorator, the scroll panel's
 * actions): it goes back one screen. kind tells the places that make it apart.
 */
public final class NavigatorCallback implements NullaryFunction {
    public final NavigationController navigator;
    public final int kind;

    public NavigatorCallback(NavigationController navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (navigator != null) {
            navigator.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
