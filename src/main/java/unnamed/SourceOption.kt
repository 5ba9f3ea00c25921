package unnamed

/** One choice of a source picker: the source and the label shown for it (StateActionRunner's default kind). */
class SourceOption(@JvmField val source: SourceEntry, @JvmField val label: String)
