/*
 * Holds standalone top-level functions that keep no state of their own: byte and stream codecs
 * (big- and little-endian integers, a length-checked read, Deflater and Inflater wrappers),
 * overflow-aware long arithmetic, JSON error extraction and kotlinx.serialization missing-field
 * reporting. Media helpers pick seasons, episodes, sort keys and external ids.
 * buildPlaybackSelection folds a DetailPlaybackState and the server list into per-server groups of
 * playable source versions. Several UI functions take a bj2 composer. They merge a changed-bits
 * mask, keep values through composer.P and composer.n0, and register a restart object through
 * composer.v()?.d at the end. animateScrollToItem drives a step-wise scroll, using isInRange and a
 * thrown u43 to jump to its final step.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

import android.content.res.Resources
import android.util.Base64
import com.renvorio.capyplayer.tv.core.model.ContentKind
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.InputStream
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.AbstractCollection
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater

const val CONST_NINE = 9

const val CONST_TEN = 10

const val CONST_TWELVE = 12

/**
 * Passes e to every handler in b11.a in list order. A handler that throws does not stop the rest.
 * Its failure goes to the current thread's uncaught-exception handler, and failures of that
 * handler are swallowed. After the loop, zn0.l(e, ao1(context)) runs with any failure ignored, and
 * e itself is then given to the thread's handler.
 */
fun handleCoroutineException(
    context: x01,
    e: Throwable,
) {
    for (handler in b11.a as List<a11>) {
        try {
            handler.r(context, e)
        } catch (t: Throwable) {
            // When the handler rethrew the same object, e is reported as it is. Otherwise a
            // RuntimeException whose cause is the handler's failure is reported, after zn0.l is
            // applied to it and e.
            val result = if (e === t) e else RuntimeException("Exception while trying to handle coroutine exception", t).also { zn0.l(it, e) }
            val thread = Thread.currentThread()
            val defaultHandler = thread.uncaughtExceptionHandler
            try {
                defaultHandler.uncaughtException(thread, result)
            } catch (ignored: Throwable) {
            }
        }
    }
    try {
        zn0.l(e, ao1(context))
    } catch (t: Throwable) {
    }
    val thread = Thread.currentThread()
    val defaultHandler = thread.uncaughtExceptionHandler
    try {
        defaultHandler.uncaughtException(thread, e)
    } catch (ignored: Throwable) {
    }
}

/**
 * Writes value big-endian into bs[offset] through bs[offset + 3], so 0x01020304 at offset 0 gives
 * the bytes 1, 2, 3, 4. toByte keeps only the low eight bits of each shifted value, so no masking
 * is needed. The caller must leave four bytes of room, or the array access throws.
 */
fun writeInt(
    bs: ByteArray,
    value: Int,
    offset: Int,
) {
    bs[offset + 0] = (value ushr 24).toByte()
    bs[offset + 1] = (value ushr 16).toByte()
    bs[offset + 2] = (value ushr 8).toByte()
    bs[offset + 3] = value.toByte()
}

/**
 * True only when the request's source is a ResourceSection whose section is CONTINUE_WATCHING. Any
 * other source type yields false through the safe cast.
 */
fun isContinueWatching(request: FetchPolicy): Boolean = (request.source as? ResourceSection)?.section == SectionType.CONTINUE_WATCHING

/**
 * Checks index against an inclusive range. The lower end is h() of md.c cast to pd3, and the upper
 * end is md.c(). animateScrollToItem uses it to decide whether the target can be reached in one
 * final animation.
 */
fun isInRange(
    md: md3,
    index: Int,
): Boolean {
    val first = (md.c as pd3).h()
    return index in first..md.c()
}

/**
 * Returns the sort keys offered for a request. The excluded source kinds below get an empty list,
 * and so does a Library on any tab other than MEDIA. Keys absent from the server's sortFields are
 * then dropped. Null capabilities or null sortFields keep the whole list.
 */
fun getSortKeys(
    request: FetchPolicy,
    capabilities: ServerCapabilities?,
): List<SortBy> {
    val a = request.source
    // The first two checks look at a.source, the nested source, while the remaining checks test a
    // itself.
    if (a.source != NotConnectedSource &&
        a.source !is ComponentSource &&
        a !is PersonCategory &&
        a !is SearchSource &&
        a !is PlaylistCategory &&
        a !is CollectionCategory &&
        a !is GenreItems &&
        a !is ResourceSection &&
        a !is FavoritesCategory &&
        (a !is Library || a.tab == TabKeys.MEDIA)
    ) {
        return (
            (
                if (request.kinds == setOf(ContentKind.SERIES)) {
                    nl7.i0(SortBy.UPDATE_DATE, SortBy.DATE_ADDED, SortBy.NAME, SortBy.RATING, SortBy.CRITIC_RATING, SortBy.YEAR, SortBy.RELEASE_DATE, SortBy.CONTENT_RATING, SortBy.DATE_PLAYED, SortBy.DURATION, SortBy.RANDOM) as List<SortBy>
                } else {
                    SortBy.values().filter { it != SortBy.UPDATE_DATE }
                }
            )
                .filter {
                    capabilities?.sortFields?.contains(it) ?: true
                }
        )
    }
    return emptyList()
}

/**
 * Builds a PlaybackCandidate for an item, and every path sets isLoading to false. For a series, an
 * episode is resolved only under the condition below; otherwise the candidate holds just the item.
 * For any other kind, the item's details are loaded when it has no media sources, and the result
 * serves as both item and detail.
 */
suspend fun resolveNextEpisode(
    repository: MediaRepository,
    item: MediaItem,
    seasonNumber: Int?,
    episodeNumber: Int?,
    forceLoad: Boolean,
): PlaybackCandidate {
    val key = item.key
    if (key.kind == ContentKind.SERIES) {
        // && binds tighter than ||, so forceLoad alone is enough. With forceLoad and null numbers,
        // findStreamByIndex picks the first season numbered above 0, and findEpisode falls back to
        // il0.a1 of the episode list.
        if (seasonNumber != null && episodeNumber != null || forceLoad) {
            // Seasons come through repository.cached, keyed by the series key in seasonRequests,
            // with qg as the loader. h() of the returned value is read as the season list.
            val seasons = repository.cached(repository.seasonRequests as LinkedHashMap<*, *>, key, qg(repository, key, null, 6)).h() as List<Season>
            // A missing season ends the lookup with a candidate that carries only the item.
            val season = findStreamByIndex(seasons, seasonNumber) ?: return PlaybackCandidate(item = item, isLoading = false)
            val seasonId = season.key.id
            // Episodes are cached under an em4 key built from the series key and season id, so two
            // seasons of one series do not share an entry.
            val episodes =
                repository.cached(repository.episodeRequests as LinkedHashMap<*, *>, em4(key, seasonId), uj1(repository, key, seasonId, null, 0)).h() as List<Episode>
            // A missing episode ends the lookup with a candidate that carries the item and the
            // resolved season.
            val episode = findEpisode(episodes, episodeNumber) ?: return PlaybackCandidate(item = item, season = season, isLoading = false)
            // Details are fetched only when the listed episode has no media sources.
            val nextFull = if (episode.mediaSources.isNotEmpty()) episode else repository.loadDetails(episode.key) as MediaItem
            // The copy stamps the series id, season id and season number from the resolved
            // context. episodeNumber keeps the requested number and falls back to the episode's
            // indexNumber when none was given.
            val next =
                nextFull.copy(
                    seriesId = item.key.id,
                    seasonId = season.key.id,
                    seasonNumber = season.number,
                    episodeNumber = episodeNumber ?: episode.indexNumber,
                )
            return PlaybackCandidate(item = item, detail = next, season = season, isLoading = false)
        }
        return PlaybackCandidate(item = item, isLoading = false)
    }
    val detail = if (item.mediaSources.isEmpty()) repository.loadDetails(item.key) as MediaItem else item
    return PlaybackCandidate(item = detail, detail = detail, isLoading = false)
}

/**
 * Only LocalItem, PersonItem and ServerItem carry an item. Any other TrackSource maps to null, and
 * excludeItems then passes that null to il0.S0 as the key.
 */
fun getItemData(bh: TrackSource): MediaItem? =
    when (bh) {
        is LocalItem -> bh.item
        is PersonItem -> bh.item
        is ServerItem -> bh.item
        else -> null
    }

/**
 * Produces a lookup key only for movies and series. The integer is kept as the third field only
 * for a series and only when it is positive, so 0 or a negative value becomes null. A tmdb id
 * takes precedence over a douban id. The tmdb id goes through mf6.B0 and tf6.P, and a null result
 * there lets the douban id be tried. A douban id that mf6.B0 turns into an empty string counts as
 * absent.
 */
fun buildExternalId(
    tz: MediaItem,
    integer: Int?,
): MoviePilotKey? {
    val l = tz.externalIds
    if (tz.key.kind !in gm.q1(arrayOf(ContentKind.MOVIE, ContentKind.SERIES)) as Set<*>) return null
    val v = integer?.takeIf { tz.key.kind == ContentKind.SERIES && it > 0 }
    val v2 = l.tmdbId?.let { tf6.P(mf6.B0(it).toString()) as Int? }
    val v3 = l.doubanId?.let { mf6.B0(it).toString().ifEmpty { null } }
    return when {
        v2 != null -> MoviePilotKey("tmdb", v2.toString(), v)
        v3 != null -> MoviePilotKey("douban", v3, v)
        else -> null
    }
}

