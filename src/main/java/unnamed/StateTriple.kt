package unnamed

/**
 * Three values and the kind they were made for: PlayerUiUtils' current and default state (kind 19,
 * all three empty). Its first commit names it Builder, whose merged class in Builder.kt has no kind
 * 19 (no member reads such a Builder), so it is a meaning of its own here.
 */
class StateTriple(@JvmField val primary: Any?, @JvmField val secondary: Any?, @JvmField val tertiary: Any?, @JvmField val kind: Int)
