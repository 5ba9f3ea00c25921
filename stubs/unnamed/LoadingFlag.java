// Stands in for Kotlin's kotlin.jvm.internal.Ref.BooleanRef (a flag that a lambda captures and writes) under the app's renamed name LoadingFlag.
package unnamed;

public class LoadingFlag extends BooleanRef {
    public LoadingFlag() {
    }

    /** The int is the tag that the compiled code passes; it leaves the flag false. */
    public LoadingFlag(int tag) {
    }
}
