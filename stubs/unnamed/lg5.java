// Stands in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef (a variable that a lambda captures and writes) under the obfuscated name lg5 (k: element).
package unnamed;

public final class lg5 {
    public Object k;

    public lg5() {
    }

    /** The int is the tag that the compiled code passes; it leaves the value null. */
    public lg5(int tag) {
    }
}
