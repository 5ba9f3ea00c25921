// Stands in for Compose's SubcomposeLayoutState / layout scope as a layout's values are collected under the name LayoutSource.
package unnamed;

public interface LayoutSource {
}