/**
 * Loops because one read may return fewer bytes than asked, and each pass asks only for the bytes
 * still missing. For length 10 with reads of 4 and 6, total goes 0, 4, 10 and the array is
 * returned. A negative read before the array is full calls bq.l with the wanted length and returns
 * null. Length 0 returns an empty array without reading.
 */
fun InputStream.readFully(length: Int): ByteArray? {
    val bs = ByteArray(length)
    var total = 0
    while (total < length) {
        val read = read(bs, total, length - total)
        if (read < 0) {
            bq.l("Not enough bytes to read: $length")
            return null
        }
        total += read
    }
    return bs
}

/**
 * Combines the character codes at i and i + 1 as two base-128 digits. For "AB", 65 shl 7 plus 66
 * gives 8386. A second code of 128 or more overlaps the first digit, and i + 1 must lie inside the
 * string.
 */
fun String.readCharPair(i: Int): Int = (this[i].code shl 7) + this[i + 1].code

/**
 * Reads a resource array into lists of Base64-decoded byte arrays, decoding with flag 0. Id 0 and
 * an empty typed array both give an empty list. When getType(0) is 1, every entry is taken as the
 * id of a string array and yields one inner list, and entries whose id is 0 are skipped. Otherwise
 * arrayId itself is read as one string array, and the result has a single inner list.
 */
fun loadBase64Arrays(
    resources: Resources,
    arrayId: Int,
): List<List<ByteArray>> =
    when {
        arrayId == 0 -> emptyList()
        else -> {
            val array = resources.obtainTypedArray(arrayId)
            val list =
                ArrayList<List<ByteArray>>().apply {
                    try {
                        when {
                            // This return leaves the whole function from inside apply, but the
                            // finally block still recycles the typed array first.
                            array.length() == 0 -> return emptyList()
                            array.getType(0) == 1 -> {
                                for (index in 0..array.length() - 1) {
                                    val resourceId = array.getResourceId(index, 0)
                                    if (resourceId != 0) {
                                        add(resources.getStringArray(resourceId).mapTo(ArrayList<ByteArray>()) { Base64.decode(it, 0) })
                                    }
                                }
                            }

                            else -> {
                                add(resources.getStringArray(arrayId).mapTo(ArrayList<ByteArray>()) { Base64.decode(it, 0) })
                            }
                        }
                    } finally {
                        // recycle runs on the early return and when decoding throws, as well as on
                        // normal completion.
                        array.recycle()
                    }
                }
            list
        }
    }

/**
 * Inflates exactly compressedSize bytes of input from the stream into a buffer of uncompressedSize
 * bytes. Input is read in 2048-byte chunks, and each chunk is fed to the Inflater once, with the
 * output offset advanced by what it produced. The result is returned only when the consumed count
 * equals compressedSize and the Inflater reports finished. A short stream, a DataFormatException,
 * a count mismatch or an unfinished stream each become IllegalStateException. end() in finally
 * releases the Inflater's native memory on every path.
 */
fun FileInputStream.inflateBytes(
    compressedSize: Int,
    uncompressedSize: Int,
): ByteArray {
    val inflater = Inflater()
    try {
        val bytes = ByteArray(uncompressedSize)
        var totalRead = 0
        var totalInflated = 0
        val bs = ByteArray(2048)
        // The loop also stops when a preset dictionary is needed, which then surfaces as the
        // unfinished-stream error.
        while (!inflater.finished() && !inflater.needsDictionary() && totalRead < compressedSize) {
            // read(bs) is not limited to the bytes still due. Input beyond compressedSize is
            // therefore counted and then rejected by the check after the loop.
            val read = read(bs)
            if (read < 0) throw IllegalStateException("Invalid zip data. Stream ended after $totalRead bytes. Expected $compressedSize bytes")
            inflater.setInput(bs, 0, read)
            try {
                totalInflated += inflater.inflate(bytes, totalInflated, uncompressedSize - totalInflated)
                // totalRead advances only after inflate has accepted the chunk.
                totalRead += read
            } catch (e: DataFormatException) {
                throw IllegalStateException(e.message)
            }
        }
        if (totalRead != compressedSize) throw IllegalStateException("Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalRead")
        if (!inflater.finished()) {
            throw IllegalStateException("Inflater did not finish")
        }
        return bytes
    } finally {
        inflater.end()
    }
}

/**
 * Assembles length bytes least-significant first, so the bytes 0x34, 0x12 with length 2 give
 * 0x1234. Each byte is masked with 0xFF, so a negative byte adds its unsigned value. The !!
 * assumes readFully returned the bytes.
 */
fun InputStream.readLittleEndianLong(length: Int): Long {
    val bs = readFully(length)!!
    var total = 0L
    for (index in 0 until length) {
        total += (bs[index].toLong() and 0xFFL) shl index * 8
    }
    return total
}

/**
 * Multiplies two longs, returning Long.MAX_VALUE or Long.MIN_VALUE instead of a wrapped product.
 * The summed leading-zero counts of a, its complement, b and its complement bound how many bits
 * the product can need. Above 65 it surely fits: 3 and 4 give 62 + 0 + 61 + 0 = 123, so 12 is
 * returned at once.
 */
fun saturatingMultiply(
    a: Long,
    b: Long,
): Long {
    val count = a.countLeadingZeroBits() + a.inv().countLeadingZeroBits() + b.countLeadingZeroBits() + b.inv().countLeadingZeroBits()
    if (count > 65) {
        return a * b
    }
    // This is the saturation value. When the signs agree, the top bit of the xor is 0 and this is
    // Long.MAX_VALUE. When they differ, it is 1, and MAX_VALUE + 1 wraps to Long.MIN_VALUE.
    val l = (a xor b ushr 63) + Long.MAX_VALUE
    // Counts of 64 or 65 are borderline, so the product is checked by dividing back by a. Below 64
    // it overflows for sure: 2^62 times 4 gives 1 + 0 + 61 + 0 = 62 and saturates to MAX_VALUE. A
    // negative a times Long.MIN_VALUE goes straight to saturation, because -1 times MIN_VALUE
    // wraps to MIN_VALUE and would pass the division check.
    if (!(count < 64 || (b == Long.MIN_VALUE && a < 0L))) {
        val result = a * b
        // a == 0 short-circuits the division, which would otherwise throw.
        if (a == 0L || result / a == b) {
            return result
        }
    }
    return l
}

/**
 * Pulls a readable message out of a JSON error body, or returns null. For an object, a message
 * inside an "error" object is tried first. Next comes "error" itself when it is a primitive, then
 * a top-level "message". A primitive is used only when b() holds, and its text comes from a(). So
 * {"error":{"code":1},"message":"x"} falls through to the top-level message.
 */
fun extractErrorMessage(b: JsonElement?): String? {
    if (b is JsonArray) {
        // When b is an JsonArray, the result comes from recursing on il0.a1 of it. Other fields are not
        // read.
        val first = il0.a1(b as List<*>) as JsonElement?
        if (first != null) {
            return extractErrorMessage(first)
        }
    } else {
        val json = b as? JsonObject
        if (json != null) {
            val error = json.get("error") as JsonElement?
            if (error is JsonObject) {
                val message = (error.get("message") as? JsonPrimitive)?.takeIf { it.b() }?.a()
                if (message != null) {
                    return message
                }
            } else if (error is JsonPrimitive) {
                if (error.b()) {
                    return error.a()
                }
            }
            val message = (json.get("message") as? JsonPrimitive)?.takeIf { it.b() }
            if (message != null) {
                return message.a()
            }
        }
    }
    return null
}

/**
 * Works from the end, so removals never shift indexes still to be visited. Elements after to are
 * removed only when pattern accepts them. Elements from from up to to - 1 are removed
 * unconditionally, while the element at to and those before from stay. With six elements, from 1
 * and to 3, indexes 5 and 4 are tested, then 2 and 1 are removed. Indexes outside the list make
 * removeAt throw.
 */
fun removeMatchingInRange(
    list: MutableList<Any?>,
    pattern: ElementFilter,
    from: Int,
    to: Int,
) {
    for (index in (list.size - 1) downTo (to + 1)) {
        if (pattern.apply(list[index])) {
            list.removeAt(index)
        }
    }
    for (index in (to - 1) downTo from) {
        list.removeAt(index)
    }
}

/**
 * Scrambles a hash by multiplying, rotating left 15 bits and multiplying again. The products are
 * taken in Long and cut to Int, which gives the same low 32 bits as wrapping Int multiplication.
 */
