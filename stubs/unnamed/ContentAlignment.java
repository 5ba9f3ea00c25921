// Stands in for Compose's Alignment (2D) under the name ContentAlignment (see TimeResolver and ua).
package unnamed;

public interface ContentAlignment extends TimeResolver {
}
