// Stands in for the semantics block of a selectable surface (Compose TV's Surface): whether it is selected, its click action, and disabled when it is.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectableSemantics implements Function1 {
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;

    public SelectableSemantics(boolean selected, boolean enabled, Function0 onClick) {
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object receiver) {
        PropertySink config = (PropertySink) receiver;
        config.set(SemanticsProperties.SELECTED, selected);
        config.set(SemanticsActionKeys.ON_CLICK, new SemanticsAction(null, (Function0) () -> {
            onClick.invoke();
            return true;
        }));
        if (!enabled) {
            config.set(SemanticsProperties.DISABLED, Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
