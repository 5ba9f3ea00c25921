// Stands in for Compose's ContentScale: the scale factor (packed as two floats) that fits a source size into a target size.
package unnamed;

public interface ScaleFactorProvider {
    long maxScaleFactor(long srcSize, long targetSize);
}
