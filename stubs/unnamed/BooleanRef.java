// Stands in for Kotlin's kotlin.jvm.internal.Ref.BooleanRef (a variable that a lambda captures and writes) under the app's renamed name BooleanRef.
package unnamed;

public class BooleanRef {
    public boolean value;

    public BooleanRef() {
    }
}
