// Stands in for Kotlin's kotlin.jvm.internal.Ref.BooleanRef (a variable that a lambda captures and writes) under the app's renamed name BoolRef.
package unnamed;

public class BoolRef extends BooleanRef {
    public BoolRef() {
    }

    /** The int is the tag that the compiled code passes; it leaves the value at its default. */
    public BoolRef(int tag) {
    }
}
