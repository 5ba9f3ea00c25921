// Stands in for Compose's SemanticsPropertyKey under its own name (see SemanticsKey).
package unnamed;

public interface SemanticsPropertyKey {
}
