/*
 * Restart block of ComposeHelpers2.TitledSheet. When the composer invokes it, it calls TitledSheet
 * again with the captured title, onDismiss and content, on the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComposeHelpers2.TitledSheet: reruns it with the captured arguments.
 */
public final class TitledSheetRestarter implements Function2 {
    public final String title;
    public final Function0 onDismiss;
    public final ComposableContent content;
    public final int changed;
    public final int kind;

    public TitledSheetRestarter(String title, Function0 onDismiss, ComposableContent content, int changed, int kind) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The captured changed flags get their lowest bit set before
        // CommonUtilsKt.updateChangedFlags. The second invoke argument plays no part.
        ComposeHelpers2.TitledSheet(title, onDismiss, content, (Composer) composer, CommonUtilsKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
