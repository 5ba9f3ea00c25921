// Stands in for Compose's SemanticsPropertyKey under the name DispatchTarget: what ActionDispatcher2 (a semantics property receiver) sets a value under (see SemanticsKey).
package unnamed;

public interface DispatchTarget {
}
