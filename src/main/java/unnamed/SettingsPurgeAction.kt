package unnamed

import kotlin.coroutines.coroutineContext

class SettingsPurgeAction(
    private val target: ContentRepository,
    private val caseIndex: Int
) {
    suspend operator fun invoke() {
        // Several indices share a token (4, 5 and 13 all commit "delete"); any index outside
        // 0..17, negative included, commits "font-import".
        val token = when (caseIndex) {
            0 -> "sort"
            1 -> "share"
            2 -> "clear"
            3 -> "comment-filter"
            4 -> "delete"
            5 -> "delete"
            6 -> "danmaku-default"
            7 -> "danmaku-default"
            8 -> "danmaku-add"
            9 -> "clear"
            10 -> "mpv-config"
            11 -> "playback-logs"
            12 -> "video-priorities"
            13 -> "delete"
            14 -> "search"
            15 -> "hidden"
            16 -> "phone-assistant"
            17 -> "subtitle-font"
            else -> {
                nq0.u(coroutineContext).c(BundleRequest(1))
                target.commit("font-import")
                return
            }
        }
        // On both paths the BundleRequest is sent before the commit.
        nq0.u(coroutineContext).c(BundleRequest(1))
        target.commit(token)
    }
}
