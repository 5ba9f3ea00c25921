// Stands in for AndroidSVG's Length.unit under the obfuscated field name l (see cr5 and CssLength).
package unnamed

val cr5.l: Int get() = (this as CssLength).unit
