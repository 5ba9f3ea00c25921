// Another name of Coil's Precision (see Precision).
package unnamed;

public interface t45 {
    Precision EXACT = Precision.EXACT;
    Precision INEXACT = Precision.INEXACT;
}