fun mixHash(hashCode: Int): Int = (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()

/**
 * A null value hashes as 0 before mixing.
 */
fun mixHashOf(value: Any?): Int = mixHash(value?.hashCode() ?: 0)

/**
 * Returns the item held by the chosen Episode, or null when nothing matches.
 */
fun findEpisode(
    list: List<Episode>,
    integer: Int?,
): MediaItem? {
    val entry =
        if (integer != null) {
            // Only an exact episode number match counts. Without a number, il0.a1(list) is used.
            list.firstOrNull { e -> e.item.episodeNumber == integer }
        } else {
            il0.a1(list) as Episode?
        }
    return entry?.item
}

/**
 * Builds text such as "8.5 Mbps · 4.0 GiB". The bitrate comes from the first video stream, else
 * from the version, and the size divides bytes by 2^30. Missing values and values of zero or below
 * give a null part. The two parts go through gm.Z0 and are joined by il0.g1 with " · ".
 * Locale.ROOT keeps the decimal point a dot in every device language. For example, 8,500,000 bps
 * gives 8.5 Mbps, and 4,294,967,296 bytes gives 4.0 GiB.
 */
fun buildBitrateSizeText(o: MediaVersion?): String {
    val video = o?.streams?.firstOrNull { it.type == StreamType.VIDEO }
    return il0.g1(
        gm.Z0(
            arrayOf(
                (video?.bitrate ?: o?.bitrate)?.takeIf { it.toLong() > 0L }?.let {
                    "%.1f Mbps".format(Locale.ROOT, it.toLong() / 1E06)
                },
                o?.size?.takeIf { it.toLong() > 0L }?.let { "%.1f GiB".format(Locale.ROOT, it.toLong() / 1.073741824E09) },
            ),
        ),
        " \u00b7 ",
        null,
        null,
        null,
        62,
    )
}

/**
 * Joins resolution, codec and title of the first video stream in the same way, giving text like
 * "1920×1080 · HEVC". The resolution appears only when both width and height exist, and the codec
 * is uppercased with Locale.ROOT. displayTitle is preferred over title, and a title for which
 * mf6.d0 holds is dropped.
 */
fun buildVideoInfoText(o: MediaVersion?): String {
    val video = o?.streams?.firstOrNull { it.type == StreamType.VIDEO }
    val title = video?.displayTitle ?: video?.title
    return il0.g1(
        gm.Z0(
            arrayOf(
                video?.let {
                    it.width?.toInt()?.let { width -> it.height?.toInt()?.let { height -> "$width\u00d7$height" } }
                },
                video?.codec?.uppercase(Locale.ROOT),
                if (title != null && !mf6.d0(title)) title else null,
            ),
        ),
        " \u00b7 ",
        null,
        null,
        null,
        62,
    )
}

/**
 * Picks a season by exact number, and a number with no match returns null. Without a number, it
 * prefers the first season numbered above 0, so seasons numbered 0, 1, 2 yield season 1. It falls
 * back to il0.a1(list) when no season is numbered above 0.
 */
fun findStreamByIndex(
    list: List<Season>,
    integer: Int?,
): Season? {
    if (integer != null) {
        return list.firstOrNull { it.number == integer }
    }
    return list.firstOrNull { it.number > 0 }
        ?: (il0.a1(list) as Season?)
}

/**
 * Merges the video-info and bitrate-size texts, dropping either one for which mf6.d0 holds. It
 * returns null when the joined text itself satisfies mf6.d0.
 */
fun buildDetailLine(o: MediaVersion?): String? =
    il0.g1(
        (nl7.i0(buildVideoInfoText(o), buildBitrateSizeText(o)) as List<String>)
            .filter { !mf6.d0(it) },
        " \u00b7 ",
        null,
        null,
        null,
        62,
    )
        .takeUnless { mf6.d0(it) }

/**
 * Joins the key's origin, kind and id with colons, using each value's toString.
 */
fun MediaKey.buildCacheKey(): String = "$origin:$kind:$id"

/**
 * Reports required fields not seen while decoding, and it throws m34 with the serial name and the
 * collected names even when none are found. Word i of the masks covers elements i*32 to i*32+31,
 * and a bit set in goldenMask but clear in seen is missing. With goldenMask[1] = 0b101 and seen[1]
 * = 0b001, bit 2 remains, naming element 34.
 */
fun throwMissingBits(
    seen: IntArray,
    goldenMask: IntArray,
    descriptor: kotlinx.serialization.descriptors.SerialDescriptor,
) {
    val arrayList = ArrayList<Any?>()
    for (i in goldenMask.indices) {
        var missing = goldenMask[i] and seen[i].inv()
        if (missing != 0) {
            for (bit in 0 until 32) {
                if (missing and 1 != 0) arrayList.add(descriptor.getElementName(i * 32 + bit))
                // ushr shifts in zeros, so a missing top bit does not keep the value negative, and
                // all 32 bits are examined.
                missing = missing ushr 1
            }
        }
    }
    throw m34(descriptor.serialName, arrayList)
}

/**
 * Single-word form, where bit n names element n, so only elements 0 to 31 can be reported.
 */
fun throwMissingBitsSingle(
    seen: Int,
    goldenMask: Int,
    descriptor: kotlinx.serialization.descriptors.SerialDescriptor,
) {
    val arrayList = ArrayList<Any?>()
    var missing = seen.inv() and goldenMask
    for (bit in 0 until 32) {
        if (missing and 1 != 0) arrayList.add(descriptor.getElementName(bit))
        missing = missing ushr 1
    }
    throw m34(descriptor.serialName, arrayList)
}

/**
 * Shows the log dialog for one component. Each of the five parameters adds its own bits to
 * changed. The bits are 4, 32, 256, 2048 or 16384 when composer.j or composer.h returns true, and
 * otherwise 2, 16, 128, 1024 or 8192. composer.U receives dirty bit 0 and whether (dirty and
 * 0x2493) differs from 9362, the sum of those five low values. When U returns false, the body is
 * skipped for composer.X().
 */
fun componentLogsDialog(
    registry: ComponentManager,
    actions: ComponentActions,
    componentId: String,
    focusRegistry: FocusRegistry,
    onClose: rh2,
    composer: bj2,
    changed: Int,
) {
    composer.e0(-1509028375)
    val dirty =
        changed or (if (composer.j(registry)) 4 else 2) or (if (composer.j(actions)) 32 else 16) or
            (if (composer.h(componentId)) 256 else 128) or (if (composer.j(focusRegistry)) 2048 else 1024) or
            (if (composer.j(onClose)) 16384 else 8192)
    if (composer.U(dirty and 1, (dirty and 0x2493) != 9362)) {
        val components = nl0.r(registry.componentsState, composer, 0)
        val statuses = nl0.r(registry.statusState, composer, 0)
        // Most remembered values are recreated when the component id changes.
        val idChanged = (dirty and 0x380) == 256
        val empty = pt0.a
        // Every remembered value here follows one pattern. composer.P() is compared with pt0.a,
        // and when it matches or its key changed, a new value is built and passed to composer.n0.
        var logsFlow = composer.P()
        if (idChanged || logsFlow === empty) {
            val runtime = registry
            val logger = runtime.notifier
            // The flow starts from notifier.getLogs(), wrapped by w71 with the component id, then
            // by tl0.R and yx(source, 5).
            val entries = logger.getLogs()
            val source = tl0.R(w71(10, entries, componentId))
            logsFlow = Flow.of(yx(source, 5))
            composer.n0(logsFlow)
        }
        // The flow is collected with a null initial value, so logs is null until it emits.
        // Meanwhile visibleLogs substitutes oy1.k, and the focus section below is enabled only
        // once logs is non-null.
        val logs = nl0.p(logsFlow as jb2, null, composer, 48)
        val visibleLogs = logs.getValue() as List<*>? ?: oy1.k
        var displayed = composer.P()
        if (idChanged || displayed === empty) {
            // displayedLogs starts from oy1.k and pendingLogs from null. Both are reset when the
            // id changes and are handed to the gu effect and to kr0.
            displayed = rc5.D(oy1.k)
            composer.n0(displayed)
        }
        val displayedLogs = displayed as d94
        var pending = composer.P()
        if (idChanged || pending === empty) {
            pending = rc5.D(null)
            composer.n0(pending)
        }
        val pendingLogs = pending as d94
        val component = (components.getValue() as List<Component>).firstOrNull { it.id == componentId }
        var formatter = composer.P()
        if (formatter === empty) {
            // The formatter is created once and not keyed on the id. It formats month, day and
            // 24-hour time in the device's default locale.
            formatter = SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault())
            composer.n0(formatter)
        }
        val dateFormat = formatter as SimpleDateFormat
        val listState = y10.O(composer)
        val listScroller = tc5.G(listState, composer, 0)
        val offsetPx = (composer.l(pu0.h) as he1).g0(Dimens.logScrollOffset)
        val listStateChanged = composer.h(listState)
        // Two derived values come from jr0 over listState with selectors 0 and 1, and each is
        // rebuilt when composer.h(listState) reports a change. The second is read as a Boolean and
        // passed to kv3.m as atEnd.
        var firstDerived = composer.P()
        if (listStateChanged || firstDerived === empty) {
            firstDerived = rc5.y(jr0(listState, 0))
            composer.n0(firstDerived)
        }
        val firstDerivedState = firstDerived as nd6
        val listStateChanged2 = composer.h(listState)
        var secondDerived = composer.P()
        if (listStateChanged2 || secondDerived === empty) {
            secondDerived = rc5.y(jr0(listState, 1))
            composer.n0(secondDerived)
        }
        val secondDerivedState = secondDerived as nd6
        val scope = kv3.rememberScope(composer) as g11
        val currentLogs = logs.getValue() as List<*>?
        val atEnd = secondDerivedState.getValue() as Boolean
        val pendingValue = pendingLogs.getValue() as List<*>?
        val effectChanged = composer.h(logs) or composer.h(pendingLogs) or composer.h(secondDerivedState) or composer.h(displayedLogs)
        var logsEffect = composer.P()
        if (effectChanged || logsEffect === empty) {
            logsEffect = gu(logs, pendingLogs, secondDerivedState, displayedLogs, null, 1)
            composer.n0(logsEffect)
        }
        kv3.m(currentLogs, atEnd, pendingValue, logsEffect as hi2, composer)
        val focusEnabled = rc5.J(composer.l(FocusRegistry.LOCAL_FOCUS_ENABLED), composer)
        val rememberedAction = ck4.f(composer)
        var expanded = composer.P()
        if (idChanged || expanded === empty) {
            expanded = rc5.D(false)
            composer.n0(expanded)
        }
        val expandedState = expanded as d94
        var paused = composer.P()
        if (idChanged || paused === empty) {
            paused = rc5.D(false)
            composer.n0(paused)
        }
        val pausedState = paused as d94
        var wrap = composer.P()
        if (idChanged || wrap === empty) {
            wrap = rc5.D(false)
            composer.n0(wrap)
        }
        val wrapState = wrap as d94
        // The three level labels are resolved with their English fallbacks and fed into
        // LogLineFormatter, so a change of any label rebuilds the text.
        val infoLabel = LocalizedStrings.stringResource("\u4fe1\u606f", "Info", composer)
        val warningLabel = LocalizedStrings.stringResource("\u8b66\u544a", "Warning", composer)
        val errorLabel = LocalizedStrings.stringResource("\u9519\u8bef", "Error", composer)
        // The joined text is recomputed only when the displayed list, the date format or a label
        // changes. Entries are separated by a blank line.
        val textChanged =
            composer.h(displayedLogs.getValue() as List<*>) or composer.h(dateFormat) or composer.h(infoLabel) or
                composer.h(warningLabel) or composer.h(errorLabel)
        var text = composer.P()
        if (textChanged || text === empty) {
            text = il0.g1(displayedLogs.getValue() as List<*>, "\n\n", null, null, LogLineFormatter(infoLabel, warningLabel, errorLabel, dateFormat, 3), 30)
            composer.n0(text)
        }
        val logText = text as String
        val componentMissing: Boolean = component == null
        // (dirty and 0xe000) == 16384 is the onClose counterpart of the id check. mo0 is rebuilt
        // when the component or onClose changes, and kv3.k receives whether the component is
        // missing from componentsState.
        val closeChanged = composer.j(component) or ((dirty and 0xe000) == 16384)
        var closeEffect = composer.P()
        if (closeChanged || closeEffect === empty) {
            closeEffect = mo0(component, onClose, null, 1)
            composer.n0(closeEffect)
        }
        kv3.k(closeEffect as hi2, composer, componentMissing)
        // The section key includes the component id, so each component gets its own section named
        // log-content. (dirty shr 6) and 0x70 moves the focusRegistry bits from 10-12 into bits
        // 4-6, the slot of the second argument, where focusRegistry is passed.
        FocusRegistry.renderFocusSection(
            "component-logs:" + componentId,
            focusRegistry,
            "log-content",
            logs.getValue() as List<*>? != null,
            cm0.W(
                -1890286656,
                kr0(
                    onClose, actions, componentId, pausedState, scope, focusRegistry, expandedState, pendingLogs, logs, displayedLogs,
                    registry, listState, component, statuses, focusEnabled, rememberedAction, listScroller, offsetPx, visibleLogs,
                    wrapState, logText, firstDerivedState,
                ),
                composer,
            ),
            composer,
            0x61c0 or ((dirty shr 6) and 0x70),
            0,
        )
    } else {
        composer.X()
    }
    // ComponentLogsRestart is stored with the original changed value on both paths, but only when
    // composer.v() is non-null.
    composer.v()?.d = ComponentLogsRestart(registry, actions, componentId, focusRegistry, onClose, changed, 7)
}

