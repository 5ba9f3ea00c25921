// Stands in for Kotlin's kotlin.jvm.internal.Ref.LongRef (a variable that a lambda captures and writes) under the app's renamed name LongRef.
package unnamed;

public class LongRef {
    public long value;

    public LongRef() {
    }
}
