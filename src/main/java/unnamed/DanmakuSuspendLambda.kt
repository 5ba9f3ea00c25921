/*
 * Builds suspend lambdas for a player view model and a preview controller. Before writing state,
 * each checks its captured token or request id against the current one, so results from stale
 * requests are dropped. Cancellation is rethrown, and other exceptions become an error result or a
 * cleared preview.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 弹幕相关的协程任务。
 */
internal object DanmakuSuspendLambda {
    /**
     * 在互斥锁内重新加载弹幕；仅当 [token] 仍是当前令牌且未释放时执行，
     * 加载后把状态置为加载中并递增版本号。
     */
    fun reloadDanmakuTask(
        viewModel: PlayerViewModel,
        token: Long
    ): suspend CoroutineScope.() -> Unit = {
        viewModel.danmakuMutex.withLock {
            if (!viewModel.released && token == viewModel.danmakuToken) {
                viewModel.reloadDanmaku()
                // Checked again because release or a new token may occur while reloadDanmaku runs.
                if (!viewModel.released && token == viewModel.danmakuToken) {
                    // The revision rises by one on each reload that is still current, for example
                    // from 4 to 5.
                    viewModel.mutableState.update {
                        it.copy(
                            danmakuLoad = DanmakuLoading(),
                            danmakuRevision = it.danmakuRevision + 1L
                        )
                    }
                }
            }
        }
    }

    /**
     * 同步播放进度；有 [snapshot] 时使用视图模型记录的最后位置，否则使用 [position]。
     */
    fun syncPlaybackTask(
        viewModel: PlayerViewModel,
        key: String,
        snapshot: PlaybackSnapshot?,
        position: Long,
        duration: Long
    ): suspend CoroutineScope.() -> Unit = {
        val start = if (snapshot != null) viewModel.lastPositionMs else position
        viewModel.syncPlayback(key, start, duration, SystemClock.elapsedRealtime())
    }

    /**
     * 搜索弹幕，并在请求仍有效时把结果（或错误信息）按查询 id 写入搜索状态。
     */
    fun searchDanmakuTask(
        viewModel: PlayerViewModel,
        query: DanmakuSearchQuery,
        keyword: String,
        requestId: Long,
        token: Long
    ): suspend CoroutineScope.() -> Unit = {
        val result = try {
            val items = viewModel.danmakuRepository.searchApi.search(query, keyword)
            DanmakuSearchResult(false, items)
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled search is not recorded as an error.
            throw e
        } catch (e: Exception) {
            // The error is both reported and stored in this query's result.
            viewModel.reportError("danmaku-search", describeError(e))
            DanmakuSearchResult(false, error = describeError(e))
        }
        if (PlayerViewModel.isCurrentRequest(requestId, viewModel, token)) {
            // Results are keyed by query.id, so a repeated search with the same id replaces its
            // earlier entry while other entries stay.
            viewModel.mutableState.update {
                it.copy(
                    danmakuSearch = it.danmakuSearch.copy(
                        results = it.danmakuSearch.results + (query.id to result)
                    )
                )
            }
        }
    }

    /**
     * 防抖 100ms 后在 IO 线程加载预览；请求仍为最新时更新状态，失败时清空预览。
     */
    fun loadPreviewTask(
        controller: PreviewController,
        request: PreviewRequest,
        position: Long,
        requestId: Long
    ): suspend CoroutineScope.() -> Unit = {
        val state = controller.mutableState
        try {
            // The delay is a cancellation point, so a task cancelled within 100 ms never reaches
            // load.
            delay(100L)
            val preview = withContext(Dispatchers.IO) {
                controller.source.load(request, position)
            }
            // Throws if the task was cancelled during the IO load, which discards the late result.
            ensureActive()
            if (requestId == controller.requestId && controller.state.value.active) {
                state.update { it.copy(preview = preview) }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failure clears the preview even when the controller is inactive, but only for the
            // current request.
            if (requestId == controller.requestId) {
                state.update { it.copy(preview = null) }
            }
        }
    }
}
