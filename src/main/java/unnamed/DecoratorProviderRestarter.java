/*
 * Rerun block that calls one of three ComposeHelpers2 decorator providers again, with the stored
 * content and the composer it is invoked with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComposeHelpers2's decorator providers; kind picks which one reruns:
 * 7 ProvideSecondaryDecorator, 8 ProvideNavigationDecorator, 9 ProvideDefaultDecorator.
 */
public final class DecoratorProviderRestarter implements Function2 {
    public final ComposableContent content;
    public final int changed;
    public final int kind;

    public DecoratorProviderRestarter(ComposableContent content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object ignored) {
        Composer composer = (Composer) p1;
        // The saved changed flags get their lowest bit set before updateChangedFlags, so each
        // rerun passes the same adjusted flags.
        int flags = CommonUtilsKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 7:
                ComposeHelpers2.ProvideSecondaryDecorator(content, composer, flags);
                break;
            case 8:
                ComposeHelpers2.ProvideNavigationDecorator(content, composer, flags);
                break;
            // Any kind other than 7 or 8 reruns ProvideDefaultDecorator.
            default:
                ComposeHelpers2.ProvideDefaultDecorator(content, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
