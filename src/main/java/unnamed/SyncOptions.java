package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * A two-argument suspend block (arity 3 with its continuation) chosen by kind. Kind 0 combines
 * the continue-watching state with the visible resources into PlayerViewModel's UI state.
 */
public final class SyncOptions implements Function3<Object, Object, Object, Object> {
    public final int arity;
    public final Continuation completion;
    public final int kind;
    /** What the block captured, or null. */
    public Object owner;

    public SyncOptions(int arity, Continuation completion, int kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    /** The block with what it captured (kind 8: ContentViewModel's component manager). */
    public SyncOptions(Object owner, Continuation completion, int kind) {
        this(3, completion, kind);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object first, Object second, Object continuation) {
        switch (this.kind) {
            case 0: {
                ContinueWatchingState state = (ContinueWatchingState) first;
                List resources = (List) second;
                return new SharingConfig(state, new EntryIndex(state.groups, resources));
            }
            case 8: {
                // ContentViewModel's search sources of the components (their installed list and its revision): each
                // enabled, shown component's search data sources, as the source list shows them.
                List components = (List) first;
                java.util.ArrayList sections = new java.util.ArrayList();
                for (Object element : components) {
                    Component component = (Component) element;
                    if (component.status != ComponentStatus.ENABLED || component.isHidden) {
                        continue;
                    }
                    for (Object source : component.dataSources) {
                        DataSourceInfo info = (DataSourceInfo) source;
                        if (info.isSearch()) {
                            sections.add(new SourceSectionInfo(new ComponentSource(component.id, info.id), component.name, component.icon));
                        }
                    }
                }
                return sections;
            }
            default:
                throw new IllegalStateException("SyncOptions kind " + this.kind);
        }
    }
}
