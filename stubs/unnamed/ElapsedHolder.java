// Stands in for Kotlin's kotlin.jvm.internal.Ref.FloatRef (a variable that a lambda captures and writes) under the app's renamed name ElapsedHolder.
package unnamed;

public class ElapsedHolder extends FloatRef {
    public ElapsedHolder() {
    }
}
