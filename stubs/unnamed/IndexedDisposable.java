// Stands in for a merged DisposableEffectResult of Compose's copies under the name IndexedDisposable: kind 0 (a popup's position effect) undoes nothing.
package unnamed;

/**
 * What a disposable effect returns when leaving the composition undoes nothing (kind 0: the popup
 * position effect of SwitchLambda2 kind 3, whose provider is replaced by the next run).
 */
public final class IndexedDisposable implements DisposeHandle {
    public final int kind;

    public IndexedDisposable(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
