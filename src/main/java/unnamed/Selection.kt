package unnamed

/** What the main screen browses: a media source, a provider, a profile, or nothing yet. */
interface Selection

/** Nothing is selected yet. */
object NoSelection : Selection

/** The profile with this id is selected. */
data class ProfileSelection(@JvmField val profileId: String) : Selection
