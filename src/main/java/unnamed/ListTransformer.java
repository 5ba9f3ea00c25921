/*
 * A callback with two behaviours chosen by constructor argument order: (String, Callback) maps a
 * list of PluginManifest entries, and (Callback, String) passes the name to the callback when a
 * SignalHolder is ready.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListTransformer implements Callback {
    public final int mode;
    public final String name;
    public final Callback action;

    public ListTransformer(Callback callback, String str) {
        this.mode = 1;
        this.action = callback;
        this.name = str;
    }

    public ListTransformer(String str, Callback callback) {
        this.mode = 0;
        this.name = str;
        this.action = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        String str = this.name;
        Callback callback = this.action;
        switch (mode) {
            case 0: {
                Iterable iterable = (List) obj;
                iterable.getClass();
                // Builds a new list in the same order; entries with no plugin, a disabled one or
                // another id are kept as they are, and each match, not only the first, is rebuilt
                // from the callback's Component and the original fallback.
                ArrayList arrayList = new ArrayList<>(CollectionUtils3.sizeOrDefault(iterable, 10));
                for (PluginManifest pluginManifest : (Iterable<PluginManifest>) iterable) {
                    Component component = pluginManifest.plugin;
                    // Replace only the enabled component whose id matches
                    if (component != null && !component.disabled && component.id.equals(str)) {
                        pluginManifest = new PluginManifest((Component) callback.invoke(component), pluginManifest.fallback);
                    }
                    arrayList.add(pluginManifest);
                }
                return arrayList;
            }
            default: {
                SignalHolder signalHolder = (SignalHolder) obj;
                signalHolder.getClass();
                // VoidResult is returned whether or not the holder was ready.
                if (signalHolder.isReady()) {
                    callback.invoke(str);
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
