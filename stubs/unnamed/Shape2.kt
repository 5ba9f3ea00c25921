// Stands in for Compose's Shape, Material's Shapes and the layout scopes' instances under the names PlayerUiUtils gives them: Shape2 (Shape), Shapes2 (ShapeTheme), ColumnScopeInstance and RowScopeInstance (their instance), Composable3 (a content lambda of a scope, composer and changed flags).
package unnamed

typealias Shape2 = Shape
typealias Shapes2 = ShapeTheme
typealias Composable3 = Function3<Any?, Any?, Any?, Any?>

object ColumnScopeInstance {
    @JvmField
    val instance: lm0 = ColumnScopeImpl.INSTANCE
}

object RowScopeInstance {
    @JvmField
    val instance: androidx.compose.foundation.layout.RowScope = androidx.compose.foundation.layout.RowScopeInstance
}
