// Stands in for Compose foundation's text context menu builder and its items, with the "process text" items that offer a selection to other apps' ACTION_PROCESS_TEXT activities.
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo

/** The items of a text context menu, in order: ContextMenuItem and ContextMenuSeparator. */
class ContextMenuBuilder {
    @JvmField
    val items: MutableList<Any> = ArrayList()
}

/** A line between groups of items (a ContextMenuComponent, MenuItem). */
object ContextMenuSeparator : MenuItem("separator")

/** One item: its key, label, leading icon resource (0 for none), and what a click does. */
class ContextMenuItem(
    key: Any,
    @JvmField val label: String,
    @JvmField val leadingIcon: Int,
    @JvmField val onClick: () -> Unit,
) : MenuItem(key)

/** The key of the process-text item at index. */
data class ProcessTextItemKey(val index: Int)

/** Finds the activities that take plain text through ACTION_PROCESS_TEXT. */
object ProcessTextActivities {
    fun interface Resolver {
        fun resolve(context: Context): List<ResolveInfo>
    }

    @JvmField
    var resolver: Resolver = Resolver { context ->
        context.packageManager.queryIntentActivities(Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0)
    }
}

/** Starts one process-text activity with the selected part of text (selection is a packed TextRange, rp6). */
class ProcessTextClickAction(
    private val context: Context,
    private val info: ResolveInfo,
    private val editable: Boolean,
    private val text: String,
    private val selection: Long,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_PROCESS_TEXT)
            .setType("text/plain")
            .setClassName(info.activityInfo.packageName, info.activityInfo.name)
            .putExtra(Intent.EXTRA_PROCESS_TEXT, text.substring(rp6.f(selection), rp6.e(selection)))
            .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !editable)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
