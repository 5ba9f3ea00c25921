// Stands in for the semantics block of Compose TV's BaseListItem under the name SelectedSemantics: it sets selected.
package unnamed;

import kotlin.Unit;

public final class SelectedSemantics implements Callback {
    public final boolean selected;

    /** flags is the lambda's arity tag of the first commit; it plays no part. */
    public SelectedSemantics(boolean selected, int flags) {
        this.selected = selected;
    }

    @Override
    public Object invoke(Object receiver) {
        ((PropertySink) receiver).set(SemanticsProperties.SELECTED, selected);
        return Unit.INSTANCE;
    }
}
