// Stands in for Compose's FlingBehavior under the obfuscated name cb1 (FlingHandler is the interface); DpadFling is the default of a list moved by the D-pad, which no touch flings: it leaves the whole velocity.
package unnamed

typealias cb1 = FlingHandler

object DpadFling : FlingHandler {
    override suspend fun FloatEasing.performFling(initialVelocity: Float): Float = initialVelocity
}
