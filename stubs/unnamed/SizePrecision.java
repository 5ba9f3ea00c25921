// Another name of Coil's Precision (see Precision).
package unnamed;

public interface SizePrecision {
    int ordinal();

    Precision EXACT = Precision.EXACT;
    Precision INEXACT = Precision.INEXACT;
}
