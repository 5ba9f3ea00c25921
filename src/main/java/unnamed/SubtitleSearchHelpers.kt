package unnamed

import java.io.File
import java.io.RandomAccessFile
import java.net.URI
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

// The subtitle search service's helpers (SubtitleSearchService): JSON reads in receiver form, file
// names, the text of a downloaded subtitle and the Shooter file hash.

fun JsonObject.getStringField(key: String): String? = getStringValueOrNull(key)
fun JsonObject.getObjectOrEmpty(key: String): JsonObject = AppUtils.getObjectOrEmpty(this, key)
fun JsonObject.getField(key: String): JsonElement? = this[key]
fun String.matchesLanguage(other: String): Boolean = LanguageTags.matchesLanguage(this, other)

/** The subtitle formats the players load. */
val supportedExtensions: Set<String> = setOf("srt", "ass", "ssa", "vtt")

/** The lower-case extension of filename ("Movie.CHS.ASS" gives "ass"), or "" without one. */
fun normalizeExtension(filename: String): String =
    filename.substringAfterLast('/').substringAfterLast('.', "").lowercase(Locale.ROOT)

fun md5Hex(bytes: ByteArray): String =
    MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

/**
 * The text of a downloaded subtitle file: by its byte order mark, else UTF-8 when the bytes are
 * valid UTF-8, else the Chinese legacy encoding, Big5 for a traditional one, GB18030 otherwise.
 */
fun decodeSubtitleContent(bytes: ByteArray, chinese: Boolean): String {
    fun startsWith(vararg mark: Int) = bytes.size >= mark.size && mark.indices.all { bytes[it] == mark[it].toByte() }
    val text = when {
        startsWith(0xEF, 0xBB, 0xBF) -> String(bytes, 3, bytes.size - 3, Charsets.UTF_8)
        startsWith(0xFF, 0xFE) -> String(bytes, 2, bytes.size - 2, Charsets.UTF_16LE)
        startsWith(0xFE, 0xFF) -> String(bytes, 2, bytes.size - 2, Charsets.UTF_16BE)
        else -> try {
            Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString()
        } catch (_: CharacterCodingException) {
            String(bytes, Charset.forName(if (chinese) "Big5" else "GB18030"))
        }
    }
    return text.normalizeSubtitleContent()
}

/** The text without a byte order mark, its line ends as "\n". */
fun String.normalizeSubtitleContent(): String = removePrefix("\uFEFF").replace("\r\n", "\n").replace('\r', '\n')

/**
 * The Shooter hash of a local file: the MD5s of the 4096 bytes at each of chunkOffsets, joined
 * with ";". Files under 64 KiB, or a file that cannot be read, give null.
 */
fun localShooterFileHash(uri: URI): String? = runCatching {
    RandomAccessFile(File(uri), "r").use { file ->
        val length = file.length()
        if (length < 65536L) return@use null
        SubtitleSearchService.chunkOffsets(length).joinToString(";") { offset ->
            val chunk = ByteArray(4096)
            file.seek(offset)
            file.readFully(chunk)
            md5Hex(chunk)
        }
    }
}.getOrNull()

/**
 * The Shooter hash of a remote file, read with range requests (fetchFileHeader): the first chunk
 * gives the file's size, the other three are fetched together. Null when the file is under 64 KiB
 * or a chunk cannot be read.
 */
suspend fun SubtitleSearchService.remoteShooterFileHash(options: SearchOptions): String? = coroutineScope {
    val (first, length) = fetchFileHeader(options, 4096L) ?: return@coroutineScope null
    if (length < 65536L) return@coroutineScope null
    val chunks = SubtitleSearchService.chunkOffsets(length).map { offset ->
        async { if (offset == 4096L) first else fetchFileHeader(options, offset)?.first }
    }.awaitAll()
    if (chunks.any { it == null }) null else chunks.joinToString(";") { md5Hex(it!!) }
}
