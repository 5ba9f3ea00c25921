package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a source session chose for each query, by query name: the selected key ("ep:" and the
 * value) and the value itself; once closed it takes no more choices (TaskCallback's default kind).
 */
public class SourceState {
    public final Map keys = new LinkedHashMap();
    public final Map values = new LinkedHashMap();
    public boolean closed;
    /** What is chosen now, as a list screen shows it (SourceSnapshot.current; null: nothing yet). */
    public final StateFlowFactory flow = StateFlowFactory.create(SourceSnapshot.EMPTY);
}
