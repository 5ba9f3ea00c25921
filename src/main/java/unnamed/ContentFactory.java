package unnamed;

import kotlin.Unit;

/** A semantics block (kind 10: the components screen's title): marks the node as a heading. */
public final class ContentFactory implements ValueCallback {
    public final int kind;

    public ContentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((ActionDispatcher2) receiver).dispatch(SemanticsProperties.HEADING, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
