// Stands in for Compose runtime's ManagedRetainedValuesStore (the retain API) under the name ValuesStore: values retained while its composition is away, kept until it comes back or the store is disposed.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ValuesStore {
    /** Retained values by key. */
    public final Map values = new LinkedHashMap();
    /** Installed in a composition. */
    public boolean entering;
    public boolean disposed;
    /** Keeping values that leave the composition (between enter and exit). */
    public boolean retaining;

    /** The composition it is installed in starts: values leaving it are retained from now on. */
    public void enter() {
        retaining = true;
    }

    /** The composition is back: retained values not taken again are dropped. */
    public void exit() {
        retaining = false;
    }

    public void dispose() {
        disposed = true;
        retaining = false;
        values.clear();
    }
}
