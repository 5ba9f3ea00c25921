package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The resources toolbar's Add (ScreenContentLambda3 kind 6, kind 20): onAdd opens the resource
 * form for a new resource (no resource given).
 */
public final class ToolbarActionLambda implements ClickAction2 {
    public final int kind;
    public final Function1 onAdd;

    public ToolbarActionLambda(int kind, Function1 onAdd) {
        this.kind = kind;
        this.onAdd = onAdd;
    }

    @Override
    public Object invoke() {
        onAdd.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
