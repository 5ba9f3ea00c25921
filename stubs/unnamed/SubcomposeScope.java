// Stands in for Compose's SubcomposeMeasureScope under the name SubcomposeScope: the density (and direction) of the layout whose content is composed from its constraints, as BoxWithConstraints gives it.
package unnamed;

public interface SubcomposeScope extends he1 {
    e93 getLayoutDirection();
}
