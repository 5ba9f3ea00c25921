// Stands in for Kotlin's kotlin.jvm.internal.Ref.IntRef (a variable that a lambda captures and writes) under the app's
// renamed name IntHolder.
package unnamed;

public class IntHolder {
    public int value;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }
}
