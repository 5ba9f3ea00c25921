/*
 * Holds two unrelated jobs, each selected by the constructor used. The six-argument constructor
 * sets variant 0 and fills the focus fields. The five-argument constructor sets variant 1 and
 * fills the restore fields. The other group's lateinit fields stay uninitialized, so each branch
 * reads only its own group. Variant 0 moves focus to a list target, waiting for frames between
 * steps. Variant 1 finishes a restore along one of three paths and then runs cleanup on the IO
 * dispatcher. Any failure in variant 1 becomes a blocking error and usually an ApiErrorException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.datastore.preferences.core.edit
import androidx.room.util.performSuspending
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

/**
 * The private primary constructor ties each variant value to the field group its secondary
 * constructor fills.
 */
class RestoreBackupJob private constructor(private val variant: Int) {
    private lateinit var listState: ListState
    private var forced = false
    private lateinit var state: PersistentValueState
    private var retryKey: MediaItem? = null
    private lateinit var scroller: Scheduler
    private lateinit var pendingValue: MutableState<String>

    private lateinit var owner: WebDavSyncManager
    private lateinit var document: JsonObject
    private lateinit var restoreSettings: BooleanRef
    private lateinit var settingsRef: ValueBox
    private lateinit var failureRef: ValueBox

    constructor(
        listState: ListState,
        forced: Boolean,
        state: PersistentValueState,
        retryKey: MediaItem?,
        scroller: Scheduler,
        pendingValue: MutableState<String>
    ) : this(0) {
        this.listState = listState
        this.forced = forced
        this.state = state
        this.retryKey = retryKey
        this.scroller = scroller
        this.pendingValue = pendingValue
    }

    constructor(
        owner: WebDavSyncManager,
        document: JsonObject,
        restoreSettings: BooleanRef,
        settingsRef: ValueBox,
        failureRef: ValueBox
    ) : this(1) {
        this.owner = owner
        this.document = document
        this.restoreSettings = restoreSettings
        this.settingsRef = settingsRef
        this.failureRef = failureRef
    }