/**
 * Maps four specific Long values to model names. Any other value gives "Unknown".
 */
fun colorSpaceName(l: Long): String =
    when {
        l == 12884901888L -> "Rgb"
        l == 12884901889L -> "Xyz"
        l == 12884901890L -> "Lab"
        l == 0x400000003L -> "Cmyk"
        else -> "Unknown"
    }

/**
 * Offers a button that opens a dialog for choosing among favorite keys. Candidates come from
 * il0.G1(il0.J1(items)). A key is kept only when its origin is a ConnectedSource whose id matches
 * an unlocked server, so keys with any other origin are dropped.
 */
fun favoriteSourcesButton(
    items: List<MediaKey>,
    current: MediaKey?,
    servers: List<MediaServerResource>,
    focusRegistry: FocusRegistry,
    onSelect: th2,
    onOpenChange: th2,
    composer: bj2,
    changed: Int,
) {
    composer.e0(-1110354545)
    val dirty =
        changed or (if (composer.h(items)) 4 else 2) or (if (composer.j(current)) 32 else 16) or
            (if (composer.h(servers)) 256 else 128) or (if (composer.j(focusRegistry)) 2048 else 1024) or
            (if (composer.j(onSelect)) 16384 else 8192)
    // The mask 0x12493 includes a seventh slot at bit 16 that no composer check fills here. 74898
    // is 2 + 16 + 128 + 1024 + 8192 + 65536, so that 65536 bit, the slot for onOpenChange, can
    // only come from changed.
    if (composer.U(dirty and 1, (0x12493 and dirty) != 74898)) {
        val candidates = ArrayList<MediaKey>()
        for (key in il0.G1(il0.J1(items)) as Iterable<MediaKey>) {
            val serverId = (key.origin as? ConnectedSource)?.id
            // Only keys that belong to a visible server are offered.
            if (servers.any { !it.isLocked && serverId != null && it.id == serverId }) {
                candidates.add(key)
            }
        }
        // With fewer than two candidates, q62 is registered with flag 0, and the function returns
        // before any remembered state or the button is created.
        if (candidates.size < 2) {
            composer.v()?.d = q62(items, current, servers, focusRegistry, onSelect, onOpenChange, changed, 0)
            return
        }
        val empty = pt0.a
        // The open flag is remembered without a key, so it survives changes to items and servers.
        var open = composer.P()
        if (open === empty) {
            open = rc5.D(false)
            composer.n0(open)
        }
        val isOpen = open as d94
        // rk1, t6, tk0 and s62 capture this rc5.J value of onOpenChange, and each is rebuilt when
        // composer.h reports that it changed.
        val latestOnOpenChange = rc5.J(onOpenChange, composer)
        val openChangeChanged = composer.h(latestOnOpenChange)
        var dispose = composer.P()
        if (openChangeChanged || dispose === empty) {
            dispose = rk1(latestOnOpenChange, 2)
            composer.n0(dispose)
        }
        // kv3.f gets the constant o57.a, so this dispose value is passed with the same key on
        // every composition.
        kv3.f(o57.a, dispose as th2, composer)
        var requester = composer.P()
        if (requester === empty) {
            requester = re2()
            composer.n0(requester)
        }
        val focusRequester = requester as re2
        var rememberedScope = composer.P()
        if (rememberedScope === empty) {
            rememberedScope = kv3.U(composer)
            composer.n0(rememberedScope)
        }
        val scope = rememberedScope as g11
        val focusEnabled = composer.l(FocusRegistry.LOCAL_FOCUS_ENABLED) as Boolean
        // focusEnabled is both a key of the t6 effect and the third argument given to kv3.k with
        // it.
        val effectChanged = composer.i(focusEnabled) or composer.h(latestOnOpenChange)
        var effect = composer.P()
        if (effectChanged || effect === empty) {
            effect = t6(focusEnabled, isOpen, latestOnOpenChange, null)
            composer.n0(effect)
        }
        kv3.k(effect as hi2, composer, focusEnabled)
        val title = LocalizedStrings.stringResource("\u6536\u85cf\u6765\u6e90", "Favorite sources", composer)
        val clickChanged = composer.h(latestOnOpenChange)
        var onClick = composer.P()
        if (clickChanged || onClick === empty) {
            onClick = tk0(isOpen, latestOnOpenChange, 4)
            composer.n0(onClick)
        }
        ActionButtons.labeled(
            title,
            onClick as rh2,
            FocusRegistry.focusKey(p81.i0(q34.b, focusRequester), "favorite-sources", null, composer, 48, 2),
            false,
            false,
            MaterialIcon.SERVER,
            null,
            composer,
            196608,
            88,
        )
        // The open and closed branches call composer.d0 with different keys, and each ends with
        // composer.s(false).
        if (isOpen.getValue() as Boolean) {
            composer.d0(-1898789277)
            val dialogTitle = LocalizedStrings.stringResource("\u6536\u85cf\u6765\u6e90", "Favorite sources", composer)
            val dismissChanged = composer.h(latestOnOpenChange) or composer.j(scope)
            var dismiss = composer.P()
            if (dismissChanged || dismiss === empty) {
                dismiss = s62(scope, isOpen, latestOnOpenChange, focusRequester, 0)
                composer.n0(dismiss)
            }
            // The dialog body up0 receives the candidates, the full items, the current key, the
            // scope, the open state, the servers, onSelect and the focus requester.
            tl0.y(
                dialogTitle,
                dismiss as rh2,
                null,
                cm0.W(256481707, up0(candidates, items, focusRegistry, current, latestOnOpenChange, scope, isOpen, servers, onSelect, focusRequester), composer),
                composer,
                3072,
                4,
            )
            composer.s(false)
        } else {
            composer.d0(1268385363)
            composer.s(false)
        }
    } else {
        composer.X()
    }
    // Here q62 is registered with flag 1, while the early return uses flag 0.
    composer.v()?.d = q62(items, current, servers, focusRegistry, onSelect, onOpenChange, changed, 1)
}

