// Stands in for RowScope.weight under the name Weights: a share of the row's free width (see WeightSpec), as a modifier.
package unnamed

object Weights {
    @JvmStatic
    fun weight(weight: Float): Modifier2 = DefaultModifier.instance.then(WeightSpec.weight(weight)) as Modifier2
}
