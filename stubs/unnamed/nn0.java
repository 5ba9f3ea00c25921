// Stands in for Kotlin's kotlin.LazyKt under the app's renamed name nn0 (merged helpers).
package unnamed;

public class nn0 extends Lazies {
    protected nn0() {
    }

    /** listSaver(save, restore): the value saved as the list save makes, restored from it. */
    public static ou5 A(kotlin.jvm.functions.Function2 save, kotlin.jvm.functions.Function1 restore) {
        return new ou5(0, save, restore);
    }
}
