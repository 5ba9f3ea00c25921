package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What ProvideNavigationDecorator's decorator makes its decoration from: the navigation callback,
 * the state it keeps while provided and its height in pixels.
 */
public final class NavigationDecoratorFactory {
    public final Function0 onNavigate;
    public final DecoratorState state;
    public final float heightPx;

    public NavigationDecoratorFactory(Function0 onNavigate, DecoratorState state, float heightPx) {
        this.onNavigate = onNavigate;
        this.heightPx = heightPx;
        this.state = state;
    }
}
