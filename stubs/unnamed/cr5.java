// Another name of AndroidSVG's Length (see CssLength), as the rect element's fields are typed; g isZero, c the value as
// given, b the value in pixels against a reference size (percentages), l (SvgLengthNames.kt) the unit.
package unnamed;

public interface cr5 {
    default boolean g() {
        return ((CssLength) this).isZero();
    }

    default float c() {
        return ((CssLength) this).toPixelsStatic();
    }

    default float b(ws5 renderer, float max) {
        return ((CssLength) this).toPixelsOfPercent(renderer, max);
    }
}
