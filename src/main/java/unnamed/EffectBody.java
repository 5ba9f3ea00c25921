package unnamed;

import kotlin.Unit;

/**
 * The resource section's LaunchedEffect keyed on the form's message (kind 4): once the form reports
 * the resource saved, the section closes.
 */
public final class EffectBody implements hi2 {
    public final Supplier2 onDismiss;
    public final androidx.compose.runtime.State formState;
    public final int kind;

    public EffectBody(Supplier2 onDismiss, androidx.compose.runtime.State formState, Object continuation, int kind) {
        this.onDismiss = onDismiss;
        this.formState = formState;
        this.kind = kind;
    }

    @Override
    public Object l(Object scope, Object continuation) {
        if (((ResourceFormState) this.formState.getValue()).saved != null) {
            this.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
