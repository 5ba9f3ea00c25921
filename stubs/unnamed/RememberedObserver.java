// Stands in for Compose's RememberObserver under the name RememberedObserver (StateObserver is one).
package unnamed;

public interface RememberedObserver extends androidx.compose.runtime.RememberObserver {
}
