/*
 * Compose State whose value is exposed through an Object-typed getValue.
 */
package unnamed;

public interface ValueHolder extends androidx.compose.runtime.State {
    Object getValue();
}
