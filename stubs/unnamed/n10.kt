// Stands in for Compose's Modifier.border(width, brush, shape) element (BorderModifierNodeElement) under the obfuscated name n10: a line width dp wide, painted with brush along the inside of shape's outline, drawn behind the content.
package unnamed

fun n10(width: Float, brush: k50, shape: Shape): t34 =
    LayoutHelpers.drawBehind(DefaultModifier.instance, Callback { scope ->
        val draw = scope as DrawScope
        val px = draw.toPx(width)
        val outline = shape.createOutline(draw.getSize(), draw.getLayoutDirection(), draw)
        draw.drawOutline(outline, brush, 1f, StrokeStyle(px, 4f, 0, 0), 3)
        kotlin.Unit
    })
