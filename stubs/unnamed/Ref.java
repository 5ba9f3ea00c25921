// Stands in for Kotlin's kotlin.jvm.internal.Ref.IntRef under the app's renamed name Ref.
package unnamed;

public class Ref extends IntHolder {
    public Ref() {
    }
}
