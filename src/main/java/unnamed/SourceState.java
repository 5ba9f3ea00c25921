package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a source session chose for each query, by query name: the selected key ("ep:" and the
 * value) and the value itself; once closed it takes no more choices (TaskCallback's default kind).
 */
public class SourceState implements ItemListener, CompletionTarget {
    public final Map keys = new LinkedHashMap();
    public final Map values = new LinkedHashMap();
    public boolean closed;
    /** What is chosen now, as a list screen shows it (SourceSnapshot.current; null: nothing yet). */
    public final StateFlowFactory flow = StateFlowFactory.create(SourceSnapshot.EMPTY);

    /** Makes item the current choice (ProviderCallbacks kind 0); a closed session keeps what it has. */
    @Override
    public void onItem(Object item) {
        if (!closed) {
            flow.setValue(new SourceSnapshot(item));
        }
    }

    /** Forgets the current choice (the list's effect left: ListenerHandle). */
    @Override
    public void reset() {
        flow.setValue(SourceSnapshot.EMPTY);
    }

    /** Closes the session once its list is no longer active (SuspendWorkLambda kind 1). */
    @Override
    public void complete() {
        closed = true;
    }
}
