package unnamed

/** The resume line of the detail screen: how far an entry was played, and its label. */
object ProgressFormat {
    /**
     * The fraction (0 to 1) of the entry played: the selected stream's position when it has one,
     * else the entry's, over the entry's duration; null without a position or a duration.
     */
    @JvmStatic
    fun progressOf(entry: SourcePlaybackEntry?, streamKey: String?): Float? {
        if (entry == null) {
            return null
        }
        val stream = entry.streams().firstOrNull { it.key() == streamKey }
        val position = stream?.positionMs ?: entry.positionMs() ?: return null
        val duration = entry.durationMs() ?: return null
        if (duration <= 0L) {
            return null
        }
        return (position.toFloat() / duration.toFloat()).coerceIn(0.0f, 1.0f)
    }

    /** "Continue S2" (the season) or "Continue", "Play" when the entry was never started; the entry's resume info follows. */
    @JvmStatic
    fun resumeLabel(entry: SourcePlaybackEntry?, season: Int?, composer: bj2): String {
        if (entry == null || (entry.positionMs() ?: 0L) <= 0L) {
            return LocalizedStrings.stringResource("\u64ad\u653e", "Play", composer)
        }
        val label = LocalizedStrings.stringResource("\u7ee7\u7eed", "Continue", composer)
        val info = entry.resumeInfo() ?: if (season != null) "S$season" else null
        return if (info != null) "$label $info" else label
    }
}
