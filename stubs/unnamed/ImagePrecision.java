// Another name of Coil's Precision (see Precision).
package unnamed;

public interface ImagePrecision {
    Precision EXACT = Precision.EXACT;
    Precision INEXACT = Precision.INEXACT;
}
