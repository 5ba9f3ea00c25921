// Stands in for Coil's AsyncImagePainter as a subcompose image scope holds it: the painter whose state the scope's content shows.
package unnamed;

public interface PainterSource {
}
