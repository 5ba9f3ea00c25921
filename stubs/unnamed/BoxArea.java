// Stands in for Compose's BoxScope under the name BoxArea (see r20; BoxScopeImpl is the instance).
package unnamed;

public interface BoxArea {
}
