package unnamed

/** A media server resource id, compared by value (the backup's duplicate check). */
typealias ResourceId = Id

/**
 * WindowBoundsProvider's merged actions by kind (its FOCUS_ACTION_0..2); nothing reads more of
 * them than their kind.
 */
class FocusActions(@JvmField val kind: Int)

/** WindowBoundsProvider's shared action (kind 20); nothing reads more of it than its kind. */
class SharedActions(@JvmField val kind: Int)

/** WindowBoundsProvider's value action (kind 11); nothing reads more of it than its kind. */
class ValueActions(@JvmField val kind: Int)
