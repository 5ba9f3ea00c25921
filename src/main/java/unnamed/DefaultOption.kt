package unnamed

/**
 * The settings screen's default detail page, the app update page ("Check TV updates", StateActionRunner
 * kind 21; ConfigApplier's kinds above 5): what TextAppender.putAndSet opens.
 */
object DefaultOption
