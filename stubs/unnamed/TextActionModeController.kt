// Stands in for Compose's Android text toolbar (its floating action mode over a text selection) under the names ActionContinuation kind 0 gives it: TextActionModeController (the toolbar of a view), TextSelection, CompletionSignal, ActionModeCallbacks, ActionItemHandler, ActionModeStarter, ActionModeCallbackAdapter and ActionModeFinisher.
package unnamed

import android.graphics.Rect
import android.view.ActionMode
import android.view.View

/**
 * The text toolbar of one view: the floating action mode while it shows, the runnables that start
 * and finish it from another thread (made once, then reused), and an optional customizer that
 * may replace the callbacks before the mode starts.
 */
class TextActionModeController(@JvmField val view: View) {
    /** The menu session: ended when the toolbar's show call leaves. */
    @JvmField val session = Session()
    @JvmField var customizer: SingleArgFunction? = null
    @JvmField var startRunnable: Runnable? = null
    @JvmField var finishRunnable: Runnable? = null
    @JvmField var actionMode: ActionMode? = null

    class Session {
        @Volatile @JvmField var active = true

        fun end() {
            active = false
        }
    }
}

/** The selection the toolbar acts on: where it is in the view and its copy and select-all actions (null: not offered). */
class TextSelection(
    @JvmField val bounds: Rect,
    @JvmField val copy: Runnable?,
    @JvmField val selectAll: Runnable?,
)

/** Completed when the menu closes (destroyed, or it could not start); the toolbar's show call waits on it. */
class CompletionSignal {
    @JvmField val deferred = AwaitableDeferred()

    fun complete() {
        deferred.complete(kotlin.Unit)
    }
}

/** The text actions of one menu: copy (the first handler) and select all (the second); closing the menu completes the signal. */
class ActionModeCallbacks(
    @JvmField val signal: CompletionSignal,
    copyHandler: ActionItemHandler,
    selectAllHandler: ActionItemHandler,
    @JvmField val view: View,
) : ActionCallbacks() {
    init {
        if (copyHandler.selection.copy != null) onCopy = copyHandler
        if (selectAllHandler.selection.selectAll != null) onSelectAll = selectAllHandler
        onDestroy = Runnable { signal.complete() }
        rect.set(copyHandler.selection.bounds)
    }
}

/** A menu item's action on the selection: kind 0 copies, kind 1 selects all. */
class ActionItemHandler(
    @JvmField val controller: TextActionModeController,
    @JvmField val selection: TextSelection,
    private val kind: Int,
) : Runnable {
    override fun run() {
        (if (kind == 0) selection.copy else selection.selectAll)?.run()
    }
}

/** Starts the floating action mode on the view's thread; when none starts, the signal completes at once. */
class ActionModeStarter(
    private val controller: TextActionModeController,
    private val callbacks: ActionModeCallbacks,
    private val signal: CompletionSignal,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Runnable {
    override fun run() {
        controller.actionMode = controller.view.startActionMode(ActionModeCallbackAdapter(callbacks), ActionMode.TYPE_FLOATING)
        if (controller.actionMode == null) {
            signal.complete()
        }
    }
}

/** The platform callback over the text actions. */
class ActionModeCallbackAdapter(callbacks: ActionModeCallbacks) : ActionModeCallbackWrapper(callbacks)

/** Finishes the toolbar's action mode on the view's thread. */
class ActionModeFinisher(private val controller: TextActionModeController) : Runnable {
    override fun run() {
        controller.actionMode?.finish()
    }
}
