// Stands in for Compose animation's ExitTransition under the name AsyncOptions: how content leaves an AnimatedVisibility.
package unnamed;

public abstract class AsyncOptions {
}
