// Stands in for a merged class of the app: the spaced arrangement's alignment lambda (see ArrangementAlignment) and two collection failures (R8 joined their statics here).
package unnamed;

public class ExitInfoCast extends ArrangementAlignment {
    public ExitInfoCast(int kind) {
        super(kind);
    }

    public static void throwConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    public static void invalidate() {
        throw new java.util.ConcurrentModificationException();
    }
}
