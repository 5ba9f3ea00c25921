package unnamed;

/**
 * A semantics block of the app's merged lambdas: kind 20, UiComponents.showChart's switch surface, gives the node the
 * button role; kind 4, a media result card's title (ComposeBlock2 kind 2), marks it a heading; kind 9, the resources
 * panel's column (ConfigScreenContent), makes it one traversal group.
 */
public final class SemanticsBlock implements Callback {
    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind == 9) {
            ((ActionDispatcher2) receiver).dispatch(SemanticsProperties.IS_TRAVERSAL_GROUP, Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 4) {
            DispatchActions.flush((ActionDispatcher2) receiver);
            return kotlin.Unit.INSTANCE;
        }
        // Role 0 is Button.
        ActionDispatchers.setKind((ActionDispatcher2) receiver, 0);
        return kotlin.Unit.INSTANCE;
    }
}
