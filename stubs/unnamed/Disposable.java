// Stands in for Compose's DisposableEffectResult under the name Disposable (one result: see DisposeHandle).
package unnamed;

public interface Disposable extends DisposeHandle {
}
