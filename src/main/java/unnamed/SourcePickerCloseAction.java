package unnamed;

import kotlin.Unit;

/**
 * Closing the favorite source picker (ConfigScreenContent case 1's Close button, kind 1; the
 * picker dialog's dismiss, kind 0): the picker closes (isOpen false), the latest onOpenChange
 * callback (openChange, a remembered updated state) hears false and, in scope, focus goes back to
 * the "favorite-sources" button through its requester.
 */
public final class SourcePickerCloseAction extends ti2 implements rh2 {
    public final g11 scope;
    public final d94 isOpen;
    public final d94 openChange;
    public final re2 requester;
    public final int kind;

    public SourcePickerCloseAction(g11 scope, d94 isOpen, d94 openChange, re2 requester, int kind) {
        super(0, isOpen, d94.class, "closePicker", "closePicker()V", 0);
        this.scope = scope;
        this.isOpen = isOpen;
        this.openChange = openChange;
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public Object b() {
        isOpen.setValue(Boolean.FALSE);
        Object callback = openChange.getValue();
        if (callback instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) callback).invoke(Boolean.FALSE);
        }
        z33.K(scope, null, null, (kotlin.jvm.functions.Function2) (coroutineScope, continuation) -> {
            requester.requestFocus();
            return Unit.INSTANCE;
        }, 3);
        return Unit.INSTANCE;
    }
}
