// Stands in for the semantics block of a clickable surface (Compose TV's Surface): its click and long-click actions, and disabled when it is.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickSemantics implements Function1 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    /**
     * Stored but never read by invoke, so every kind writes the same actions.
     */
    public final int kind;

    public ClickSemantics(boolean enabled, Function0 onClick, Function0 onLongClick, int kind) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        PropertySink config = (PropertySink) receiver;
        config.set(SemanticsActionKeys.ON_CLICK, new SemanticsAction(null, (Function0) () -> {
            onClick.invoke();
            return true;
        }));
        if (onLongClick != null) {
            config.set(SemanticsActionKeys.ON_LONG_CLICK, new SemanticsAction(null, (Function0) () -> {
                onLongClick.invoke();
                return true;
            }));
        }
        if (!enabled) {
            config.set(SemanticsProperties.DISABLED, Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
