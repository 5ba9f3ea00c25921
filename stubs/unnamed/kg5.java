// Stands in for Kotlin's kotlin.jvm.internal.Ref.LongRef (a variable that a lambda captures and writes) under the obfuscated name kg5 (k: element).
package unnamed;

public final class kg5 {
    public long k;
}
