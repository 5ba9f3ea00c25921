// Stands in for Compose's PositionCalculator under the name KeyCache: maps a position on the screen to one in the root layout (packed offsets).
package unnamed;

public interface KeyCache {
    long toLocalPosition(long screenPosition);
}
