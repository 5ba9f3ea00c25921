package unnamed;

import java.util.function.BiFunction;
import kotlin.jvm.functions.Function2;

/**
 * The remapping function CachedMediaRepository gives computeIfPresent: it calls the wrapped
 * update (kind 0: ValueUpdater, a report's result; kind 1: TouchUpdater) with key and value, and
 * the map keeps what it returns. Raw, so Kotlin passes it for any map's types.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MapUpdater implements BiFunction {
    public final int kind;
    public final Function2 update;

    public MapUpdater(int kind, Function2 update) {
        this.kind = kind;
        this.update = update;
    }

    @Override
    public Object apply(Object key, Object value) {
        return update.invoke(key, value);
    }
}
