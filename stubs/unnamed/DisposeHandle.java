// Stands in for Compose's DisposableEffectResult under the name DisposeHandle: what a disposable effect undoes when it leaves.
package unnamed;

public interface DisposeHandle extends androidx.compose.runtime.DisposableEffectResult {
}
