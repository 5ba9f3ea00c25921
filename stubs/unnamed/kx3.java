// Stands in for the owner of a Media3 task under the obfuscated name kx3 (only what the task reads is known): W works out a value
// for a request from the current one (I), and the task publishes it in O.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class kx3 {
    public final AtomicReference O = new AtomicReference();
    public volatile Object I;

    public abstract Object W(qa2 request, Object current, int flags);
}
