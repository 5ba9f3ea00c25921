package unnamed;

/**
 * What a DisposableEffect that only sets enabled flags returns (SwitchFunction2 kinds 0 and 3: onDispose {}): leaving the
 * composition undoes nothing, since the handler it set is itself removed by its own effect.
 */
public final class StoreBinding implements DisposeHandle {
    public final EffectScope scope;
    public final Object target;
    public final int kind;

    public StoreBinding(EffectScope scope, Object target, int kind) {
        this.scope = scope;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
