package unnamed

/** A screen that may hold one action to run before it navigates away. */
open class SceneHost {
    @JvmField var pendingAction: (() -> Unit)? = null
}

/** Where a navigation goes. */
open class SceneTarget

/** Moves the screen to a target. */
fun interface SceneNavigator {
    fun navigate(target: SceneTarget)
}
