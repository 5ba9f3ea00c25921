// Stands in for Kotlin's kotlin.jvm.functions.Function0 under the app's renamed name Producer, whose method is produce.
package unnamed;

public interface Producer extends Supplier2 {
    Object produce();

    @Override
    default Object invoke() {
        return produce();
    }
}
