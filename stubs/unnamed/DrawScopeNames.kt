// Stands in for Compose's CanvasDrawScope (ua0, see CanvasScope) and its DrawParams under their obfuscated member names:
// k the draw params; a the density, b the layout direction, c the canvas, d the size.
package unnamed

typealias ua0 = CanvasScope

val CanvasScope.k: DrawParams get() = drawParams

var DrawParams.a: he1
    get() = density
    set(value) {
        density = value
    }

var DrawParams.b: e93
    get() = layoutDirection
    set(value) {
        layoutDirection = value as LayoutDirection
    }

var DrawParams.c: sa0
    get() = canvas as sa0
    set(value) {
        canvas = value
    }

var DrawParams.d: Long
    get() = size
    set(value) {
        size = value
    }
