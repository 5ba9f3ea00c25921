// Stands in for Kotlin's kotlin.jvm.internal.Ref.FloatRef (a variable that a lambda captures and writes) under the obfuscated name ig5 (k: element).
package unnamed;

public final class ig5 {
    public float k;
}
