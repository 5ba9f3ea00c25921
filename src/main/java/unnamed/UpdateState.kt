package unnamed

import java.io.File

/**
 * The app update's state: a check running, the update found, the download's progress (0 to 1,
 * null while its size is unknown), whether it is downloading, the downloaded package and the last
 * error message. info and message are update and error under the names the dialogs read; its
 * DownloadState is the download part under the names the dialogs' buttons read.
 */
data class UpdateState(
    @JvmField val isChecking: Boolean = false,
    @JvmField val update: UpdateInfo? = null,
    @JvmField val progress: Float? = null,
    @JvmField val downloading: Boolean = false,
    @JvmField val complete: File? = null,
    @JvmField val error: String? = null,
) : DownloadState(downloading, complete, error) {
    @JvmField val info: UpdateInfo? = update
    @JvmField val message: String? = error

    companion object {
        /** The copy with the compiled default-arguments mask: a set bit keeps the original's value. */
        @JvmStatic
        fun copy(
            state: UpdateState, isChecking: Boolean, update: UpdateInfo?, progress: Float?, downloading: Boolean,
            complete: File?, error: String?, mask: Int,
        ): UpdateState = UpdateState(
            if (mask and 1 != 0) state.isChecking else isChecking,
            if (mask and 2 != 0) state.update else update,
            if (mask and 4 != 0) state.progress else progress,
            if (mask and 8 != 0) state.downloading else downloading,
            if (mask and 16 != 0) state.complete else complete,
            if (mask and 32 != 0) state.error else error,
        )
    }
}

/** The forced-update checker's name for UpdateState. */
typealias ForcedUpdateState = UpdateState
