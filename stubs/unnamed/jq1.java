// Stands in for Compose's DisposableEffectResult under the name jq1: a() undoes what the effect did when it leaves the composition.
package unnamed;

public interface jq1 extends DisposeHandle {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
