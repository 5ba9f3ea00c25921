package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The key (kind 10) and content type (kind 11) of the placeholder cards of a loading home row
 * (HomeScreenContent.renderPlaceholderRow, ActionHandler kind 13).
 */
public final class PlaceholderKeys implements Function1 {
    public final int kind;

    public PlaceholderKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return kind == 10 ? "placeholder:" + index : "placeholder";
    }
}
