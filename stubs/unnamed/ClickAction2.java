// Stands in for Kotlin's kotlin.jvm.functions.Function0 under the app's renamed name ClickAction2.
package unnamed;

public interface ClickAction2 extends Supplier2 {
    default Object perform() {
        return invoke();
    }
}
