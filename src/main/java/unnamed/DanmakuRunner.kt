/*
 * Ties a danmaku activity's lifetime and window to its view model through suspend lambdas that the
 * caller launches. One suspends until closeRequested emits true and then finishes the activity.
 * The other keeps collecting the keepScreenOn preference until its scope is cancelled.
 */
package unnamed

import android.view.WindowManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * 弹幕 Activity 的协程任务。
 */
internal object DanmakuRunner {
    /**
     * 等待关闭请求后结束 [activity]。
     */
    fun finishWhenRequested(
        viewModel: DanmakuActivityViewModel,
        activity: DanmakuActivity
    ): suspend CoroutineScope.() -> Unit = {
        viewModel.closeRequested.first { it }
        activity.finish()
    }

    /**
     * 收集设置变化（去重后）并应用到 [activity] 的窗口。
     */
    fun observeKeepScreenOn(
        viewModel: DanmakuActivityViewModel,
        activity: DanmakuActivity
    ): suspend CoroutineScope.() -> Unit = {
        viewModel.session.preferences.state
            .map { it.keepScreenOn }
            .distinctUntilChanged()
            .collect { keepOn ->
                if (keepOn) {
                    // Because of distinctUntilChanged the flag changes only when the setting
                    // flips, so true, true, false gives one add and one clear.
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
    }
}
