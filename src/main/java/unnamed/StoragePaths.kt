package unnamed

import android.content.Context
import java.io.File

/** Where the container keeps its files. */
object StoragePaths {
    /** The home snapshot cache's directory (cache/home_snapshots), made if missing. */
    @JvmStatic
    fun cacheDir(context: Context): File = File(context.cacheDir, "home_snapshots").also { it.mkdirs() }
}