/**
 * Keeps the first media version seen for each id, in source order, and drops later versions with
 * the same id. Without a current item, the sources come from oy1.k.
 */
fun distinctStreams(state: DetailPlaybackState): ArrayList<MediaVersion> {
    val sources = PlaybackSelectors.currentItem(state)?.mediaSources ?: oy1.k
    val seen = HashSet<Any?>()
    val result = ArrayList<MediaVersion>()
    for (source in sources as Iterable<MediaVersion>) {
        if (seen.add(source.id)) {
            result.add(source)
        }
    }
    return result
}

/**
 * Clears the open flag before calling the latest onOpenChange callback with false. It then passes
 * t62(focusRequester) to z33.K with the scope.
 */
fun resetState(
    scope: g11,
    open: d94,
    onOpenChange: d94,
    focusRequester: re2,
) {
    open.setValue(false)
    (onOpenChange.getValue() as th2).a(false)
    z33.K(scope, null, null, t62(focusRequester, null, 0), 3)
}

/**
 * An empty set returns the receiver list itself. Otherwise each source is kept unless il0.S0
 * accepts the set and the source's episode key. A source without item data supplies null as that
 * key.
 */
fun List<TrackSource>.excludeItems(set: Set<Any>): List<TrackSource> =
    if (set.isEmpty()) {
        this
    } else {
        filterNot {
            il0.S0(
                set,
                getItemData(it)?.toEpisodeKey(),
            )
        }
    }

fun r73.createStringFlow(s: String): g13 = g13(s, h13(this))

/**
 * Writes the low length bytes of l, least-significant first, so 0x1234 with length 2 writes 0x34
 * then 0x12. writeShortLE does exactly that for an Int.
 */
fun ByteArrayOutputStream.writeLongLE(
    l: Long,
    length: Int,
) {
    val bs = ByteArray(length)
    for (index in 0 until length) {
        (l shr index * 8 and 255L).toInt().toByte().let { bs[index] = it }
    }
    write(bs)
}

fun ByteArrayOutputStream.writeShortLE(value: Int) {
    writeLongLE(value.toLong(), 2)
}

/**
 * Passes a list layout to cm0.d after resolving defaults. Instead of being checked, the fling slot
 * is set to 0x6000 and several higher bits to 0x16400000. The mask 0x8e3fffff then clears bits 22
 * to 24 and 28 to 30 on both paths.
 */
fun lazyListContainer(
    itemProvider: dl2,
    modifier: t34,
    state: kb3,
    padding: cl4,
    arrangement: ol,
    alignment: ml,
    fling: cb1,
    userScrollEnabled: Boolean,
    overscroll: wd,
    content: th2,
    composer: bj2,
    changed: Int,
) {
    composer.e0(-2072102870)
    val dirty =
        changed or (if (composer.h(itemProvider)) 4 else 2) or (if (composer.h(modifier)) 32 else 16) or
            (if (composer.h(state)) 256 else 128) or (if (composer.h(padding)) 2048 else 1024) or 0x6000 or
            (if (composer.h(arrangement)) 131072 else 65536) or (if (composer.h(alignment)) 1048576 else 524288) or 0x16400000
    val dirty1 = if (composer.j(content)) 4 else 2
    var enabled = userScrollEnabled
    val usedOverscroll: wd
    val usedFling: cb1
    if (composer.U(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2)) {
        composer.Z()
        val masked: Int
        // When changed bit 0 is set and composer.B() is false, the given fling and overscroll are
        // used, and userScrollEnabled is kept. Otherwise fling comes from j75.l, overscroll from
        // rk4.b, and enabled is set to true whatever was passed.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.X()
            usedFling = fling
            usedOverscroll = overscroll
            masked = dirty and 0x8e3fffff.toInt()
        } else {
            usedFling = j75.l(composer)
            usedOverscroll = rk4.b(composer)
            masked = dirty and 0x8e3fffff.toInt()
            enabled = true
        }
        composer.t()
        // keyBits gathers the itemProvider slot (bits 1 to 3) and the alignment slot, shifted by
        // 15 from bits 19 to 21 into bits 4 to 6. A slot counts as changed when (slot xor 6)
        // exceeds 4 and composer.h reports a change, or when slot and 6 equals 4. The alignment
        // slot uses 0x30 and 32 in place of 6 and 4.
        val keyBits = (masked and 0xe) or ((masked shr 15) and 0x70)
        val keysChanged =
            (((keyBits and 0xe) xor 6) > 4 && composer.h(itemProvider) || (keyBits and 6) == 4) or
                (((keyBits and 0x70) xor 0x30) > 32 && composer.h(alignment) || (keyBits and 0x30) == 32)
        var provider = composer.P()
        if (keysChanged || provider === pt0.a) {
            // fl2 wraps de0(23, itemProvider, alignment) and is rebuilt only when one of those two
            // changes.
            provider = fl2(de0(23, itemProvider, alignment))
            composer.n0(provider)
        }
        val layoutProvider = provider as fl2
        val shifted = masked shr 3
        cm0.d(
            modifier, state, layoutProvider, padding, usedFling, enabled, usedOverscroll, arrangement, alignment, content, composer,
            (shifted and 0x70) or ((shifted and 0xe) or 0x30000) or (masked and 0x1c00) or 0xc06000 or ((masked shl 12) and 0x70000000),
            ((masked shr 18) and 0xe) or ((dirty1 shl 3) and 0x70),
        )
    } else {
        composer.X()
        usedFling = fling
        usedOverscroll = overscroll
    }
    // ra3 receives the resolved fling, overscroll and enabled values, which on the default path
    // differ from the arguments.
    composer.v()?.d = ra3(itemProvider, modifier, state, padding, arrangement, alignment, usedFling, enabled, usedOverscroll, content, changed)
}

/**
 * Supplies three values built from owner by no3.a, pm3.a and ln3.a to fq0.e, and renders ni1(3,
 * entry, content) inside them. The body is skipped only when (dirty and 0x93) is 146 (2 + 16 +
 * 128) and composer.D() is true. The 128 bit for content can come only from changed.
 */
fun provideEntryOwners(
    owner: NavEntry,
    entry: SaveableStates,
    content: bs0,
    composer: bj2,
    changed: Int,
) {
    composer.e0(233973821)
    if ((((if (composer.j(owner)) 4 else 2) or changed or (if (composer.j(entry)) 32 else 16)) and 0x93) == 146 && composer.D()) {
        composer.X()
    } else {
        fq0.e(arrayOf<ec5>(no3.a.a(owner), pm3.a.a(owner), ln3.a.a(owner)), cm0.W(1808964477, ni1(3, entry, content), composer), composer, 56)
    }
    composer.v()?.d = j6(owner, entry, content, changed, 18)
}

