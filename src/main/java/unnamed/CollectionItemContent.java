package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The source picker's component rows (SectionsRenderer kind 3, after the media servers): the component source at an
 * index of items, tagged "component:" and its id and marked when its id is selectedId; OK hands it to onPick. onOther
 * is the picker's third callback, which these rows are given and do not call.
 */
public final class CollectionItemContent implements ComposableItem {
    public final List items;
    public final FlingController fling;
    public final String selectedId;
    public final Callback onPick;
    public final Callback onOther;

    public CollectionItemContent(List items, FlingController fling, String selectedId, Callback onPick, Callback onOther) {
        this.items = items;
        this.fling = fling;
        this.selectedId = selectedId;
        this.onPick = onPick;
        this.onOther = onOther;
    }

    @Override
    public Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Component component = (Component) items.get(((Number) indexArg).intValue());
        UiUtils.SearchField(component.name, "component:" + component.id, component.id.equals(selectedId), () -> onPick.invoke(component),
                null, null, composer, 0, 16);
        return Unit.INSTANCE;
    }
}
