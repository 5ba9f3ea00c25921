// Stands in for Kotlin's kotlin.jvm.internal.Ref.FloatRef (a variable that a lambda captures and writes) under the app's renamed name FloatRef.
package unnamed;

public class FloatRef {
    public float value;

    public FloatRef() {
    }
}
