// Stands in for Compose animation's EnterTransition under the name AsyncBlock: how content enters an AnimatedVisibility
// (its fade, slide, size change and scale; the app's transitions extend it).
package unnamed;

public abstract class AsyncBlock {
}
