package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The update dialogs' main button (ComposeLambda4 cases 5 and 14), following the download state:
 * while downloading it stops the download, with a downloaded package it starts the system
 * installer (PlatformCompat.installUpdate; its message, if any, goes to the message state), else
 * it starts the download. The optional update dialog hands download and install to its holder's
 * actions; the forced-update screen downloads through the update checker in its scope.
 */
class VisibilityAction private constructor(
    private val onUpdate: ClickAction2?,
    private val downloader: UpdateDownloader?,
    private val context: Context?,
    private val first: String?,
    private val second: String?,
    private val onInstall: ClickAction2?,
    private val scope: CoroutineScope2?,
    private val state: State<*>,
    private val message: MutableState<Any?>,
) : rh2 {
    private var job: Job? = null
    private var component: Component? = null

    /** A component's Hide/Unhide: confirming is the value being confirmed (null: none), pending opens the dialog. */
    constructor(@Suppress("UNUSED_PARAMETER") scope: g11, confirming: FlowProperty, component: Component,
                @Suppress("UNUSED_PARAMETER") viewModel: ComponentScreenViewModel, @Suppress("UNUSED_PARAMETER") name: String,
                @Suppress("UNUSED_PARAMETER") onHidden: rh2, pending: d94) :
        this(null, null, null, null, null, null, null, confirming, pending as MutableState<Any?>) {
        this.component = component
    }

    /** The optional update dialog's: onUpdate downloads (or stops), onInstall follows a started installer; the two hints are the installer's messages. */
    constructor(onUpdate: ClickAction2, context: Context, allowInstallHint: String?, launchFailed: String?, onInstall: ClickAction2,
                state: State<*>, message: MutableState<Any?>) :
        this(onUpdate, null, context, allowInstallHint, launchFailed, onInstall, null, state, message)

    /** The forced-update screen's: the checker's downloader fetches the package at downloadUrl in scope. */
    constructor(downloader: UpdateDownloader, context: Context, downloadUrl: String?, targetVersion: String?, scope: CoroutineScope2,
                state: State<*>, message: MutableState<Any?>) :
        this(null, downloader, context, downloadUrl, targetVersion, null, scope, state, message)

    override fun b(): Any {
        component?.let {
            if (state.value == null) message.value = !it.hidden
            return kotlin.Unit
        }
        val current = state.value as DownloadState
        val apk = current.apkFile
        when {
            current.isDownloading -> if (onUpdate != null) onUpdate.invoke() else job?.cancel()
            apk != null -> {
                val result = if (onUpdate != null) {
                    PlatformCompat.installUpdate(context!!, apk.path, first, second)
                } else {
                    PlatformCompat.installUpdate(context!!, apk.path, null, null)
                }
                message.value = result
                if (result == null) onInstall?.invoke()
            }
            onUpdate != null -> onUpdate.invoke()
            else -> {
                message.value = null
                job = scope!!.launch { downloader!!.download(first, second) }
            }
        }
        return kotlin.Unit
    }
}
