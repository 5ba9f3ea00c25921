// Stands in for Compose's FlingBehavior under the name FlingHandler: flings a scroll scope from an initial velocity and returns the velocity left.
package unnamed

interface FlingHandler {
    suspend fun FloatEasing.performFling(initialVelocity: Float): Float
}
