// Stands in for a merged DisposableEffect body of Compose's copies under the obfuscated name v36; kind 9 is tapPressTextFieldModifier's: leaving, the press held in the state is dropped (with no interaction source there is no Cancel to emit).
package unnamed;

public final class v36 implements th2 {
    public final d94 state;
    public final int kind;

    public v36(d94 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a(Object effectScope) {
        if (kind != 9) {
            throw new IllegalStateException("v36 kind " + kind);
        }
        return (DisposeHandle) () -> state.setValue(null);
    }
}
