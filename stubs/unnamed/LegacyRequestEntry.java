// Stands in for the request of Compose's older bring-into-view queue under the name LegacyRequestEntry: only its continuation.
package unnamed;

/** A waiting request of the older RequestQueue variant (kind 1): only its continuation. */
public final class LegacyRequestEntry {
    public final oa0 continuation;

    public LegacyRequestEntry(oa0 continuation) {
        this.continuation = continuation;
    }
}
