package unnamed;

import kotlinx.coroutines.BuildersKt;

/**
 * The hide/show dialog's confirm action (ComposeHelpers3.RenderComponentItem, kind 0): closes the
 * dialog, hides or shows the component by the pending value and, when it is hidden, leaves the
 * screen.
 */
public final class ExtraInfo implements rh2 {
    public final d94 pending;
    public final Component component;
    public final g11 scope;
    public final ComponentScreenViewModel viewModel;
    public final String name;
    public final rh2 onBack;
    public final int kind;

    public ExtraInfo(d94 pending, Component component, g11 scope, ComponentScreenViewModel viewModel, String name, rh2 onBack, int kind) {
        this.pending = pending;
        this.component = component;
        this.scope = scope;
        this.viewModel = viewModel;
        this.name = name;
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object b() {
        Boolean hidden = (Boolean) pending.getValue();
        pending.setValue(null);
        if (hidden != null) {
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (s, continuation) -> viewModel.setHidden(name, hidden, (kotlin.coroutines.Continuation) continuation));
            if (hidden) {
                onBack.b();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
