package unnamed

import java.io.FileNotFoundException
import java.io.IOException

/** Helpers several screens and stores share under one merged name. */
object AppHelpers {
    /** The Chinese or English text, as the app's language setting picks (see localized). */
    @JvmStatic
    fun localized(zh: String, en: String): String = unnamed.localized(zh, en)

    /**
     * The error for a file that cannot be opened although it should exist, as DataStore reports
     * it: naming whether its parent directory is missing.
     */
    @JvmStatic
    fun missingFileError(parent: String?, cause: FileNotFoundException): IOException {
        val parentExists = parent != null && java.io.File(parent).exists()
        return IOException(
            if (parentExists) "Unable to open the file although it exists: ${cause.message}"
            else "The parent directory $parent of the file does not exist",
            cause,
        )
    }
}
