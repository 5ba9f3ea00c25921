package unnamed

import java.io.File

/** File helpers under the names the caches call. */
object FileUtils {
    /** Deletes file or directory with all it holds; true when it is gone. */
    @JvmStatic
    fun deleteRecursively(file: File): Boolean = file.deleteRecursively()
}
