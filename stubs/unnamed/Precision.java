// Stands in for Coil's Precision: whether the decoded image must match the requested size exactly or may be larger; ImagePrecision, SizePrecision, t45 and i75 are its other names.
package unnamed;

public enum Precision implements ImagePrecision, SizePrecision, t45, i75 {
    EXACT,
    INEXACT
}
