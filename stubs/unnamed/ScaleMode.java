// Stands in for Compose's ContentScale under the name ScaleMode: how a source size is scaled into a destination size (sizes and the factor as two packed floats, x high).
package unnamed;

public interface ScaleMode {
    long computeScaleFactor(long srcSize, long dstSize);
}
