package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The search sources panel's Done (ScreenContentLambda3 kinds 7/8, kind 1): the panel closes
 * (panelState false) and onDone hears that the choice is finished.
 */
public final class DoneActionLambda extends ti2 implements ClickAction2 {
    public final Function1 onDone;
    public final CoroutineScope2 scope;
    public final ContentRepository contentScope;
    public final MutableState panelState;
    public final int kind;

    public DoneActionLambda(Function1 onDone, CoroutineScope2 scope, ContentRepository contentScope, MutableState panelState, int kind) {
        super(0, panelState, MutableState.class, "done", "done()V", 0);
        this.onDone = onDone;
        this.scope = scope;
        this.contentScope = contentScope;
        this.panelState = panelState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        panelState.setValue(Boolean.FALSE);
        onDone.invoke(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
