// Stands in for Compose's Path under the name PainterShape (bf, the platform-backed path, is the class of the paths).
package unnamed;

public interface PainterShape extends DrawPath {
}
