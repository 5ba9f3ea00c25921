// Stands in for the weak reference through which an input session registry holds each session.
package unnamed;

import java.lang.ref.WeakReference;

public final class ConnectionRef extends WeakReference {
    public ConnectionRef(Object referent) {
        super(referent);
    }
}
