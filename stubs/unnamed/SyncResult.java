// Stands in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef (a variable that a lambda captures and writes) under the app's renamed name SyncResult.
package unnamed;

public class SyncResult extends ObjectHolder {
    public SyncResult() {
    }

    /** The int is the tag that the compiled code passes; it leaves the value at its default. */
    public SyncResult(int tag) {
        super(tag);
    }
}
