package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The video version priority sheet's content (ComposeHelpers2.VideoVersionPriorityDialog): the
 * versions in their order, each moving up one place when clicked, the last save error, and a save
 * action. Saving runs store with the new order in scope; while it runs the sheet does not dismiss
 * (DismissHandler), a failure shows saveFailed, a success hides the sheet and dismisses it.
 */
public final class PriorityListContent implements TriFunction {
    public final SheetState sheetState;
    public final MutableState priorities;
    public final MutableState saving;
    public final MutableState error;
    public final CoroutineScope scope;
    public final Function2 store;
    public final Function0 onDismiss;
    public final String saveFailed;
    public final int kind;

    public PriorityListContent(SheetState sheetState, MutableState priorities, MutableState saving, MutableState error,
            CoroutineScope scope, Function2 store, Function0 onDismiss, String saveFailed, int kind) {
        this.sheetState = sheetState;
        this.priorities = priorities;
        this.saving = saving;
        this.error = error;
        this.scope = scope;
        this.store = store;
        this.onDismiss = onDismiss;
        this.saveFailed = saveFailed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object columnScope, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        List list = (List) priorities.getValue();
        for (int i = 0; i < list.size(); i++) {
            final int index = i;
            SheetHost.action((i + 1) + ". " + list.get(i), () -> {
                priorities.setValue(VideoPriorities.move((List) priorities.getValue(), index, -1));
                return Unit.INSTANCE;
            }, composer);
        }
        Object message = error.getValue();
        if (message != null) {
            SheetHost.text(message.toString(), composer);
        }
        SheetHost.action(LocalizedStrings.localized("\u4fdd\u5b58", "Save", composer), () -> {
            if (!(Boolean) saving.getValue()) {
                saving.setValue(Boolean.TRUE);
                error.setValue(null);
                LaunchHelpers.launch(scope, null, null, (Function2) (receiver, continuation) -> save(continuation), 3);
            }
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }

    private Object save(Object continuation) {
        Object result;
        try {
            result = store.invoke(priorities.getValue(), continuation);
        } catch (RuntimeException e) {
            saving.setValue(Boolean.FALSE);
            error.setValue(saveFailed);
            return Unit.INSTANCE;
        }
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        saving.setValue(Boolean.FALSE);
        sheetState.hide();
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
