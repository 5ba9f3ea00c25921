// Stands in for Compose's DisposableEffectResult under the name EffectDisposer (one result: see DisposeHandle).
package unnamed;

public interface EffectDisposer extends DisposeHandle {
}