fun pinDialog(
    settingPin: Boolean,
    focusRegistry: FocusRegistry,
    onDismiss: rh2,
    onSubmit: ii2,
    onSuccess: rh2,
    composer: bj2,
    changed: Int,
) {
    composer.e0(645279426)
    // Each parameter's slot is checked only when changed leaves it at zero, so bits supplied by
    // the caller are kept as they are.
    var dirty =
        if ((changed and 6) == 0) {
            (if (composer.i(settingPin)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        // Changed bit 0x40 makes focusRegistry use composer.j instead of composer.h, and bit
        // 0x1000 does the same for onSubmit.
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.h(focusRegistry) else composer.j(focusRegistry)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(onDismiss)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.h(onSubmit) else composer.j(onSubmit)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.j(onSuccess)) 16384 else 8192)
    }
    if (composer.U(dirty and 1, (dirty and 0x2493) != 9362)) {
        val empty = pt0.a
        // The two PIN fields, the error text and the busy flag are remembered without keys, so
        // they persist while the dialog stays composed. They start as empty strings, null and
        // false.
        var pin = composer.P()
        if (pin === empty) {
            pin = rc5.D("")
            composer.n0(pin)
        }
        val pinInput = pin as d94
        var confirmation = composer.P()
        if (confirmation === empty) {
            confirmation = rc5.D("")
            composer.n0(confirmation)
        }
        val confirmationInput = confirmation as d94
        var error = composer.P()
        if (error === empty) {
            error = rc5.D(null)
            composer.n0(error)
        }
        val errorText = error as d94
        var busy = composer.P()
        if (busy === empty) {
            busy = rc5.D(false)
            composer.n0(busy)
        }
        val busyState = busy as d94
        var rememberedScope = composer.P()
        if (rememberedScope === empty) {
            rememberedScope = kv3.U(composer)
            composer.n0(rememberedScope)
        }
        val scope = rememberedScope as g11
        // The three messages are resolved before ok5 is built and handed to it along with the
        // state.
        val mismatchMessage =
            LocalizedStrings.stringResource(
                "\u8bf7\u4e24\u6b21\u8f93\u5165\u76f8\u540c\u7684 4 \u4f4d\u6570\u5b57 PIN",
                "Enter the same four-digit PIN twice",
                composer,
            )
        val incorrectMessage = LocalizedStrings.stringResource("PIN \u4e0d\u6b63\u786e", "Incorrect PIN", composer)
        val lockedMessage =
            LocalizedStrings.stringResource(
                "\u5c1d\u8bd5\u6b21\u6570\u8fc7\u591a\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5",
                "Wait before trying the PIN again",
                composer,
            )
        // The title depends on settingPin. (dirty shr 3) and 0x70 moves the onDismiss bits from
        // 7-9 into bits 4-6, the slot of the second argument, where onDismiss sits.
        // VideoVersionContent gets the input fields, the error and settingPin, and et3 wraps
        // focusRegistry.
        tl0.w(
            LocalizedStrings.stringResource(
                if (settingPin) "\u8bbe\u7f6e\u672c\u673a PIN" else "\u89e3\u9501\u9690\u85cf\u8d44\u6e90",
                if (settingPin) "Set local PIN" else "Unlock hidden resources",
                composer,
            ),
            onDismiss,
            cm0.W(
                1502273304,
                ok5(scope, onSubmit, onSuccess, mismatchMessage, incorrectMessage, lockedMessage, onDismiss, busyState, errorText, pinInput, confirmationInput),
                composer,
            ),
            false,
            null,
            null,
            null,
            0.0f,
            null,
            0.0f,
            0.0f,
            false,
            cm0.W(-1286933796, et3(focusRegistry, 1), composer),
            cm0.W(967388728, VideoVersionContent(1, pinInput, confirmationInput, errorText, settingPin), composer),
            composer,
            ((dirty shr 3) and 0x70) or 0x180,
            3456,
            4088,
        )
    } else {
        composer.X()
    }
    composer.v()?.d = ae2(settingPin, focusRegistry, onDismiss, onSubmit, onSuccess, changed)
}

/**
 * Obtains a kt view model through e95.J, using the owner from no3.a and a single initializer
 * registered for the kt class. It then calls entry.f with viewModel.c and content. The body is
 * skipped when (dirty and 0x13) is 18 and composer.D() is true.
 */
fun hostedEntryContent(
    entry: SaveableStates,
    content: bs0,
    composer: bj2,
    changed: Int,
) {
    composer.e0(832919318)
    val dirty = (if (composer.j(entry)) 4 else 2) or changed or (if (composer.j(content)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.D()) {
        composer.X()
    } else {
        var factory = composer.P()
        if (factory === pt0.a) {
            // The initializer is remembered once, so the same factory is passed on every
            // composition.
            factory = kt.Initializer()
            composer.n0(factory)
        }
        val initializer = factory as th2
        val owner = no3.a(composer)
        // With no owner, bq.l receives the message, and the function returns before registering
        // jv3.
        if (owner == null) {
            bq.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val modelClass = ng5.a(kt::class.java)
        val initializers = pi0(1)
        initializers.b(ng5.a(kt::class.java), initializer)
        // The extras come from owner.d() when the owner is an mm2, and from o11.b otherwise.
        val viewModel = e95.J(modelClass, owner, null, initializers.d(), if (owner is mm2) owner.d() else o11.b, composer) as kt
        // hc7(entry) is assigned on every composition, not only when the view model is first
        // created.
        viewModel.d = hc7(entry)
        // (dirty shl 6) and 0x380 moves the entry bits from 1-3 into bits 7-9, the third
        // argument's slot. The content bits in 4-6 stay in place for the second argument.
        entry.f(viewModel.c, content, composer, ((dirty shl 6) and 0x380) or (dirty and 0x70))
    }
    composer.v()?.d = jv3(entry, content, changed, 2)
}

/**
 * Draws text inside a bordered, padded box. When defaults bit 2 is set, modifier was omitted and
 * becomes q34.b. When bit 4 is set, style was omitted and is read from a47.a as the z37 field n,
 * and the style bits 0x380 are cleared from dirty.
 */
fun tagChip(
    text: String,
    modifier: t34?,
    style: aq6?,
    composer: bj2,
    changed: Int,
    defaults: Int,
) {
    composer.e0(781238830)
    val dirtyText = changed or (if (composer.h(text)) 4 else 2)
    val modifierDefault = defaults and 2
    var dirty =
        (if (modifierDefault != 0) dirtyText or 0x30 else dirtyText or (if (composer.h(modifier)) 32 else 16)) or
            (if ((defaults and 4) == 0 && composer.h(style)) 256 else 128)
    val usedStyle: aq6?
    val usedModifier: t34?
    if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
        composer.Z()
        // When changed bit 0 is set and composer.B() is false, the given modifier and style are
        // kept even if defaults marks them omitted. Only the style bits are cleared in that case.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.X()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            usedModifier = modifier
            usedStyle = style
        } else {
            usedModifier = if (modifierDefault != 0) q34.b else modifier
            if ((defaults and 4) != 0) {
                usedStyle = (composer.l(a47.a) as z37).n
                dirty = dirty and 0x380.inv()
            } else {
                usedStyle = style
            }
        }
        composer.t()
        // One color, read from am0.a, is used for the SolidBrush border and for the text. The
        // border shape comes from d66.a.
        val color = (composer.l(am0.a) as yl0).j()
        val borderWidth = Dimens.chipBorderWidth
        val shape = (composer.l(d66.a) as c66).a
        val brush = SolidBrush(color)
        // The !! requires a non-null modifier here. A null passed without defaults bit 2 throws
        // NullPointerException.
        val chipModifier = kv3.k0(usedModifier!!.d(n10(borderWidth, brush, shape)), Dimens.chipPaddingHorizontal, Dimens.chipPaddingVertical)
        val measurePolicy = h20.d(ta.l, false)
        // The node is configured in a fixed order: composer.m(u93.d0) or q0 depending on
        // composer.S, then ta.N with the measure policy, ta.M with the local map, ta.O with the
        // composite key, rc5.I, and ta.L with the modifier. The text and composer.s(true) follow.
        val compositeKey = java.lang.Long.hashCode(composer.T)
        val localMap = composer.n()
        val materialized = zn0.O(composer, chipModifier)
        composer.g0()
        if (composer.S) {
            composer.m(u93.d0)
        } else {
            composer.q0()
        }
        rc5.L(ta.N, composer, measurePolicy)
        rc5.L(ta.M, composer, localMap)
        rc5.L(ta.O, composer, compositeKey)
        rc5.I(composer)
        rc5.L(ta.L, composer, materialized)
        jc5.f(text, usedStyle, null, color, 1, 0, composer, (dirty and 0xe) or 0x6000 or ((dirty shr 3) and 0x70), 36)
        composer.s(true)
    } else {
        composer.X()
        usedModifier = modifier
        usedStyle = style
    }
    composer.v()?.d = q(text, usedModifier, usedStyle, changed, defaults, 7)
}

/**
 * Scrolls to index in steps rather than in one long animation. Distances of 2500, 1500 and 50 are
 * converted to pixels with density.g0.
 */
suspend fun animateScrollToItem(
    scope: md3,
    index: Int,
    scrollOffset: Int,
    density: he1,
) {
    if (!(index >= 0.0f)) {
        n13.a("Index should be non-negative")
    }
    try {
        val targetDistancePx = density.g0(2500.0f)
        val boundDistancePx = density.g0(1500.0f)
        val minDistancePx = density.g0(50.0f)
        val loop = hg5(0)
        loop.k = true
        val animation = lg5(0)
        animation.k = z33.c(0.0f, 30)
        // u43 is thrown at once when the target is already in range. It carries the remaining
        // distance from md3.b and the animation state. The catch block animates that distance with
        // kd and then calls l(index, 0) on the pd3.
        if (isInRange(scope, index)) {
            throw u43(md3.b(scope, index), animation.k as fj)
        }
        // The direction is fixed once at the start, by comparing index with h() of the pd3.
        val forward = index > (scope.c as pd3).h()
        val loops = jg5()
        loops.k = 1
        // Steps continue while loop.k is true and j().o of the pd3 is positive. loops counts them
        // from 1 and is passed to rc3 with boundDistancePx and scrollOffset.
        while (loop.k && (scope.c as pd3).j().o > 0) {
            val distance = md3.b(scope, index)
            var target: Float
            // Each step covers the remaining distance when it is below the 2500 target, but never
            // less than the 50 minimum; otherwise it covers 2500. The sign follows the direction.
            // At density 1, remaining distances of 800, 30 and -4000 in their own directions give
            // steps of 800, 50 and -2500.
            if (Math.abs(distance) < targetDistancePx) {
                target = Math.max(Math.abs(distance.toFloat()), minDistancePx)
                if (!forward) {
                    target = -target
                }
            } else if (forward) {
                target = targetDistancePx
            } else {
                target = -targetDistancePx
            }
            // z33.B restarts the animation state at 0 from the previous one. sequential is whether
            // the converted current value of that state is non-zero.
            val state = z33.B(animation.k as fj, 0.0f)
            animation.k = state
            val previous = ig5()
            val current = animation.k as fj
            val sequential = ((current.k as FloatVectorConverter).b.a(current.m) as Number).toFloat() != 0.0f
            MediaUiHelper.startAnimationWithDefaults(state, target, null, sequential, rc3(scope, index, target, previous, loop, forward, boundDistancePx, loops, scrollOffset, animation), 2)
            loops.k++
        }
    } catch (found: u43) {
        val state = z33.B(found.l, 0.0f)
        val target = found.k
        val previous = ig5()
        val sequential = ((state.k as FloatVectorConverter).b.a(state.m) as Number).toFloat() != 0.0f
        MediaUiHelper.startAnimationWithDefaults(state, target, null, sequential, kd(target, previous, scope, 1), 2)
        (scope.c as pd3).l(index, 0)
    }
}

