// Stands in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef (a variable that a lambda captures and writes) under the app's renamed name StarredState (value: element).
package unnamed;

public final class StarredState {
    public Object value;

    public StarredState() {
    }

    /** The int is the tag that the compiled code passes; it leaves the value null. */
    public StarredState(int tag) {
    }
}
