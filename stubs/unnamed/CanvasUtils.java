// Stands in for the graphics layer helpers of Compose under the name CanvasUtils: the one layer scope that layer blocks are run against, reset before each run.
package unnamed;

public final class CanvasUtils {
    public static Controller2 cached;

    private CanvasUtils() {
    }
}
