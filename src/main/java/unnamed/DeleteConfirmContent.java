/*
 * Composes the body of a delete confirmation sheet: a question naming the resource, then a Delete
 * action bound to onConfirm and a Cancel action bound to onDismiss. LocalizedStrings picks each
 * text from its two language forms.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The delete confirmation sheet's content (ComposeHelpers2.DeleteResourceDialog): the question and
 * the delete and cancel actions.
 */
public final class DeleteConfirmContent implements SuspendFunction2 {
    public final Resource resource;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int kind;

    public DeleteConfirmContent(Resource resource, Function0 onConfirm, Function0 onDismiss, int kind) {
        this.resource = resource;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When the resource has no name the id is used, e.g. name null and id "abc" give Delete
        // "abc"?.
        String name = resource.name != null ? resource.name : resource.id;
        SheetHost.text(LocalizedStrings.localized("\u5220\u9664\u300c" + name + "\u300d\uff1f", "Delete \"" + name + "\"?", composer),
                composer);
        // The call order sets the order on the sheet: the question, then Delete, then Cancel.
        SheetHost.action(LocalizedStrings.localized("\u5220\u9664", "Delete", composer), onConfirm, composer);
        SheetHost.action(LocalizedStrings.localized("\u53d6\u6d88", "Cancel", composer), onDismiss, composer);
        return Unit.INSTANCE;
    }
}
