// Stands in for Compose layout helpers under the names PlayerUiUtils gives them: UiNodes (the node setters and alignments, UiConstants), NodeFactories (the layout node's constructor), ColumnPolicies/RowPolicies/Boxes (the measure policies), AlignmentLambda (a spaced arrangement's alignment) and Weights (RowScope.weight).
package unnamed

typealias UiNodes = UiConstants
typealias NodeFactories = PlaybackNode
typealias ColumnPolicies = Columns
typealias RowPolicies = RowLayouts
typealias Boxes = BoxLayouts
typealias AlignmentLambda = ArrangementAlignment
typealias Weights = WeightSpec