    suspend operator fun invoke() {
        when (variant) {
            // Moves focus to the "member-more" or "header-retry" target once the next frame is drawn.
            0 -> {
                val error = listState.error
                val items = listState.items
                var focus = "summary"
                // A pending "header-retry" value falls back to "summary" once there is no error,
                // or when forced.
                if (pendingValue.value == "header-retry" && (error == null || forced)) {
                    pendingValue.value = "summary"
                }
                val target: String
                // "member-more" is chosen only when the list is fully loaded: nothing loading, no
                // next cursor and no next-page error.
                if (state.focusedKey == "member-more" && !listState.loadingMore &&
                    listState.cursor == null && listState.nextError == null
                ) {
                    target = "member-more"
                } else {
                    // "header-retry" needs a retry key and no error, unless forced. For example, a
                    // retry key with an error and forced false returns here.
                    if (state.focusedKey != "header-retry" || ((retryKey == null || error != null) && !forced)) {
                        return
                    }
                    target = "header-retry"
                }
                // Focus stays "summary" unless the target is "member-more" and the last item is a
                // MediaItem with an identity.
                if (target == "member-more") {
                    val entry = items.lastOrNull()
                    if (entry != null) {
                        val identity = (entry as? MediaItem)?.identity
                        if (identity != null) {
                            focus = focusKey(identity)
                        }
                    }
                }
                // Waits one frame so the layout is drawn, then gives up if the user has moved
                // focus away from the target.
                withFrameNanos { }
                if (state.focusedKey != target) {
                    return
                }
                state.replaceRoute(target, focus)
                // If the first commit fails for "member-more" with items, the job scrolls to the
                // last item, waits a frame, and commits again while that key is still focused.
                if (state.commit(focus) || target != "member-more" || items.isEmpty()) {
                    return
                }
                scroller.scrollToItem(items.lastIndex)
                withFrameNanos { }
                if (state.focusedKey == focus) {
                    state.commit(focus)
                }
            }
            // Finishes a pending restore, then runs the cleanup on the IO dispatcher.
            else -> {
                try {
                    val dao = owner.database.restoreRecordDao()
                    // A missing id throws here, and the outer catch handles it like any other
                    // failure.
                    val id = stringField(document, "id")!!
                    val exists: Boolean = performSuspending(dao.db, true, false, RecordExistsQuery(id, 4))
                    if (exists) {
                        // When a record already exists, auto sync is stopped before the
                        // preferences are edited and the settings are reloaded.
                        owner.autoSync.stop()
                        val errorRef = ValueBox(0)
                        // Both steps run even if the edit fails. A reload failure is added as
                        // suppressed to the first error, and the first error is what gets thrown.
                        try {
                            owner.app.dataStore.edit(RestorePreferencesEdit(owner, null, 19))
                        } catch (e: Throwable) {
                            errorRef.value = e
                        }
                        try {
                            owner.settingsStore.reload()
                        } catch (e: Throwable) {
                            val previous = errorRef.value as Throwable?
                            if (previous != null) {
                                previous.addSuppressed(e)
                            } else {
                                errorRef.value = e
                            }
                        }
                        val previous = errorRef.value as Throwable?
                        if (previous != null) {
                            throw previous
                        }
                    } else if (restoreSettings.value) {
                        // Without a record and with settings restore requested, the stored
                        // settings map is applied from the backup document.
                        restoreFromBackup(owner.app, owner.database, document, settingsRef.value as Map<*, *>)
                    } else {
                        val recordDao = owner.database.restoreRecordDao()
                        // Otherwise a record is saved for the id, so a later run takes the
                        // record-exists path.
                        val recordId = stringField(document, "id")
                            ?: throw IllegalStateException(
                                localized(
                                    "\u8fd8\u539f\u6062\u590d\u8bb0\u5f55\u7f3a\u5c11\u8eab\u4efd",
                                    "The restore recovery record has no identity"
                                ).toString()
                            )
                        recordDao.save(RestoreRecord(recordId))
                    }
                    // The cleanup runs after whichever branch ran, on the IO dispatcher.
                    withContext(Dispatchers.IO, PostRestoreCleanup(owner.app, owner.database, null, 11))
                } catch (e: Throwable) {
                    // Catching Throwable includes cancellation, so every failure sets the blocking
                    // error first.
                    owner.blockingError = localizedFormat(
                        "\u8fd8\u539f\u6536\u5c3e\u672a\u5b8c\u6210\uff0c\u8bf7\u91cd\u542f\u540e\u91cd\u8bd5\uff1a{0}",
                        "Restore cleanup did not finish. Restart and retry: {0}",
                        e.message
                    )
                    val pending = failureRef.value
                    // A null or non-cancellation earlier failure leads to a wrapped
                    // ApiErrorException with e as its cause.
                    if (pending !is CancellationException) {
                        val info = ErrorInfo(
                            ErrorKind.UNKNOWN,
                            localized(
                                "\u5907\u4efd\u8fd8\u539f\u6536\u5c3e\u672a\u5b8c\u6210\uff0c\u8bf7\u5148\u91cd\u542f\u7535\u89c6\u5e76\u6838\u5bf9\u914d\u7f6e\uff0c\u786e\u8ba4\u7ed3\u679c\u540e\u518d\u51b3\u5b9a\u662f\u5426\u91cd\u65b0\u6062\u590d",
                                "Backup restore cleanup did not finish. Restart the TV and check the configuration before deciding whether to restore again."
                            )
                        )
                        val failure: Throwable = ApiErrorException(info, e)
                        // An earlier failure held in failureRef is attached as suppressed to the
                        // thrown exception.
                        val suppressed = failureRef.value as Throwable?
                        if (suppressed != null) {
                            failure.addSuppressed(suppressed)
                        }
                        throw failure
                    }
                    // When the earlier failure is a cancellation, the new error is added to it and
                    // the job returns without throwing.
                    pending.addSuppressed(e)
                }
            }
        }
    }
}
