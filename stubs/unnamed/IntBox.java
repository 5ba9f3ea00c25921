// Stands in for Kotlin's kotlin.jvm.internal.Ref.IntRef under the app's renamed name IntBox.
package unnamed;

public class IntBox extends IntHolder {
    public IntBox() {
    }
}
