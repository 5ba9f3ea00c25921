package unnamed;

import java.util.Collections;
import kotlin.Unit;

/**
 * A row's semantics block (ComposeBlock2 kinds 5 and 8): sets the row's content description from
 * its ItemState (when it has one) and, for kind 2, whether the row is selected.
 */
public final class ItemStateAction implements Callback {
    public final ItemState state;
    public final int kind;

    public ItemStateAction(ItemState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ActionDispatcher2 properties = (ActionDispatcher2) receiver;
        if (this.state.description != null) {
            properties.dispatch(SemanticsProperties.CONTENT_DESCRIPTION, Collections.singletonList(this.state.description));
        }
        if (this.kind == 2) {
            properties.dispatch(SemanticsProperties.SELECTED, this.state.selected);
        }
        return Unit.INSTANCE;
    }
}
