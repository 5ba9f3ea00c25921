package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * One-argument step over two captured maps; {@code taskId} selects the step (ActionRunner kind 0
 * flat-maps a map's keys through kind 25).
 */
public final class Transformer3 implements Function1 {
    public final int taskId;
    public final Object first;
    public final Object second;

    public Transformer3(int taskId, Object first, Object second) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object key) {
        // Kind 25: the key's values, each paired with the key as its track and the value the
        // result map holds for the key.
        java.util.Map data = (java.util.Map) this.first;
        java.util.Map result = (java.util.Map) this.second;
        Object values = data.get(key);
        List pairs = new ArrayList();
        if (values instanceof Iterable) {
            for (Object value : (Iterable) values) {
                pairs.add(new PairedItem((MediaIdentity) key, value, result.get(key)));
            }
        } else if (values != null) {
            pairs.add(new PairedItem((MediaIdentity) key, values, result.get(key)));
        }
        return pairs;
    }
}
