package unnamed

import android.content.Context
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * The artwork colours ArtworkColorCache.saveToDisk wrote ("artwork-colors-v2": a count, then each
 * key with wash in the high and glow in the low 32 bits, a glow of 0 standing for none). A missing
 * or unreadable file gives an empty map.
 */
fun loadFromDisk(context: Context): ArtworkColorMap {
    val colors = ArtworkColorMap(256, 0.75f, true)
    val file = File(context.cacheDir, "artwork-colors-v2")
    if (!file.isFile) return colors
    try {
        DataInputStream(BufferedInputStream(FileInputStream(file), 8192)).use { input ->
            repeat(input.readInt()) {
                val key = input.readLong()
                val packed = input.readLong()
                val glow = packed.toInt()
                colors[key] = ArtworkColors((packed ushr 32).toInt(), if (glow == 0) null else glow)
            }
        }
    } catch (e: IOException) {
        colors.clear()
    }
    return colors
}
