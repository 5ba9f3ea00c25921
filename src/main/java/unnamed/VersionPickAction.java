package unnamed;

import kotlinx.coroutines.BuildersKt;

/**
 * A row's click in the version picker (ComposeLambda4 case 0): marks the picked media ref as the
 * selection, closes the picker and hands the ref to onSelect in the screen's scope; holder goes
 * along with the pick.
 */
public final class VersionPickAction implements ClickAction2 {
    public final ValueCallback onSelect;
    public final MediaIdentity ref;
    public final CoroutineScope2 scope;
    public final MutableValue dialogState;
    public final MutableValue selectionState;
    public final RequestInfoHolder holder;

    public VersionPickAction(ValueCallback onSelect, MediaIdentity ref, CoroutineScope2 scope, MutableValue dialogState,
            MutableValue selectionState, RequestInfoHolder holder) {
        this.onSelect = onSelect;
        this.ref = ref;
        this.scope = scope;
        this.dialogState = dialogState;
        this.selectionState = selectionState;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        selectionState.setValue(ref);
        dialogState.setValue(Boolean.FALSE);
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, continuation) -> onSelect.invoke(ref));
        return kotlin.Unit.INSTANCE;
    }
}
