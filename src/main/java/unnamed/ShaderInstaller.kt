/*
 * Copies the bundled .glsl shader assets into app storage once per process and builds sharpness
 * variants of FSR1. The volatile shadersReady flag is checked before and again inside the mutex,
 * so concurrent callers copy at most once. Both paths write a .part file and rename it into place.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File

object ShaderInstaller {
    private const val FSR_SHARPNESS_PATTERN = "#define SHARPNESS 1.0"

    val mutex = Mutex()

    @Volatile
    var shadersReady = false

    @Volatile
    var shaderVariants: Map<Int, String> = emptyMap()

    suspend fun installShaders(context: Context): File {
        val shaderDir = File(context.filesDir, "mpv_shaders")
        if (shadersReady) return shaderDir

        mutex.withLock {
            if (shadersReady) return shaderDir

            shaderDir.mkdirs()
            val assetFiles = context.assets.list("shaders").orEmpty()
                .filter { it.endsWith(".glsl") && it != "FSR1.glsl" }
            for (filename in assetFiles) {
                val destination = File(shaderDir, filename)
                // Existing files are kept as they are, so a changed asset is not copied again.
                if (destination.exists()) continue

                // Copy into a temporary file first so a partial copy never looks installed.
                val temporary = File(shaderDir, "$filename.part")
                context.assets.open("shaders/$filename").use { input ->
                    temporary.outputStream().use { output -> input.copyTo(output) }
                }
                // If the rename fails, the shader stays missing until a later process, because
                // shadersReady is still set.
                if (!temporary.renameTo(destination)) temporary.delete()
            }
            shaderVariants = buildVariants(context, shaderDir)
            shadersReady = true
        }
        return shaderDir
    }

    // Writes FSR1 shader copies with different sharpness values, keyed by variant number.
    fun buildVariants(context: Context, shaderDir: File): Map<Int, String> {
        val source = runCatching {
            context.assets.open("shaders/FSR1.glsl").bufferedReader().use { it.readText() }
        }.getOrNull() ?: return emptyMap()
        // Exactly three occurrences split into four pieces; any other count gives no variants.
        if (source.split(FSR_SHARPNESS_PATTERN).size != 4) return emptyMap()

        return (1..3).mapNotNull { variant ->
            runCatching {
                val destination = File(shaderDir, "FSR1_rcas_v2_$variant.glsl")
                val content = source.replace(
                    FSR_SHARPNESS_PATTERN,
                    "#define SHARPNESS ${3 - variant}.0",
                )
                if (!destination.isFile || destination.readText() != content) {
                    val temporary = File(shaderDir, "${destination.name}.part")
                    temporary.writeText(content)
                    // A failed rename throws inside runCatching, so that variant is left out of
                    // the map.
                    check(temporary.renameTo(destination))
                }
                variant to destination.path
            }.getOrNull()
        }.toMap()
    }
}
