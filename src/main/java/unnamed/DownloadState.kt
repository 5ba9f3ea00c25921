package unnamed

import java.io.File

/**
 * An update package's download as the update dialogs' buttons read it: whether it runs, the
 * downloaded package and the last error (UpdateState is one).
 */
open class DownloadState(
    @JvmField val isDownloading: Boolean = false,
    @JvmField val apkFile: File? = null,
    @JvmField val errorMessage: String? = null,
)
