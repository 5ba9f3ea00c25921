// Stands in for Kotlin's kotlin.jvm.internal.Ref.BooleanRef (a flag that a lambda captures and writes) under the obfuscated name hg5 (k: element).
package unnamed;

public final class hg5 {
    public boolean k;

    public hg5() {
    }

    /** The int is the tag that the compiled code passes; it leaves the flag false. */
    public hg5(int tag) {
    }
}