/**
 * Checks whether the list has moved past index in the travel direction. Forward, that means h() of
 * the pd3 beyond index, or equal to it with i() positive. Backward, it means h() before index, or
 * equal with i() negative. Equal with i() at 0 counts as not past in either direction.
 */
fun isOvershot(
    forward: Boolean,
    md: md3,
    index: Int,
): Boolean {
    val c = md.c as pd3
    return if (forward) {
        c.h() > index || c.h() == index && c.i() > 0
    } else {
        c.h() < index || c.h() == index && c.i() < 0
    }
}

/**
 * Builds a DataSpec for one range of a DASH representation. The request uri comes from id5.b0 with
 * baseUrl.a and the range's referenceUri. The cache key is the representation's own key, or, when
 * that is null, the same combination built from the first base URL. That makes requests through
 * different base URLs share one key.
 */
fun buildDataSpec(
    representation: DashRepresentation,
    baseUrl: qy,
    rangedUri: RangeSpec,
    flags: Int,
): DataSpec {
    val uri = id5.b0(baseUrl.a, rangedUri.referenceUri)
    val cacheKey = representation.getCacheKey() ?: id5.b0((representation.baseUrls.get(0) as qy).a, rangedUri.referenceUri).toString()
    id5.y("The uri must be set.", uri)
    // Position 0, baseUrl.b, 1 and empty headers are passed together with the range's start and
    // length and the caller's flags.
    return DataSpec(uri, 0L, baseUrl.b, 1, null, emptyMap<String, String>(), rangedUri.start, rangedUri.length, cacheKey, flags, null)
}

/**
 * Throws IllegalArgumentException naming the role and the value for a negative value; 0 is
 * accepted.
 */
fun checkNonNegative(
    value: Long,
    role: String,
) {
    if (value < 0L) {
        throw IllegalArgumentException("$role ($value) must be >= 0")
    }
}

/**
 * Values of 1 or more return at once; anything smaller goes to bq.h with the message.
 */
fun checkParallelism(parallelism: Int) {
    if (parallelism >= 1) {
        return
    }
    bq.h("Expected positive parallelism level, but got $parallelism")
}

fun checkRoundingNecessary(condition: Boolean) {
    if (!condition) {
        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
    }
}

/**
 * Deflates data at BEST_SPEED in the zlib format. The use block closes the stream, which finishes
 * the compressed output before toByteArray reads it. Closing does not end a Deflater the caller
 * supplied to DeflaterOutputStream, so it is ended in finally.
 */
fun compress(data: ByteArray): ByteArray {
    val deflater = Deflater(Deflater.BEST_SPEED)
    val output = ByteArrayOutputStream()
    try {
        DeflaterOutputStream(output, deflater).use { it.write(data) }
    } finally {
        deflater.end()
    }
    return output.toByteArray()
}

/**
 * For a series with an episodeId that is non-null and fails mf6.d0, returns the key copied with
 * that id and kind EPISODE, keeping its origin. Otherwise the key itself is returned.
 */
fun MediaItem.toEpisodeKey(): MediaKey {
    val episode = episodeId
    return if (key.kind == ContentKind.SERIES && episode != null && !mf6.d0(episode)) {
        key.copy(id = episode, kind = ContentKind.EPISODE)
    } else {
        key
    }
}

/**
 * Combines MultiComparator(1, order) with a chain of KeyedComparators over EntryComparator(17)
 * through sn0. buildPlaybackSelection uses it for options and, inside another comparator, for
 * groups.
 */
fun sourceComparator(order: List<*>): sn0 = sn0(MultiComparator(1, order), KeyedComparator(4, KeyedComparator(6, KeyedComparator(5, EntryComparator(17)))))

/**
 * Turns the detail state into source options grouped by server. The initial, current and up-next
 * entries go through gm.Z0 and are followed by every section's items. Only items from a
 * ConnectedSource are kept, the first per key wins, and they are grouped by server id in
 * first-seen order. Groups are considered for server ids with items and for sections that report
 * an issue.
 */
fun buildPlaybackSelection(
    state: DetailPlaybackState,
    servers: List<MediaServerResource>,
): SourceOptions {
    val issues = state.issues
    val loading = state.isLoading
    val episodeItem = state.episodeItem
    val comparator = sourceComparator(state.sourceOrder)
    val currentItem = state.currentItem
    val upNextItem = state.upNextItem
    val sections = state.sections
    val sectionItems = ArrayList<MediaItem>()
    for (section in sections) {
        il0.P0(sectionItems, section.items)
    }
    val allItems = il0.n1(gm.Z0(arrayOf(state.initialItem, currentItem, upNextItem)), sectionItems) as List<MediaItem>
    val serverItems = allItems.filter { it.key.origin is ConnectedSource }.distinctBy { it.key }
    val itemsByServer = LinkedHashMap<ServerId, MutableList<MediaItem>>()
    for (item in serverItems) {
        val serverId = (item.key.origin as ConnectedSource).id
        itemsByServer.getOrPut(ServerId(serverId)) { ArrayList() }.add(item)
    }
    val serverBuilder = iu3()
    // Only the first server and the first section seen for an id are kept; later duplicates are
    // ignored.
    for (server in servers) {
        val id = ServerId(server.id)
        if (serverBuilder.get(id) == null) {
            serverBuilder.put(id, server)
        }
    }
    val serversById = serverBuilder.b()
    val sectionBuilder = iu3()
    for (section in sections) {
        val id = ServerId(section.server.id)
        if (sectionBuilder.get(id) == null) {
            sectionBuilder.put(id, section)
        }
    }
    val sectionsById = sectionBuilder.b()
    val sectionIds = sections.filter { it.issue != null }.map { ServerId(it.server.id) }
    val orderedIds = il0.G1(il0.J1(itemsByServer.keys + sectionIds)) as Iterable<ServerId>
    val serverIssues = ArrayList<AggregatedSourceFailure>()
    val groups = ArrayList<ServerSourceGroup>()
    for (serverId in orderedIds) {
        val id = serverId.value
        // An id missing from servers produces neither a group nor any issue.
        val server = serversById.get(ServerId(id)) as MediaServerResource?
        var group: ServerSourceGroup? = null
        if (server != null) {
            val items = va2.i(id, itemsByServer) as List<MediaItem>? ?: oy1.k
            val options = ArrayList<DetailSourceVersion>()
            val groupIssues = ArrayList<ErrorDetails>()
            val section = sectionsById.get(ServerId(id)) as ServerSection?
            val sectionIssue = section?.issue
            if (sectionIssue != null) {
                groupIssues.add(sectionIssue)
            }
            var anyLoading = false
            for (item in items as Iterable<MediaItem>) {
                val key = item.key
                val isCurrent = key == currentItem?.key
                val isUpNext = key == upNextItem?.key
                val candidate: PlaybackCandidate
                if (!isCurrent && !isUpNext) {
                    // Entries other than the current and up-next ones reuse a cached candidate
                    // from state.candidates, or fall back to a bare candidate holding just the
                    // item.
                    var cached = state.candidates.get(key) as PlaybackCandidate?
                    // A cached series candidate only counts for the selected season and episode.
                    if (cached != null && key.kind == ContentKind.SERIES) {
                        if (cached.seasonNumber != state.season?.number || cached.episodeNumber != episodeItem?.indexNumber) {
                            cached = null
                        }
                    }
                    candidate = cached ?: PlaybackCandidate(item = item)
                } else {
                    // The current and up-next entries are rebuilt from state. Offline gives no
                    // detail, a series uses episodeItem, and anything else uses currentItem. Both
                    // carry currentItem as their item when it is non-null. They show loading only
                    // while the state loads and the current entry lacks sources. Their issue comes
                    // from the "selection" entry, else from "episodes".
                    val target =
                        if (state.isOffline) {
                            null
                        } else if (key.kind == ContentKind.SERIES) {
                            episodeItem
                        } else {
                            currentItem
                        }
                    val hasSources = isCurrent && target != null && target.mediaSources.isNotEmpty()
                    candidate =
                        PlaybackCandidate(
                            item = currentItem ?: item,
                            detail = target,
                            season = state.season,
                            isLoading = loading && !hasSources,
                            selection = (issues.get("selection") ?: issues.get("episodes")) as ErrorDetails?,
                        )
                }
                val detail = candidate.detail
                val candidateLoading = candidate.isLoading
                val issue = candidate.selection
                if (issue != null) {
                    groupIssues.add(issue)
                }
                // An item adds options only when it has no issue and either its section has no
                // issue or it is the current or up-next entry. Its loading flag counts toward the
                // group even when it adds nothing.
                if (issue == null && (sectionIssue == null || isCurrent || isUpNext)) {
                    anyLoading = anyLoading || candidateLoading
                    // Reduces to: detail is present, and either the candidate is not loading or it
                    // is neither current nor up-next. A loading current entry therefore offers
                    // nothing until its detail arrives.
                    if ((!candidateLoading || !isCurrent && !isUpNext && detail != null) && detail != null) {
                        val sources = detail.sources
                        if (sources.isNotEmpty()) {
                            // The preferred source is the one matching selectedSourceId, then the
                            // default source, then il0.a1 of the list. Only the current entry's
                            // options can be marked preferred, and only when autoSelect is on and
                            // the state is not loading.
                            val preferred =
                                sources.firstOrNull { it.id == state.selectedSourceId }
                                    ?: sources.firstOrNull { it.isDefault }
                                    ?: (il0.a1(sources) as MediaVersion?)
                            for (source in sources) {
                                val isPreferred = isCurrent && (source.id == preferred?.id && state.autoSelect && !loading)
                                options.add(DetailSourceVersion(candidate.item, detail, source, candidate.season, isPreferred))
                            }
                        }
                    }
                }
            }
            // The group's issues pass through il0.G1(il0.J1(...)) before each is paired with the
            // server.
            for (issue in il0.G1(il0.J1(groupIssues)) as List<ErrorDetails>) {
                serverIssues.add(AggregatedSourceFailure(server, issue))
            }
            // A group needs at least one option or a loading item, so a server with only issues
            // appears in serverIssues alone. Options are made distinct by key(), with the first
            // kept, and then sorted with the source comparator.
            if (options.isNotEmpty() || anyLoading) {
                val uniqueOptions = options.distinctBy { it.key() }
                group = ServerSourceGroup(server, il0.y1(uniqueOptions, comparator) as List<DetailSourceVersion>, anyLoading, il0.G1(il0.J1(groupIssues)) as List<ErrorDetails>)
            }
        }
        if (group != null) {
            groups.add(group)
        }
    }
    // Groups are ordered by KeyedComparator(7) over xe1, which combines EntryComparator(18) with
    // the same source comparator.
    val sortedGroups = il0.y1(groups, KeyedComparator(7, xe1(0, EntryComparator(18), comparator))) as List<ServerSourceGroup>
    return SourceOptions(sortedGroups, serverIssues)
}

