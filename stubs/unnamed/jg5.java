// Stands in for Kotlin's kotlin.jvm.internal.Ref.IntRef (a variable that a lambda captures and writes) under the obfuscated name jg5 (k: element).
package unnamed;

public final class jg5 {
    public int k;
}
