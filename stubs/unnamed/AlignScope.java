// Stands in for Compose's layout content scope (RowScope of a button's content) under the name AlignScope.
package unnamed;

public interface AlignScope {
}
