// Stands in for Compose's Path interface under the name DrawPath (bf, the platform-backed path, is the class of the paths).
package unnamed;

public interface DrawPath {
    /** The platform path drawn and clipped with. */
    android.graphics.Path asAndroidPath();
}
