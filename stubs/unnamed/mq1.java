// Stands in for kotlinx.coroutines.DisposableHandle under the obfuscated name mq1 (a dispose).
package unnamed;

public interface mq1 extends DisposableHandle {

    void a();

    @Override
    default void dispose() {
        a();
    }
}