/**
 * Divides l by l2 with the given rounding. Exact quotients return at once, so every case below has
 * a non-zero remainder, and UNNECESSARY therefore always throws ArithmeticException. inc is 1 when
 * l and l2 share a sign and -1 when they differ, pointing away from zero. A zero divisor throws
 * ArithmeticException from the division itself.
 */
fun divideRounded(
    l: Long,
    l2: Long,
    roundingMode: RoundingMode,
): Long {
    var l4 = l / l2
    var l5 = l - l4 * l2
    if (l5 == 0L) {
        return l4
    }
    val inc = ((l xor l2) shr 63).toInt() or 1
    when (roundingMode) {
        RoundingMode.UNNECESSARY -> checkRoundingNecessary(l5 == 0L)
        RoundingMode.DOWN -> {
        }

        // UP always moves away from zero. CEILING moves up only for a positive quotient, and FLOOR
        // moves down only for a negative one. For -7 by 2, the quotient truncates to -3 with inc
        // -1, so FLOOR gives -4 and CEILING keeps -3.
        RoundingMode.UP -> {
            l4 += inc.toLong()
        }

        RoundingMode.CEILING -> {
            if (inc > 0) {
                l4 += 1
            }
        }

        RoundingMode.FLOOR -> {
            if (inc < 0) {
                l4 += -1
            }
        }

        // l3 compares the remainder with the distance left to the next multiple. Negative means
        // below half, 0 means a tie, and positive means above half. For 7 by 2, l4 is 3 and the
        // remainder is 1, so l3 = 1 - (2 - 1) = 0, a tie. HALF_UP and HALF_EVEN (3 is odd) give 4,
        // and HALF_DOWN keeps 3.
        RoundingMode.HALF_UP, RoundingMode.HALF_DOWN, RoundingMode.HALF_EVEN -> {
            l5 = Math.abs(l5)
            val l3 = l5 - (Math.abs(l2) - l5)
            if (l3 == 0L) {
                if (roundingMode == RoundingMode.HALF_UP || roundingMode == RoundingMode.HALF_EVEN && l4 and 1L != 0L) {
                    l4 += inc.toLong()
                }
            } else if (l3 > 0) {
                l4 += inc.toLong()
            }
        }
    }
    return l4
}

/**
 * Emits every element received from channel into collector. If collector is a yq6, its k is thrown
 * before anything is read. When consume is set, the channel is cancelled afterwards. On normal
 * completion it is cancelled with null. On failure it is cancelled with the CancellationException
 * itself, or with a new one whose cause is the failure, and the original throwable is rethrown.
 */
suspend fun consumeChannel(
    collector: kb2,
    channel: kotlinx.coroutines.channels.ReceiveChannel<*>,
    consume: Boolean,
) {
    if (collector is yq6) {
        throw collector.k
    }
    try {
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            collector.emit(iterator.next())
        }
    } catch (e: Throwable) {
        if (consume) {
            val cancel = e as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
            channel.cancel(cancel)
        }
        throw e
    }
    if (consume) {
        channel.cancel(null)
    }
}

fun equalsLong(
    l: Long,
    l2: Long,
): Boolean = l == l2

/**
 * Greatest common divisor of two non-negative longs. gcd(0, b) is b and gcd(a, 0) is a, so gcd(0,
 * 0) is 0. The shared power of two is set aside first and restored by the final shift. For 12 and
 * 18, x starts as 3 with two twos removed and y as 9 with one.
 */
fun gcd(
    a: Long,
    b: Long,
): Long {
    checkNonNegative(a, "a")
    checkNonNegative(b, "b")
    if (a == 0L) {
        return b
    }
    if (b == 0L) {
        return a
    }
    val aTwos = a.countTrailingZeroBits()
    var x = a shr aTwos
    val bTwos = b.countTrailingZeroBits()
    var y = b shr bTwos
    // Binary GCD: subtract the smaller odd value and strip factors of two.
    while (x != y) {
        // minDeltaOrZero is delta when delta is negative and 0 otherwise. This needs no branch: y
        // becomes min(x, y), and absDelta becomes |x - y|. For x = 3 and y = 9, delta is -6 and y
        // becomes 3. absDelta 6 is reduced to 3, so x equals y, and the result is 3 shl min(2, 1)
        // = 6.
        val delta = x - y
        val minDeltaOrZero = (delta shr 63) and delta
        val absDelta = delta - minDeltaOrZero - minDeltaOrZero
        y += minDeltaOrZero
        x = absDelta shr absDelta.countTrailingZeroBits()
    }
    return x shl Math.min(aTwos, bTwos)
}

/**
 * Returns the first element, or the given string when the collection is empty. A collection whose
 * first element is null returns that null.
 */
fun AbstractCollection<*>.firstOrDefault(default: String): Any? {
    val iterator = iterator()
    if (iterator.hasNext()) {
        return iterator.next()
    }
    return default
}

/**
 * Lists answer by index, and an empty list calls rg2.i() and then returns null. Other iterables
 * are walked to the end. An empty one throws NoSuchElementException from the first next() under
 * the Iterator contract.
 */
fun <T> Iterable<T>.lastElement(): T? {
    if (this is List<T>) {
        if (isNotEmpty()) {
            return this[size - 1]
        }
        rg2.i()
        return null
    }
    val iterator = iterator()
    var last: T
    do {
        last = iterator.next()
    } while (iterator.hasNext())
    return last
}

/**
 * Returns the only element. With more than one, it throws IllegalArgumentException listing the
 * first element and up to four more, then ", ..." if any remain. Elements 1 through 7 give
 * "expected one element but was: <1, 2, 3, 4, 5, ...>", while 1 and 2 give "<1, 2>".
 */
fun singleElement(elements: uz2): Any? =
    elements.iterator().let { iterator ->
        iterator.next().also {
            if (iterator.hasNext()) {
                StringBuilder("expected one element but was: <").let { sb ->
                    sb.append(it)
                    for (i in 0..3) {
                        if (!iterator.hasNext()) break
                        sb.append(", ").append(iterator.next())
                    }
                    if (iterator.hasNext()) sb.append(", ...")
                    sb.append('>')
                }.let {
                    throw IllegalArgumentException(it.toString())
                }
            }
        }
    }
