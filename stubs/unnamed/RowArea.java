// Stands in for Compose's RowScope under the name RowArea (see jq5, the scope a Row gives its content).
package unnamed;

public interface RowArea {
}
