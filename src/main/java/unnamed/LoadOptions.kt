package unnamed

/** The options a generated subtitle was made with: their id (part of its cache key) and label (AiLanguage is one: the target language). */
open class LoadOptions(@JvmField val id: String, @JvmField val label: String)
