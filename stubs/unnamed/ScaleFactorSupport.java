// Stands in for the flag that ArrangementStrategy.maxScaleFactor reads and does not use.
package unnamed;

public final class ScaleFactorSupport {
    public static int flag;

    private ScaleFactorSupport() {
    }
}
