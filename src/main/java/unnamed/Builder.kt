/*
 * Holds three untyped slots (primary, secondary, tertiary) and a kind tag, and each constructor
 * fills the slots for a different job. Those jobs include turning media-server item JSON into
 * MediaItem values with image URLs, running a background loader and choosing its extractor,
 * walking text through an emoji trie, rendering an SVG document and resolving its references, and
 * reading non-blank lines. Others discover startup initializers, call a chat-completions endpoint,
 * pick subtitle decoders and count allocations per owner. Every method casts the slots to the
 * types its own constructor stored, so calling a method on an instance built for another job
 * throws ClassCastException or works on the wrong objects. Some methods depend on each other:
 * parseItem builds every image URL through imageUrl, startLoading has to run before cancelLoading
 * can use the task, and nextLine consumes the line that readNextLine left in tertiary. Among the
 * methods, only toString reads kind.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.LocaleList
import android.os.Looper
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.View
import com.renvorio.capyplayer.tv.R
import com.renvorio.capyplayer.tv.core.model.ContentKind
import java.io.BufferedReader
import java.io.EOFException
import java.io.IOException
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Locale
import java.util.Objects
import java.util.Stack
import java.util.concurrent.Executors

class Builder : fk3, bb, ExtractorOutputSink, vx5, qe4, yt5 {
    /**
     * Set by every constructor and never changed afterwards, except that the (String, Int)
     * constructor replaces any kind other than 23 with 1. Among the methods only toString looks at
     * it, and only kind 20 gets its own text.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Third slot; what it holds depends on the constructor. It can be a plain lock object for
     * getLocales, the application Context, a stored IOException that a() rethrows, the line
     * buffered by readNextLine, the track output written by d, or the fallback wy0 decoder
     * factory.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * First slot; depending on the constructor it holds the server API, the executor wrapper, the
     * cached LocaleList, the map of initialized components, the chat endpoint URL, the current
     * AudioFormat or the first of three queues.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot; depending on the constructor it holds the running loader task, the chosen
     * extractor, the SVG document, the pushback deque of lines, the discovered initializer
     * classes, the Authorization header value or the cached locale result.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Fills the slots according to the kind. Kind 3 gets two containers and a lock object. Kind 9
     * gets three bu3 queues, the shape that enqueue, hasQueuedItems and isQueued cast to. Kind 10
     * gets three ten-element int arrays, and kind 24 gets only a w84 in primary. Any other kind
     * gets only a fresh lock object in tertiary, which is what getLocales synchronizes on.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            3 -> {
                primary = gs3(16)
                secondary = w84()
                tertiary = Any()
            }

            9 -> {
                primary = bu3(28)
                secondary = bu3(28)
                tertiary = bu3(28)
            }

            10 -> {
                primary = IntArray(10)
                secondary = IntArray(10)
                tertiary = IntArray(10)
            }

            24 -> primary = w84()
            else -> tertiary = Any()
        }
    }

    constructor(i: Int, z: Boolean) {
        kind = i
    }

    /**
     * Stores the three objects as given, so the caller decides what they mean. For kind 20,
     * toString reads primary as the Uri, secondary as the action and tertiary as the MIME type.
     */
    constructor(o: Any?, o2: Any?, o3: Any?, i: Int) {
        kind = i
        primary = o
        secondary = o2
        tertiary = o3
    }

    /**
     * Sets up the slots that the subtitle methods b, j and p read. Primary is cast there to the
     * ASS factory and secondary to the session, and tertiary holds a fresh wy0 that handles every
     * format the other two do not claim.
     */
    constructor(l: t13, m: hn) {
        kind = 16
        primary = l
        secondary = m
        tertiary = wy0(11)
    }

    /**
     * Primary and secondary are assigned before tertiary, because the mq2 object created for
     * tertiary receives this instance while it is still being constructed.
     */
    constructor(sf: sf5) {
        kind = 21
        primary = lp(0)
        secondary = ql0(3)
        tertiary = mq2(28, this, sf)
    }

    /**
     * Normalizes the endpoint. The base URL is trimmed, and a slash is added only when one is
     * missing before chat/completions is appended, so a base of api/v1 or api/v1/ both give
     * api/v1/chat/completions. The key is trimmed and stored as the complete Bearer header value
     * that chatCompletion sends.
     */
    constructor(s: String, s2: String, n: ug4) {
        kind = 22
        val e2 = s.trim()
        primary = (if (!e2.endsWith('/')) "$e2/" else e2) + "chat/completions"
        secondary = "Bearer " + s2.trim()
        tertiary = n
    }

    /**
     * Primary and secondary come from the same state object: secondary is derived from the state
     * stored in primary. The object created for tertiary is handed this instance.
     */
    constructor(mz: mz0) {
        kind = 29
        val state = y33.p(md4(null, 0L))
        primary = state
        secondary = tl0.H(state)
        tertiary = z33.K(mz, pb1.m, null, h36(this, null), 2)
    }

    constructor(i: Int, o: Any?) {
        kind = i
        primary = o
    }

    /**
     * Keeps the View in primary and a we5 built from the same View in tertiary. The object in
     * secondary is created from wd3.NONE and an ih2 that refers back to this instance.
     */
    constructor(l: View) {
        kind = 17
        primary = l
        secondary = nn0.z(wd3.NONE, ih2(5, this))
        tertiary = we5(l)
    }

    /**
     * Tertiary holds the ua0 whose k fields back the accessor pairs: getRenderer/setTypeface use
     * a, getLoadState/setShadow use b, getColorFilter/setColorFilter use c and
     * getDuration/setDuration use d.
     */
    constructor(n: ua0) {
        kind = 5
        tertiary = n
        primary = bu3(16, this)
    }

    /**
     * Keeps the application context taken from the argument rather than the argument itself, so
     * the shared instance does not keep the caller's context alive. Secondary collects discovered
     * initializer classes, and primary maps each initialized class to its result.
     */
    constructor(context: Context) {
        kind = 0
        tertiary = context.getApplicationContext()
        secondary = HashSet<Any?>()
        primary = HashMap<Any?, Any?>()
    }

    /**
     * Each int array is read as code points through String(IntArray, offset, count) and walked
     * through process once. The call uses a limit of one emoji and replaceAll set, so the glyph
     * check is never reached. The slots are filled before the loop because process reads the k90
     * in secondary.
     */
    constructor(m: k90, l: wy0, n: eb1, set: Set<IntArray>) {
        kind = 12
        primary = l
        secondary = m
        tertiary = n
        if (!set.isEmpty()) {
            val it: Iterator<IntArray> = set.iterator()
            while (it.hasNext()) {
                val `is`: IntArray = it.next()
                val s = String(`is`, 0, `is`.size)
                val zq = zq1(s, 1)
                process(s, 0, s.length, 1, true, zq)
            }
        }
    }

    /**
     * The new array is two entries longer than the input. The input entries keep their positions,
     * the new b76 goes at index n and the configured ta6 at n + 1. Both are also kept in secondary
     * and tertiary so they can be reached directly. With three inputs, for example, they sit at
     * indices 3 and 4.
     */
    constructor(ars: Array<ar>) {
        kind = 7
        val b: b76 = b76()
        val ta: ta6 = ta6()
        ta.c = 1.0f
        ta.d = 1.0f
        val uVar = wq.e
        ta.e = uVar
        ta.f = uVar
        ta.g = uVar
        ta.h = uVar
        ta.k = ar.a
        ta.l = ta.k
        ta.b = -1
        val arsArr = arrayOfNulls<ar>(ars.size + 2)
        primary = arsArr
        System.arraycopy(ars, 0, arsArr, 0, ars.size)
        secondary = b
        tertiary = ta
        arsArr[ars.size] = b
        arsArr[ars.size + 1] = ta
    }

    /**
     * With any kind except 23 this becomes a loader: kind is overwritten with 1, and primary wraps
     * a single-thread executor whose thread name is built from s. With kind 23, s becomes the
     * sample MIME type of a format whose container is video/mp2t, and e and d read that format
     * from primary.
     */
    constructor(s: String, i: Int) {
        kind = i
        if (kind != 23) {
            val service = Executors.newSingleThreadExecutor(su0("ExoPlayer:Loader:$s", 1))
            val zj = zj3(0)
            this.kind = 1
            this.primary = ih5(service, zj)
            return
        }
        val sg = FormatBuilder()
        sg.containerMimeType = i34.o("video/mp2t")
        sg.sampleMimeType = i34.o(s)
        primary = AudioFormat(sg)
    }

    /**
     * Tertiary is the yb1 pool that h, g, f, i and k delegate to, and secondary is the y05 owner
     * charged for each allocation. Primary maps each allocation handed out to that owner, so
     * releaseSession can find whose counter to lower.
     */
    constructor(n: yb1, m: y05) {
        kind = 8
        tertiary = n
        primary = HashMap<Any?, Any?>()
        secondary = m
    }

    /**
     * Primary is the reader and secondary a deque of lines that are served before any new read.
     * Tertiary starts null, meaning no line is buffered yet.
     */
    constructor(m: ArrayDeque<String>, l: BufferedReader) {
        kind = 15
        secondary = m
        primary = l
    }

    /**
     * Builds the URL of an item image. Default size and quality depend on the image type.
     */
    fun imageUrl(
        itemId: String,
        imageType: String,
        tag: String?,
        index: Int? = null,
        maxWidth: Int? = null,
        quality: Int? = null
    ): String {
        // The server type comes from the MediaServerApi in primary and the base URL from the one
        // in secondary. Tertiary must be the String path prefix placed between the base URL and
        // /Items.
        val isFnnas = (primary as MediaServerApi).connection.server.type == ServerType.FNNAS
        // An explicit maxWidth always wins. Otherwise the image type, compared case-insensitively,
        // picks the width: Backdrop gives 2560 and an unlisted type such as Box gives 200. Only
        // logo depends on the server type, giving 700 on ServerType.FNNAS and 500 elsewhere.
        val width: Int = maxWidth ?: when (imageType.lowercase(Locale.ROOT)) {
            "banner" -> 1280
            "screenshot" -> 1280
            "primary" -> 500
            "art" -> 1280
            "logo" -> if (isFnnas) 700 else 500
            "thumb" -> 400
            "backdrop" -> 2560
            else -> 200
        }
        // When no quality is passed, thumb and profile images get 85 and every other type gets 90.
        val imageQuality: Int = quality
            ?: if (listOf("thumb", "profile").contains(imageType.lowercase(Locale.ROOT))) 85 else 90
        val base = (secondary as MediaServerApi).baseUrl()
        val prefix = tertiary as String
        // FNNAS takes the image index as a query parameter instead of a path segment
        val indexSegment = if (!isFnnas && index != null) "/$index" else ""
        val path = StringBuilder().append(base).append(prefix).append("/Items/").append(itemId)
            .append("/Images/").append(imageType).append(indexSegment).toString()
        // The finished path is parsed by bw2 and turned into a URL builder, so each b call below
        // adds a query parameter to that URL.
        val builder = bw2()
        builder.h(null, path)
        val url = builder.c().g()
        // The tag is added only when given, but maxWidth and quality are always written. For index
        // 2 on ServerType.FNNAS the URL ends in /Images/Backdrop?...&ImageIndex=2. On other
        // servers it ends in /Images/Backdrop/2 followed by the same tag, maxWidth and quality
        // parameters.
        if (tag != null) {
            url.b("tag", tag)
        }
        url.b("maxWidth", width.toString())
        url.b("quality", imageQuality.toString())
        if (isFnnas && index != null) {
            url.b("ImageIndex", index.toString())
        }
        return url.c().h
    }

    /**
     * Maps one item object from the server JSON into a MediaItem. Every image URL goes through
     * imageUrl, each with its own fallback chain. Media sources are parsed and deduplicated by id,
     * and tick values are turned into milliseconds. When withArtwork is set, some images are
     * requested larger and the backdrop and image lists are filled; otherwise those lists stay
     * empty.
     */
    fun parseItem(json: JsonObject, parentId: String? = null, withArtwork: Boolean = false): MediaItem {
        val server = (primary as MediaServerApi).connection.server
        // An item without an Id cannot be keyed, so parsing stops here with a CORRUPT_DATA error
        // that carries the server id. Every other field is optional.
        val itemId = JsonFields.getString(json, "Id")
            ?: throw MediaServerException(
                ErrorDetails(ErrorCode.CORRUPT_DATA, "Missing item identity", server.id),
                null
            )
        // Any Type that is not listed, including a missing one, becomes OTHER. UserView,
        // CollectionFolder and Folder all become FOLDER.
        val contentKind = when (JsonFields.getString(json, "Type")) {
            "Person" -> ContentKind.PERSON
            "Season" -> ContentKind.SEASON
            "Series" -> ContentKind.SERIES
            "UserView" -> ContentKind.FOLDER
            "Genre" -> ContentKind.GENRE
            "Movie" -> ContentKind.MOVIE
            "Episode" -> ContentKind.EPISODE
            "CollectionFolder" -> ContentKind.FOLDER
            "BoxSet" -> ContentKind.COLLECTION
            "Folder" -> ContentKind.FOLDER
            else -> ContentKind.OTHER
        }
        val imageTags = JsonFields.getObject(json, "ImageTags")

        // The primary image is chosen in this order. First comes the item's own Primary tag,
        // requested 1280 wide when withArtwork is set. Then comes PrimaryImageTag together with
        // PrimaryImageItemId. For persons and seasons, PrimaryImageTag is then tried with the
        // item's own id, and for episodes the series poster is the last choice.
        val primaryTag = JsonFields.getString(imageTags, "Primary")
        var primaryImage: String?
        if (primaryTag != null) {
            primaryImage = imageUrl(itemId, "Primary", primaryTag, null, if (withArtwork) 1280 else null)
        } else {
            val imageTag = JsonFields.getString(json, "PrimaryImageTag")
            // PrimaryImageItemId is read only when a PrimaryImageTag exists, so an id without a
            // tag gives no URL.
            val imageItemId = if (imageTag != null) JsonFields.getString(json, "PrimaryImageItemId") else null
            primaryImage = if (imageTag != null && imageItemId != null) {
                imageUrl(imageItemId, "Primary", imageTag)
            } else {
                null
            }
            if (primaryImage == null) {
                // Persons and seasons that have a PrimaryImageTag but no PrimaryImageItemId still
                // get an image here, built with the item's own id.
                val ownTag = if (contentKind == ContentKind.PERSON || contentKind == ContentKind.SEASON) {
                    JsonFields.getString(json, "PrimaryImageTag")
                } else {
                    null
                }
                primaryImage = if (ownTag != null) imageUrl(itemId, "Primary", ownTag) else null
                if (primaryImage == null && contentKind == ContentKind.EPISODE) {
                    val seriesTag = JsonFields.getString(json, "SeriesPrimaryImageTag")
                    if (seriesTag != null) {
                        val seriesId = JsonFields.getString(json, "SeriesId")
                        primaryImage = if (seriesId != null) imageUrl(seriesId, "Primary", seriesTag) else null
                    }
                }
            }
        }

        // The series poster is kept separately for episodes. Unlike the fallback above, blank tags
        // and blank ids are rejected here.
        var seriesPrimaryImage: String? = null
        if (contentKind == ContentKind.EPISODE) {
            val seriesTag = JsonFields.getString(json, "SeriesPrimaryImageTag")?.takeIf { !it.isBlank() }
            val seriesId = if (seriesTag != null) {
                JsonFields.getString(json, "SeriesId")?.takeIf { !it.isBlank() }
            } else {
                null
            }
            if (seriesTag != null && seriesId != null) {
                seriesPrimaryImage = imageUrl(seriesId, "Primary", seriesTag)
            }
        }

        // Backdrops prefer the item's own tags, with the item's own id. Only when the item has no
        // tags are the parent's tags used, with ParentBackdropItemId. If there is no usable id,
        // the list stays empty even when parent tags exist.
        var backdropTags = indexedTags(json, "BackdropImageTags")
        val parentBackdropItemId = JsonFields.getString(json, "ParentBackdropItemId")
        val backdropItemId = if (!backdropTags.isEmpty()) itemId else parentBackdropItemId
        if (backdropTags.isEmpty()) {
            backdropTags = indexedTags(json, "ParentBackdropImageTags")
        }
        val backdrops: List<String> = if (backdropItemId != null) {
            // indexedTags keeps each tag's position in the original array. With tags [a, blank,
            // c], the URLs use indexes 0 and 2, not 0 and 1.
            backdropTags.map { (index, tag) -> imageUrl(backdropItemId, "Backdrop", tag, index) }
        } else {
            emptyList()
        }

        // The logo falls back to the parent's logo only when both ParentLogoImageTag and
        // ParentLogoItemId are present.
        val logoTag = JsonFields.getString(imageTags, "Logo")
        val logo: String? = if (logoTag != null) {
            imageUrl(itemId, "Logo", logoTag)
        } else {
            val parentLogoTag = JsonFields.getString(json, "ParentLogoImageTag")
            if (parentLogoTag != null) {
                val parentLogoItemId = JsonFields.getString(json, "ParentLogoItemId")
                if (parentLogoItemId != null) imageUrl(parentLogoItemId, "Logo", parentLogoTag) else null
            } else {
                null
            }
        }

        // parentThumb is set only when both the parent thumb id and its tag exist. It is shared by
        // the episode image, the episode cover and the poster fallbacks below.
        val parentThumbItemId = JsonFields.getString(json, "ParentThumbItemId")
        val parentThumbTag = if (parentThumbItemId != null) JsonFields.getString(json, "ParentThumbImageTag") else null
        val parentThumb: Pair<String, String>? = if (parentThumbItemId != null && parentThumbTag != null) {
            Pair(parentThumbItemId, parentThumbTag)
        } else {
            null
        }

        // For episodes, the image is the episode's own non-blank Primary tag, otherwise the parent
        // Thumb, but only on a ServerType.JELLYFIN server. When neither applies, episodeThumb
        // later falls back to parentBackdropImage.
        var episodeImage: String? = null
        if (contentKind == ContentKind.EPISODE) {
            val tag = JsonFields.getString(imageTags, "Primary")?.takeIf { !it.isBlank() }
            episodeImage = if (tag != null) {
                imageUrl(itemId, "Primary", tag)
            } else if (server.type == ServerType.JELLYFIN && parentThumb != null) {
                imageUrl(parentThumb.first, "Thumb", parentThumb.second)
            } else {
                null
            }
        }

        var parentBackdropImage: String? = null
        // Uses the first non-blank parent backdrop tag. A position of 0 is passed as a null index,
        // so the URL carries no index; any other position is passed on as the index.
        if (contentKind == ContentKind.EPISODE && parentBackdropItemId != null) {
            val first = indexedTags(json, "ParentBackdropImageTags").firstOrNull()
            if (first != null) {
                parentBackdropImage = imageUrl(
                    parentBackdropItemId, "Backdrop", first.second,
                    if (first.first != 0) first.first else null
                )
            }
        }

        // The cover uses a different order from episodeImage: the episode's own Primary image,
        // then the first backdrop URL, then the parent thumb on ServerType.JELLYFIN servers only.
        var episodeCover: String? = null
        if (contentKind == ContentKind.EPISODE) {
            val tag = JsonFields.getString(imageTags, "Primary")?.takeIf { !it.isBlank() }
            if (tag != null) {
                episodeCover = imageUrl(itemId, "Primary", tag)
            } else {
                episodeCover = backdrops.firstOrNull()
                if (episodeCover == null && server.type == ServerType.JELLYFIN && parentThumb != null) {
                    episodeCover = imageUrl(parentThumb.first, "Thumb", parentThumb.second)
                }
            }
        }

        val userData = JsonFields.getObject(json, "UserData")
        // Sources and alternate sources are joined, and then only the first source with each id is
        // kept. Sources with no Id all get the same fallback id from parseMediaSource, so only the
        // first of those survives.
        val mediaSources = (JsonFields.getArray(json, "MediaSources") + JsonFields.getArray(json, "AlternateMediaSources"))
            .map { parseMediaSource(JsonFields.asObject(it as JsonElement)) }
        val seenIds = HashSet<Any?>()
        val uniqueSources = ArrayList<MediaSourceInfo>()
        for (source in mediaSources) {
            if (seenIds.add(source.id)) {
                uniqueSources.add(source)
            }
        }

        // GenreItems are preferred because they carry ids. Only when that list is empty are the
        // plain Genres strings used, each with a null id.
        var genres: List<Genre> = JsonFields.getArray(json, "GenreItems")
            .map { JsonFields.asObject(it as JsonElement) }
            .map { genre -> Genre(JsonFields.getString(genre, "Name") ?: "", JsonFields.getString(genre, "Id")) }
        if (genres.isEmpty()) {
            genres = JsonFields.getArray(json, "Genres").map { Genre(c63.l(it as JsonElement).a(), null) }
        }

        val providerIds = JsonFields.getObject(json, "ProviderIds")
        // Each person's image URL is built from the person's own id. A missing Type becomes actor
        // in lower case, while the raw Type is also passed on unchanged, together with the server
        // type's name.
        val people = JsonFields.getArray(json, "People")
            .map { JsonFields.asObject(it as JsonElement) }
            .map { person ->
                val personTag = JsonFields.getString(person, "PrimaryImageTag")
                CastMember(
                    JsonFields.getString(person, "Id") ?: "",
                    JsonFields.getString(person, "Name") ?: "",
                    JsonFields.getString(person, "Type")?.lowercase(Locale.ROOT) ?: "actor",
                    JsonFields.getInt(person, "SortOrder"),
                    if (personTag != null) {
                        imageUrl(JsonFields.getString(person, "Id") ?: "", "Primary", personTag)
                    } else {
                        null
                    },
                    JsonFields.getString(person, "Role"),
                    JsonFields.getString(person, "Type"),
                    server.type.name
                )
            }

        val serverType = server.type
        val key = ItemKey(ConnectedSource(server.id), itemId, contentKind)
        val title = JsonFields.getString(json, "Name") ?: ""
        // The poster is the first backdrop URL, falling back to the parent thumb, which is
        // requested at width 1920 and quality 90 when withArtwork is set. It is independent of
        // primaryImage.
        var poster = backdrops.firstOrNull()
        if (poster == null && parentThumb != null) {
            poster = imageUrl(
                parentThumb.first, "Thumb", parentThumb.second, null,
                if (withArtwork) 1920 else null, if (withArtwork) 90 else null
            )
        }
        // Backdrop URLs are always built because the poster and the episode cover use them, but
        // the item exposes them as a list only when withArtwork is set.
        val visibleBackdrops: List<String> = if (withArtwork) backdrops else emptyList()
        val thumbTag = JsonFields.getString(imageTags, "Thumb")
        val thumb = if (thumbTag != null) {
            imageUrl(itemId, "Thumb", thumbTag, null, if (withArtwork) 1920 else null, if (withArtwork) 90 else null)
        } else {
            null
        }
        // The episode thumbnail prefers the episode image chosen above and otherwise uses the
        // first parent backdrop.
        val episodeThumb = episodeImage ?: parentBackdropImage
        // Unlike the episode image checks above, this only checks that a Primary tag is present,
        // so a blank tag still sets the flag.
        val hasEpisodeImage = contentKind == ContentKind.EPISODE && JsonFields.getString(imageTags, "Primary") != null

        // With artwork, every non-blank entry of ImageTags becomes an ImageRef named after its
        // key, followed by one Backdrop ImageRef per backdrop URL.
        val images: List<ImageRef> = if (withArtwork) {
            val tagged = ArrayList<ImageRef>()
            for ((type, value) in (imageTags.k as Map<String, JsonElement>).entries) {
                val primitive = value as? JsonPrimitive
                val tag = if (primitive == null || primitive is JsonNull) null else primitive.a()
                if (tag != null && !tag.isBlank()) {
                    tagged.add(ImageRef(imageUrl(itemId, type, tag), type))
                }
            }
            tagged + backdrops.map { ImageRef(it, "Backdrop") }
        } else {
            emptyList()
        }

        // Only ServerType.FNNAS takes the year from PremiereDate, using its first four characters
        // when they parse as a number. Otherwise, and on every other server, ProductionYear is
        // used.
        val year: String? = if (serverType == ServerType.FNNAS) {
            val premiere = JsonFields.getString(json, "PremiereDate")
            if (premiere != null) {
                premiere.take(4).takeIf { it.toIntOrNull() != null } ?: JsonFields.getString(json, "ProductionYear")
            } else {
                JsonFields.getString(json, "ProductionYear")
            }
        } else {
            JsonFields.getString(json, "ProductionYear")
        }
        val premiereDate = JsonFields.getString(json, "PremiereDate")

        // Run time ticks are 100 ns units
        val durationMs: Long = if (serverType == ServerType.FNNAS) {
            uniqueSources.firstOrNull()?.durationMs?.takeIf { it > 0L }
                ?: (JsonFields.getLong(json, "RunTimeTicks")?.let { it / 10000L } ?: 0L)
        } else {
            JsonFields.getLong(json, "RunTimeTicks")?.let { it / 10000L }
                ?: (uniqueSources.firstOrNull()?.durationMs ?: 0L)
        }

        val communityRating = JsonFields.getDouble(json, "CommunityRating")
        val overview = JsonFields.getString(json, "Overview")
        // The resume position is looked up in UserData first and on the item itself second,
        // defaulting to 0. It is then turned into milliseconds the same way.
        val positionTicks = JsonFields.getLong(userData, "PlaybackPositionTicks")
            ?: JsonFields.getLong(json, "PlaybackPositionTicks") ?: 0L
        val positionMs = positionTicks / 10000L
        // ChildCount counts as the season count only for series. The episode count prefers
        // RecursiveItemCount for any kind and falls back to ChildCount only for seasons.
        // childCount always keeps the raw value.
        val seasonCount = JsonFields.getInt(json, "ChildCount")?.takeIf { contentKind == ContentKind.SERIES }
        val episodeCount = JsonFields.getInt(json, "RecursiveItemCount")
            ?: JsonFields.getInt(json, "ChildCount")?.takeIf { contentKind == ContentKind.SEASON }
        val childCount = JsonFields.getInt(json, "ChildCount")
        val seriesId = JsonFields.getString(json, "SeriesId")
        val seriesName = JsonFields.getString(json, "SeriesName")
        // ParentId stands in for SeasonId only on episodes. The episode number, title and id are
        // likewise filled only for episodes.
        val seasonId = JsonFields.getString(json, "SeasonId")
            ?: JsonFields.getString(json, "ParentId")?.takeIf { contentKind == ContentKind.EPISODE }
        val seasonNumber = JsonFields.getInt(json, "ParentIndexNumber")
        val episodeNumber = JsonFields.getInt(json, "IndexNumber")?.takeIf { contentKind == ContentKind.EPISODE }
        val episodeTitle = JsonFields.getString(json, "Name")?.takeIf { contentKind == ContentKind.EPISODE }
        val episodeId = if (contentKind == ContentKind.EPISODE) itemId else null
        val externalIds = ExternalIds(
            JsonFields.getString(providerIds, "Tmdb"),
            JsonFields.getString(providerIds, "Imdb"),
            JsonFields.getString(providerIds, "Tvdb"),
            JsonFields.getString(providerIds, "Douban")
        )
        val originalTitle = JsonFields.getString(json, "OriginalTitle")
        // Only the first tagline is kept, and a missing Taglines array gives null.
        val tagline = (JsonFields.getArray(json, "Taglines").firstOrNull() as JsonElement?)?.let { c63.l(it).a() }
        val locations = JsonFields.getArray(json, "ProductionLocations").map { c63.l(it as JsonElement).a() }
        val languages = JsonFields.getArray(json, "SpokenLanguages").map { c63.l(it as JsonElement).a() }
        // Studios may be objects with a Name or bare strings, and both forms give a plain name.
        val studios = JsonFields.getArray(json, "Studios").map { studio ->
            (studio as? JsonObject)?.let { JsonFields.getString(it, "Name") } ?: c63.l(studio as JsonElement).a()
        }
        val officialRating = JsonFields.getString(json, "OfficialRating")
        val criticRating = JsonFields.getDouble(json, "CriticRating")
        // CriticRating is the Rotten Tomatoes critics score (the other scores left to their defaults, as Plex's are).
        val ratings = if (criticRating != null) Ratings(null, criticRating.toDouble(), 58) else null
        val tags = JsonFields.getArray(json, "Tags").map { c63.l(it as JsonElement).a() }
        val collectionId = JsonFields.getString(json, "CollectionId")
        val sourceServer = ConnectedSource(server.id)
        // Chapter start and end ticks are turned into milliseconds. A missing start becomes 0,
        // while a missing end stays null.
        val chapters = JsonFields.getArray(json, "Chapters").map { element ->
            val chapter = JsonFields.asObject(element as JsonElement)
            val startMs = (JsonFields.getLong(chapter, "StartPositionTicks") ?: 0L) / 10000L
            Chapter2(
                startMs,
                JsonFields.getString(chapter, "Name"),
                JsonFields.getString(chapter, "MarkerType"),
                JsonFields.getLong(chapter, "EndPositionTicks")?.let { it / 10000L },
                JsonFields.getString(chapter, "ImageTag")
            )
        }
        // Played is read into both the history and the user state, so the two always agree.
        val history = PlaybackHistory(
            JsonFields.getString(userData, "LastPlayedDate"),
            JsonFields.getInt(userData, "PlayCount"),
            JsonFields.getBoolean(userData, "Played"),
            JsonFields.getString(json, "DateCreated")
        )
        val userState = UserItemState(
            JsonFields.getDouble(userData, "Rating"),
            JsonFields.getBoolean(userData, "IsFavorite"),
            JsonFields.getBoolean(userData, "Played")
        )
        // An explicit parentId argument overrides the ParentId found in the JSON.
        val parent = parentId ?: JsonFields.getString(json, "ParentId")
        val type = JsonFields.getString(json, "Type")
        // Several MediaItem fields are filled with empty lists or null here, and the source JSON
        // object is stored on the item.
        return MediaItem(
            key, title, primaryImage, poster, thumb, visibleBackdrops, images, episodeThumb, logo, year,
            premiereDate, durationMs, genres, communityRating, overview, positionMs, seasonCount, episodeCount,
            childCount, emptyList<Any>(), seriesId, seriesName, seasonId, seasonNumber, episodeNumber, episodeTitle, episodeId,
            externalIds, originalTitle, tagline, locations, languages, studios, emptyList<Any>(), officialRating, emptyList<Any>(), null, null, ratings,
            people, tags, collectionId, sourceServer, uniqueSources, chapters, history, userState, parent, type,
            null, null, null, null, json, emptyList<Any>(), episodeCover, seriesPrimaryImage, null, hasEpisodeImage
        )
    }

    /**
     * Converts the default LocaleList into an fq3 of language tags and caches it. The cache is
     * reused only while LocaleList.getDefault returns the very same object, compared by reference,
     * so a new list causes a rebuild. The check and the update both run under the lock object in
     * tertiary.
     */
    fun getLocales(): fq3 {
        val localeList = LocaleList.getDefault()
        synchronized(tertiary as Any) {
            val cached = secondary as fq3?
            if (cached != null && localeList === primary as LocaleList?) {
                return cached
            }
            val size = localeList.size()
            val locales = ArrayList<eq3>(size)
            for (i in 0 until size) {
                locales.add(eq3(localeList.get(i).toLanguageTag()))
            }
            val result = fq3(locales)
            primary = localeList
            secondary = result
            return result
        }
    }

    /**
     * Reads the a field of the ua0 in tertiary, the same field that setTypeface writes.
     */
    fun getRenderer(): he1 {
        return (tertiary as ua0).k.a
    }

    /**
     * Returns a box at the origin sized from the document's width and height, or -1 in all four
     * places when the size cannot be used. That happens when the width is missing, its g() is
     * true, or either dimension has unit 9, 2 or 3. Without a height, it is viewBox height * width
     * / viewBox width: width 200 with a 100 by 50 viewBox gives 100. Without a viewBox as well,
     * the height equals the width.
     */
    fun computeViewBox(): v84 {
        val doc = secondary as rr5
        val width: cr5? = doc.r
        val height: cr5? = doc.s
        if (width != null && !width.g()) {
            val unit = width.l
            if (unit != 9 && unit != 2 && unit != 3) {
                val vbWidth = width.c()
                val vbHeight: Float
                if (height != null) {
                    if (height.g() || height.l == 9 || height.l == 2 || height.l == 3) {
                        return v84(-1f, -1f, -1f, -1f)
                    }
                    vbHeight = height.c()
                } else {
                    val viewBox: v84? = doc.o
                    // no height specified; infer it from the viewBox aspect ratio, else use the width
                    vbHeight = if (viewBox != null) viewBox.e * vbWidth / viewBox.d else vbWidth
                }
                return v84(0f, 0f, vbWidth, vbHeight)
            }
        }
        return v84(-1f, -1f, -1f, -1f)
    }

    fun getLoadState(): e93 {
        return (tertiary as ua0).k.b
    }

    fun getDuration(): Long {
        return (tertiary as ua0).k.d
    }

    /**
     * True when tertiary holds an IOException, the same value that a() rethrows.
     */
    fun hasIoError(): Boolean {
        return (tertiary as IOException?) != null
    }

    /**
     * Caches the outcome in the two low bits of rasterizer.c: 0 means not checked yet, 2 means the
     * glyph exists and 1 means it does not. The bit with value 4 is kept. Only while the bits are
     * 0 is the text from i up to i2 copied and checked against the eb1 in tertiary; later calls
     * just read the bits.
     */
    fun hasGlyphFor(charSequence: CharSequence, i: Int, i2: Int, rasterizer: s37): Boolean {
        if ((rasterizer.c and 3) == 0) {
            val checker = tertiary as eb1
            val metadata = rasterizer.b()
            val offset = metadata.a(8)
            if (offset != 0) {
                (metadata.n as ByteBuffer).getShort(offset + metadata.k)
            }
            // The StringBuilder is kept per thread and reused, which is why it is cleared before
            // each use.
            val builders = eb1.b as ThreadLocal<StringBuilder?>
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            var index = i
            while (index < i2) {
                builder.append(charSequence[index])
                index++
            }
            val hasGlyph = checker.a.hasGlyph(builder.toString())
            val flags = rasterizer.c and 4
            // For example, c = 4 with a glyph found becomes 6, and (6 and 3) == 2, so the method
            // returns true.
            rasterizer.c = if (hasGlyph) flags or 2 else flags or 1
        }
        return (rasterizer.c and 3) == 2
    }

    /**
     * Makes sure a line sits in tertiary without consuming it. An already buffered line is kept;
     * otherwise the head of the deque is taken as it is, with no trimming. Otherwise lines are
     * read from the reader, trimmed of characters up to and including space, and blank ones are
     * skipped. It returns false only when the reader is exhausted, and then tertiary is null.
     */
    @Throws(IOException::class)
    fun readNextLine(): Boolean {
        val m = secondary as ArrayDeque<String>
        if (tertiary as String? == null) {
            if (!m.isEmpty()) {
                tertiary = m.poll()
                return true
            }
            var str: String
            do {
                val readLine: String? = (primary as BufferedReader).readLine()
                tertiary = readLine
                if (readLine == null) {
                    return false
                }
                str = readLine.trim { it <= ' ' }
                tertiary = str
            } while (str.isEmpty())
        }
        return true
    }

    /**
     * Calls j with a newline on the id5 writer in secondary, then writes i times the style's
     * indent width in spaces, capped by the style's maximum unless that is -1. Widths below 21
     * come from the prebuilt table jf6.a. For example, i = 3 with width 4 and maximum 8 writes 8
     * spaces. A negative width, or a maximum below -1, fails the checks.
     */
    fun writeIndent(i: Int) {
        val writer = (secondary as id5).j('\n')
        val style = tertiary as uq1
        var width = i * style.n
        val maxIndent = style.o
        h77.u("width must be >= 0", width >= 0)
        h77.v(maxIndent >= -1)
        if (maxIndent != -1) {
            width = Math.min(width, maxIndent)
        }
        val cachedIndents = jf6.a
        val indent: String
        if (width < 21) {
            indent = cachedIndents[width]
        } else {
            val chars = CharArray(width)
            for (index in 0 until width) {
                chars[index] = ' '
            }
            indent = String(chars)
        }
        writer.k(indent)
    }

    @Throws(IOException::class, IllegalAccessException::class)
    fun initExtractor(
        source: v61,
        uri: Uri,
        headers: Map<String, List<String>>,
        position: Long,
        length: Long,
        output: nb5
    ) {
        // Wraps the source in ab1 at the given position and stores it in tertiary on every call.
        // An extractor is chosen only once, though; later calls keep the one already in secondary
        // and return here.
        val input = ab1(source, position, length)
        tertiary = input
        if (secondary as r52? != null) {
            return
        }
        val extractors = (primary as v52).h(uri, headers)
        val sniffFailures = uz2.k(extractors.size)
        // When there are several candidates, each is asked in turn, and the first whose sniff
        // returns true is kept.
        if (extractors.size != 1) {
            for (extractor in extractors) {
                try {
                    if (extractor.c(input)) {
                        secondary = extractor
                        break
                    }
                    // The f() result of each rejected candidate is collected and handed to the
                    // error thrown below.
                    sniffFailures.c(extractor.f())
                } catch (e: EOFException) {
                    // Input ended while sniffing; the next extractor is tried.
                } finally {
                    // After every attempt, the input must be back at the start position unless an
                    // extractor was chosen, and p is reset to 0 before the next candidate.
                    id5.C(secondary as r52? != null || input.n == position)
                    input.p = 0
                }
            }
            // If no candidate accepted, a z57 is thrown with the joined candidate list and the
            // collected results.
            if (secondary as r52? == null) {
                val s = "None of the available extractors (" +
                    zq1(", ").b(ro0.Y(uz2.m(extractors), bq(17))) + ") could read the stream."
                throw z57(s, sniffFailures.f())
            }
        } else {
            // A single candidate is used without sniffing. In both branches the chosen extractor
            // then receives the output through g.
            secondary = extractors[0]
        }
        (secondary as r52).g(output)
    }

    /**
     * True when secondary holds a bk3 task, which startLoading stores there.
     */
    fun isLoading(): Boolean {
        return secondary as bk3? != null
    }

    /**
     * True when the l collection of at least one of the three queues is not empty.
     */
    fun hasQueuedItems(): Boolean {
        return !(((primary as bu3).l as bb6).isEmpty() &&
            ((tertiary as bu3).l as bb6).isEmpty() &&
            ((secondary as bu3).l as bb6).isEmpty())
    }

    /**
     * Consumes the line that readNextLine buffered and clears tertiary, so the next call reads
     * again. At the end of input it calls rg2.i() and returns null.
     */
    @Throws(IOException::class)
    fun nextLine(): String? {
        if (readNextLine()) {
            val line = tertiary as String?
            tertiary = null
            return line
        }
        rg2.i()
        return null
    }

    /**
     * Walks the text through the emoji metadata trie and reports every emoji sequence found to [callback].
     */
    fun process(
        charSequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        replaceAll: Boolean,
        callback: fy1
    ): Any? {
        // A fresh hy1 machine starts at the root node kept in the k90's m field, so nothing
        // carries over between calls.
        val machine = hy1((secondary as k90).m as h34)
        var index = start
        var codePoint = Character.codePointAt(charSequence, index)
        var emojiCount = 0
        var keepGoing = true
        // Each pass of the outer loop starts a candidate sequence at index, and the inner loop
        // moves one code point per step until the sequence ends.
        outer@ while (true) {
            val sequenceStart = index
            while (index < end && emojiCount < maxEmojiCount && keepGoing) {
                val children = (machine.e as h34).a
                val child: h34? = if (children == null) null else children.get(codePoint) as h34?
                val action: Int
                // Outside a match (a is not 2), a code point that has a child node starts a match
                // of length 1. One without a child resets the machine and counts as a miss.
                if (machine.a != 2) {
                    if (child == null) {
                        machine.b()
                        action = 1
                    } else {
                        machine.a = 2
                        machine.e = child
                        machine.c = 1
                        action = 2
                    }
                } else if (child != null) {
                    machine.e = child
                    machine.c = machine.c + 1
                    action = 2
                } else if (codePoint == 65038) {
                    machine.b()
                    action = 1
                } else if (codePoint != 65039) {
                    val node = machine.e as h34
                    if (node.b != null) {
                        if (machine.c == 1) {
                            if (!machine.c()) {
                                machine.b()
                                action = 1
                            } else {
                                machine.f = machine.e as h34
                                machine.b()
                                action = 3
                            }
                        } else {
                            machine.f = node
                            machine.b()
                            action = 3
                        }
                    } else {
                        machine.b()
                        action = 1
                    }
                } else {
                    action = 2
                }
                machine.b = codePoint
                // Action 1 restarts one code point after the start of the failed sequence, action
                // 2 moves past the current code point, and action 3 reports the range from
                // sequenceStart to index.
                when (action) {
                    1 -> {
                        // For example, a failed match that began with a surrogate pair at 5
                        // resumes at 7, not at the point where it failed.
                        index = Character.charCount(Character.codePointAt(charSequence, sequenceStart)) + sequenceStart
                        if (index < end) {
                            codePoint = Character.codePointAt(charSequence, index)
                        }
                        continue@outer
                    }

                    2 -> {
                        index += Character.charCount(codePoint)
                        if (index < end) {
                            codePoint = Character.codePointAt(charSequence, index)
                        }
                    }

                    3 -> {
                        // Index is not advanced, so the code point that ended the match starts the
                        // next sequence. Without replaceAll, a sequence the font can already draw
                        // is skipped. Otherwise the callback's return value decides whether
                        // scanning goes on, and each report counts toward maxEmojiCount.
                        if (!replaceAll && hasGlyphFor(charSequence, sequenceStart, index, (machine.f as h34).b)) {
                            continue@outer
                        }
                        keepGoing = callback.o(charSequence, sequenceStart, index, (machine.f as h34).b)
                        emojiCount++
                        continue@outer
                    }
                }
            }
            // When the text ends during a match, the last sequence is reported under the same
            // validity, limit and glyph rules, but the callback's answer is not used. The
            // callback's h() is what the method returns.
            if (machine.a == 2 && (machine.e as h34).b != null && (machine.c > 1 || machine.c()) &&
                emojiCount < maxEmojiCount && keepGoing &&
                (replaceAll || !hasGlyphFor(charSequence, sequenceStart, index, (machine.e as h34).b))
            ) {
                callback.o(charSequence, sequenceStart, index, (machine.e as h34).b)
            }
            return callback.h()
        }
    }

    /**
     * Cancels the running task, if any, with a(true). The optional callback is queued on the
     * executor before executor.k is passed to executor.l.
     */
    fun releaseLoader(callback: dk3?) {
        val executor = primary as ih5
        val task = secondary as bk3?
        if (task != null) {
            task.a(true)
        }
        if (callback != null) {
            executor.execute(hc(2, callback))
        }
        executor.l.accept(executor.k)
    }

    /**
     * Removes the allocation's owner from the map and lowers that owner's counter in yb1.p by one,
     * under the counter's own lock. An allocation that is not in the map gives a null owner, and
     * no counter is lowered unless p holds an entry for null.
     */
    fun releaseSession(allocation: ab) {
        val owner = (primary as HashMap<ab, y05?>).remove(allocation)
        val counter = (tertiary as yb1).p.get(owner) as xb1?
        if (counter != null) {
            synchronized(counter) {
                counter.d = counter.d - 1
            }
        }
    }

    /**
     * Draws the SVG document in secondary into the given rectangle on the canvas. A fresh ws5
     * renderer gets a base state from qr5.a(), pushes a copy as the bottom of its state stack and
     * takes on the document's own style if it has one. If the document is empty, only a warning is
     * logged.
     */
    fun renderDocument(a: Canvas, f: RectF) {
        val viewPort = v84(f.left, f.top, f.width(), f.height())
        val renderer = ws5()
        renderer.a = a
        renderer.b = this
        val document = secondary as rr5?
        if (document == null) {
            Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.")
            return
        }
        val viewBox = document.o
        val aspectRatio = document.n
        renderer.c = us5()
        renderer.d = Stack()
        renderer.E0(renderer.c, qr5.a())
        val state = renderer.c
        state.f = null
        state.h = false
        renderer.d.push(us5(state))
        renderer.f = Stack()
        renderer.e = Stack()
        val inherited = document.d
        if (inherited != null) {
            renderer.c.h = inherited
        }
        renderer.v0()

        // Make a copy of the viewport, as we are about to change it
        val v1 = v84(viewPort)
        // Only the dimensions the document defines replace those of the rectangle's copy, each
        // converted by b against the rectangle's value, before d0 applies the viewBox and aspect
        // ratio.
        val width = document.r
        if (width != null) {
            v1.d = width.b(renderer, v1.d)
        }
        val height = document.s
        if (height != null) {
            v1.e = height.b(renderer, v1.e)
        }
        renderer.d0(document, v1, viewBox, aspectRatio)
        renderer.u0()
    }

    /**
     * Returns true when the handler map in primary has an entry for the key in secondary that
     * re2.a accepts; any exception there counts as false. Otherwise, when tertiary holds a node
     * id, the node is looked up under the view's root, and the result of its wz5.w action callback
     * decides. A missing root, action or callback gives false.
     */
    fun isViewVisible(view: View): Boolean {
        val handlers = primary as qe2?
        val key = secondary as String?
        if (handlers != null && key != null) {
            val handled = runCatching {
                val entry = handlers.l(key)
                entry != null && re2.a(entry)
            }.getOrDefault(false)
            if (handled) {
                return true
            }
        }
        val nodeId = tertiary as Int?
        if (nodeId != null) {
            val root = ck4.d(view)
            val node = if (root != null) ck4.e(root, zb(nodeId, 11)) else null
            if (node != null) {
                val config = node.k()
                val action = config.k.g(wz5.w) as a3?
                if (action != null) {
                    val callback = action.b as rh2?
                    if (callback != null && callback.b() as Boolean) {
                        return true
                    }
                }
                return false
            }
        }
        return false
    }

    /**
     * Accepts a quoted or bare reference. Outer double or single quotes are removed and their
     * escaped form is unescaped, escaped newlines are dropped and \A becomes a newline. Only text
     * that starts with # and has at least one more character is looked up, so '#grad1' resolves
     * grad1. The document's own id returns the document itself.
     */
    fun resolveReference(reference: String?): wr5? {
        var s: String = reference ?: return null
        if (s.startsWith("\"") && s.endsWith("\"")) {
            s = s.substring(1, s.length - 1).replace("\\\"", "\"")
        } else if (s.startsWith("'") && s.endsWith("'")) {
            s = s.substring(1, s.length - 1).replace("\\'", "'")
        }
        s = s.replace("\\\n", "").replace("\\A", "\n")
        if (s.length <= 1 || !s.startsWith("#")) {
            return null
        }
        val substring = s.substring(1)
        val hashMap = primary as HashMap<String, wr5?>
        if (substring.isEmpty()) {
            return null
        }
        if (substring == (secondary as rr5).c) {
            return secondary as rr5
        }
        // Lookups are cached in primary, misses included as null, so each id is searched in the
        // tree only once.
        if (hashMap.containsKey(substring)) {
            return hashMap[substring]
        }
        val element = findElementById(secondary as rr5, substring)
        hashMap[substring] = element
        return element
    }

    fun setColorFilter(c: sa0) {
        (tertiary as ua0).k.c = c
    }

    fun setTypeface(a: he1) {
        (tertiary as ua0).k.a = a
    }

    /**
     * Rethrows a stored IOException first. Otherwise the task's current error is rethrown only
     * once the task's p exceeds its k, so with k = 3 it takes p = 4.
     */
    override fun a() {
        val error = tertiary as IOException?
        if (error != null) {
            throw error
        }
        val task = secondary as bk3?
        if (task != null) {
            val minRetryCount = task.k
            val current = task.o
            if (current != null && task.p > minRetryCount) {
                throw current
            }
        }
    }

    fun setShadow(b: e93) {
        (tertiary as ua0).k.b = b
    }

    /**
     * PGS formats (SubtitleMimeTypes.isPgsFormat) are handled here. SSA formats go to the ASS factory when
     * one is set. Everything else goes to the delegate in tertiary. j() and p() follow the same
     * order.
     */
    override fun b(format: AudioFormat): Boolean {
        if (SubtitleMimeTypes.isPgsFormat(format)) {
            return true
        }
        if (SubtitleMimeTypes.hasSsaCodec(format)) {
            val assFactory = primary as ExtractorOutputSink?
            if (assFactory != null) {
                return assFactory.b(format)
            }
        }
        return (tertiary as wy0).b(format)
    }

    fun setDuration(d: Long) {
        (tertiary as ua0).k.d = d
    }

    /**
     * Only gw1 nodes need a closing step; u has already written every other node completely.
     */
    override fun c(node: xd4, i: Int) {
        if (node is gw1) {
            closeGroup(node, i)
        }
    }

    /**
     * The timestamp is computed under the adjuster's lock: its c plus offset b when c does not
     * equal the sentinel, else d(). The offset is read in a second locked block. If either equals
     * the sentinel, the data is dropped. e must have run first, since this uses the adjuster and
     * output it stored.
     */
    override fun d(data: ym4) {
        val adjuster = secondary as wr6
        val timestampUs: Long = synchronized(adjuster) {
            val last = adjuster.c
            if (last != -9223372036854775807L) last + adjuster.b else adjuster.d()
        }
        val offsetUs: Long = synchronized(adjuster) { adjuster.b }
        if (timestampUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = primary as AudioFormat
            // A changed offset rebuilds the format with the new subsampleOffsetUs and sends it to
            // the output before the sample is written.
            if (offsetUs != format.subsampleOffsetUs) {
                val sg = format.buildUpon()
                sg.subsampleOffsetUs = offsetUs
                val updated = AudioFormat(sg)
                primary = updated
                (tertiary as mw6).g(updated)
            }
            // The whole buffer is written as one sample of that size at the computed timestamp.
            val size: Int = data.a()
            (tertiary as mw6).e(size, data)
            (tertiary as mw6).a(timestampUs, 1, size, 0, null)
        }
    }

    fun startLoading(loadable: ck3, callback: ak3, i: Int) {
        // Throws when the calling thread has no Looper, because the task is created with that
        // Looper.
        val myLooper: Looper = Looper.myLooper()!!
        // Clears the previous error that a() would rethrow. The check below fails if a task is
        // still stored, so only one task runs at a time.
        tertiary = null
        val elapsedRealtime: Long = SystemClock.elapsedRealtime()
        val task = bk3(this, myLooper, loadable, callback, i, elapsedRealtime)
        id5.C(secondary as bk3? == null)
        secondary = task
        task.b()
    }

    /**
     * Binds this reader to its timestamp adjuster and its output. After a() and b() on the id
     * generator, a track of type 5 is requested under its d, and the format from primary is sent
     * before any sample.
     */
    override fun e(m: wr6, output: u52, idGenerator: m07) {
        secondary = m
        idGenerator.a()
        idGenerator.b()
        val mw: mw6 = output.c(idGenerator.d, 5)
        tertiary = mw
        mw.g(primary as AudioFormat)
    }

    /**
     * Removes the callback in tertiary from the list registered under the key in secondary. The
     * list is written back only when it still has entries.
     */
    fun removeListener() {
        val listeners = primary as w84
        val s = secondary as String
        val k = listeners.k(s) as MutableList<Any?>?
        if (k != null) {
            k.remove(tertiary as rh2?)
        }
        if (k != null && !k.isEmpty()) {
            listeners.m(s, k)
        }
    }

    @Synchronized
    override fun f(node: m20?) {
        (tertiary as yb1).c.f(node)
        var current = node
        while (current != null) {
            releaseSession(current.m as ab)
            current = current.n as m20?
            if (current != null && current.m as ab? == null) {
                current = null
            }
        }
    }

    @Synchronized
    override fun g(ab2: ab) {
        (tertiary as yb1).c.g(ab2)
        releaseSession(ab2)
    }

    @Synchronized
    override fun h(): ab {
        val allocation = (tertiary as yb1).c.h()
        (primary as HashMap<ab, y05?>)[allocation] = secondary as y05?
        val xb = (tertiary as yb1).p.get(secondary as y05?) as xb1?
        if (xb != null) {
            synchronized(xb) {
                xb.d = xb.d + 1
            }
        }
        return allocation
    }

    @Synchronized
    override fun i() {
        (tertiary as yb1).c.i()
    }

    /**
     * PGS gets its own decoder. For SSA with a factory but no session, the factory's decoder is
     * wrapped directly, and requireNonNull fails if there is none. With a session, the decoder is
     * created through session.b. A null result there is logged and returns null instead of falling
     * back to tertiary.
     */
    override fun j(format: AudioFormat): wh6? {
        if (SubtitleMimeTypes.isPgsFormat(format)) {
            return PgsSubtitleDecoder(1)
        }
        if (SubtitleMimeTypes.hasSsaCodec(format)) {
            val assFactory = primary as ExtractorOutputSink?
            if (assFactory != null) {
                val session = secondary as hn?
                if (session == null) {
                    return mw3(Objects.requireNonNull(assFactory.j(format)), null)
                }
                val parser = session.b(mq2(7, this, format)) as wh6?
                if (parser != null) {
                    return mw3(parser, session)
                }
                rg2.l("ASS media source released")
                return null
            }
        }
        return (tertiary as wy0).j(format)
    }

    @Synchronized
    override fun k(): Int = (tertiary as yb1).c.l

    /**
     * Modes by ordinal: 0 puts the item in the first and third queues, and 1 in the second and
     * third. Modes 2 and 3 put an item whose s is set only in the third queue, and otherwise in
     * the first or the second queue respectively. Any other ordinal calls em0.f().
     */
    fun enqueue(item: u93, mode: m43) {
        val first = primary as bu3
        val second = secondary as bu3
        val third = tertiary as bu3
        when (mode.ordinal) {
            0 -> {
                first.h(item)
                third.h(item)
            }

            1 -> {
                second.h(item)
                third.h(item)
            }

            2 -> if (item.s != null) third.h(item) else first.h(item)
            3 -> if (item.s != null) third.h(item) else second.h(item)
            else -> em0.f()
        }
    }

    /**
     * Writes the opening of a group with the id5 writer in secondary and the uq1 style in
     * tertiary; closeGroup writes the matching end with the same pair.
     */
    fun openGroup(gw: gw1, i: Int) {
        gw.x(secondary as id5, tertiary as uq1)
    }

    fun openNode(ae: ae3, i: Int) {
        ae.x(secondary as id5, tertiary as uq1)
    }

    override fun p(format: AudioFormat): Int {
        if (SubtitleMimeTypes.isPgsFormat(format)) {
            return 2
        }
        if (SubtitleMimeTypes.hasSsaCodec(format)) {
            val assFactory = primary as ExtractorOutputSink?
            if (assFactory != null) {
                return assFactory.p(format)
            }
        }
        return (tertiary as wy0).p(format)
    }

    fun closeGroup(gw: gw1, i: Int) {
        gw.U(secondary as id5, tertiary as uq1)
    }

    /**
     * A leaf is written in one call with the bit of value 1 forced into the flags, so i = 4
     * becomes 5.
     */
    fun writeLeaf(pp: pp6, i: Int, i1: Int) {
        zz1.c(secondary as id5, pp.H(), tertiary as uq1, i or 1)
    }

    /**
     * Cancels with a(false), whereas releaseLoader uses a(true). Secondary must hold a task, or
     * the cast throws.
     */
    fun cancelLoading() {
        (secondary as bk3).a(false)
    }

    /**
     * Sends one system and one user message with temperature 0.3 to the URL built by the kind 22
     * constructor, and returns the first choice's message content. A malformed address, a timeout
     * or another IO error each becomes an AiServiceException. So does a status outside 200 to 299,
     * using the server's error message when the body parses.
     */
    suspend fun chatCompletion(model: String, systemPrompt: String, userPrompt: String): String {
        val body = LinkedHashMap<String, JsonElement>()
        body["model"] = c63.c(model.trim())
        body["temperature"] = c63.b(0.3)
        val messages = ArrayList<JsonElement>()
        val system = LinkedHashMap<String, JsonElement>()
        system["role"] = c63.c("system")
        system["content"] = c63.c(systemPrompt)
        messages.add(JsonObject(system))
        val user = LinkedHashMap<String, JsonElement>()
        user["role"] = c63.c("user")
        user["content"] = c63.c(userPrompt)
        messages.add(JsonObject(user))
        body["messages"] = JsonArray(messages)
        // The body is built from LinkedHashMaps, so its keys are written in insertion order:
        // model, temperature, then messages.
        val requestBody = ia5.q(JsonObject(body).toString(), cm0.E("application/json"))
        val request: ji5
        try {
            val builder = ql0(11)
            builder.K(primary as String)
            builder.y("POST", requestBody)
            builder.v("Authorization", secondary as String)
            builder.v("Content-Type", "application/json")
            request = ji5(builder)
        } catch (e: IllegalArgumentException) {
            throw AiServiceException(e.message ?: "Invalid AI service address")
        }
        val response: Pair<Int, String>
        try {
            // An AiServiceException raised during the call is rethrown unchanged; other IO errors
            // are wrapped with their own message or a generic one.
            response = cm0.p(se5(tertiary as ug4, request)) as Pair<Int, String>
        } catch (e: SocketTimeoutException) {
            throw AiServiceException("Request timed out")
        } catch (e: AiServiceException) {
            throw e
        } catch (e: IOException) {
            throw AiServiceException(e.message ?: "Network error")
        }
        val code = response.first
        // The body is parsed before the status is checked, so an error response can supply its
        // message; a body that does not parse just gives null.
        val parsed = runCatching { e81.c.e(response.second) }.getOrNull() as JsonElement?
        if (200 > code || code >= 300) {
            throw AiServiceException(ApiErrors.messageFrom(parsed) ?: "Request failed", code)
        }
        val choices = (parsed as? JsonObject)?.get("choices") as? JsonArray
        val message = (choices?.firstOrNull() as? JsonObject)?.get("message") as? JsonObject
        val content = message?.get("content") as? JsonPrimitive
        // The content must satisfy b() and must not be blank; anything else, including a missing
        // choice or message, counts as an empty response.
        val reply = content?.takeIf { it.b() }?.a()
        if (reply == null || reply.isBlank()) {
            throw AiServiceException("Empty response from AI service")
        }
        return reply
    }

    override fun toString(): String {
        // Only kind 20 gets custom text, and null parts are left out. With only an action it
        // prints NavDeepLinkRequest{ action=VIEW }.
        when (kind) {
            20 -> {
                val mimeType = tertiary as String?
                val action = secondary as String?
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = primary as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }

            else -> return super.toString()
        }
    }

    /**
     * The checks run in this order: the exact class pp6, not a subclass, is written as a leaf,
     * then any gw1 opens a group. Everything else must be an ae3, or the cast fails.
     */
    override fun u(node: xd4, i: Int) {
        if (node.javaClass == pp6::class.java) {
            writeLeaf(node as pp6, 0, i)
            return
        }
        if (node is gw1) {
            openGroup(node, i)
            return
        }
        openNode(node as ae3, i)
    }

    /**
     * True only for an item whose s is set and that is in the first or second queue; the third
     * queue is not checked.
     */
    fun isQueued(item: u93): Boolean {
        val unassigned = item.s == null
        val queued = ((primary as bu3).l as bb6).contains(item) || ((secondary as bu3).l as bb6).contains(item)
        return !unassigned && queued
    }

    /**
     * Looks for Bundle keys whose value equals the androidx_startup string, loads each key as a
     * class and keeps those that implement f13. It then initializes every discovered class,
     * sharing one in-progress set. Null metadata does nothing, and a missing class becomes a yn0.
     */
    fun discoverAndInitialize(metadata: Bundle?) {
        val discovered = secondary as HashSet<Class<*>>
        val startup = (tertiary as Context).getString(R.string.androidx_startup)
        if (metadata != null) {
            try {
                val initializing = HashSet<Class<*>>()
                for (key in metadata.keySet()) {
                    if (startup == metadata.getString(key, null)) {
                        val component = Class.forName(key)
                        if (f13::class.java.isAssignableFrom(component)) {
                            discovered.add(component)
                        }
                    }
                }
                for (component in discovered) {
                    doInitialize(component, initializing)
                }
            } catch (e: ClassNotFoundException) {
                throw yn0(e)
            }
        }
    }

    /**
     * Works depth-first. A class already in the result map returns its stored result. Otherwise
     * the class is marked in progress and built with its no-arg constructor, and each dependency
     * from a() that is not initialized yet is initialized first. Then b(context) runs and its
     * result is stored.
     */
    fun doInitialize(component: Class<*>, initializing: HashSet<Class<*>>): Any? {
        val initialized = primary as HashMap<Class<*>, Any?>
        val tracing = fb5.w()
        var result: Any? = null
        try {
            if (tracing) {
                fb5.c(component.simpleName)
            }
            // Meeting a class that is still in progress means a cycle, such as A needing B and B
            // needing A. The IllegalStateException then reaches the caller wrapped in yn0 by the
            // level that was initializing the dependency.
            if (initializing.contains(component)) {
                throw IllegalStateException("Cannot initialize " + component.name + ". Cycle detected.")
            }
            if (!initialized.containsKey(component)) {
                initializing.add(component)
                try {
                    val initializer = component.getDeclaredConstructor().newInstance() as f13
                    val dependencies = initializer.a() as List<Class<*>>
                    if (!dependencies.isEmpty()) {
                        for (dependency in dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing)
                            }
                        }
                    }
                    result = initializer.b(tertiary as Context)
                    initializing.remove(component)
                    initialized[component] = result
                } catch (e: Throwable) {
                    throw yn0(e)
                }
            } else {
                result = initialized[component]
            }
        } finally {
            Trace.endSection()
        }
        return result
    }

    /**
     * Builds a key from each set whose d() is false, in the order all, one, exclude. With only all
     * and exclude, the key is {all:...}{exclude:...}. The c62 already registered in c62.e under
     * that key is returned; one is created and registered only on first use, so equal combinations
     * share one instance.
     */
    fun build(): c62 {
        val all = primary as m00
        val one = secondary as m00
        val exclude = tertiary as m00
        val builder = StringBuilder()
        if (!all.d()) {
            builder.append("{all:")
            builder.append(c62.a(all))
            builder.append("}")
        }
        if (!one.d()) {
            builder.append("{one:")
            builder.append(c62.a(one))
            builder.append("}")
        }
        if (!exclude.d()) {
            builder.append("{exclude:")
            builder.append(c62.a(exclude))
            builder.append("}")
        }
        val hash = builder.toString()
        val families = c62.e
        val index = families.b(hash)
        var family = (if (index < 0) null else families.m[index]) as c62?
        if (family == null) {
            family = c62(primary as m00, secondary as m00, tertiary as m00)
            families.e(hash, family)
        }
        return family
    }

    fun getColorFilter(): sa0 {
        return (tertiary as ua0).k.c
    }

    companion object {
        /**
         * An Emby item from its JSON text, as the repository lists them (ActionRunner4 kind 14,
         * each made an Episode): ItemMapper.mapItem on the parsed object.
         */
        @JvmStatic
        fun build(client: HttpClientWrapper, json: String, parentId: String?, mask: Int): MediaItem =
            ItemMapper.mapItem(client, kotlinx.serialization.json.Json.parseToJsonElement(json) as JsonObject, parentId, mask)

        @Volatile
        @JvmField
        var instance: Builder? = null

        @JvmField
        var enabled = true

        /**
         * Held by getInstance while it checks for and creates the shared instance.
         */
        @JvmField
        val lock = Any()

        @JvmField
        val RETRY = i23(-9223372036854775807L, 0, false)

        @JvmField
        val DONT_RETRY = i23(-9223372036854775807L, 2, false)

        @JvmField
        val DONT_RETRY_FATAL = i23(-9223372036854775807L, 3, false)

        /**
         * Searches depth-first: first the given node, then each child in order, descending into a
         * child container before trying its later siblings. Children that are not wr5 are skipped,
         * and the first match wins.
         */
        @JvmStatic
        fun findElementById(ur: ur5, s: String): wr5? {
            val wr = ur as wr5
            if (s == wr.c) {
                return wr
            }
            for (yr in ur.a() as List<yr5>) {
                if (yr !is wr5) {
                    continue
                }
                if (s == yr.c) {
                    return yr
                }
                if (yr is ur5) {
                    val found = findElementById(yr, s)
                    if (found != null) {
                        return found
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun getInstance(context: Context): Builder? {
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance = Builder(context)
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun indexedTags(json: JsonObject, key: String): ArrayList<Pair<Int, String>> {
            val list = ArrayList<Pair<Int, String>>()
            var index = 0
            for (element in JsonFields.getArray(json, key)) {
                val primitive = element as? JsonPrimitive
                val tag = if (primitive == null || primitive is JsonNull) null else primitive.a()
                if (tag != null && !tag.isBlank()) {
                    list.add(Pair(index, tag))
                }
                index++
            }
            return list
        }

        @JvmStatic
        fun parseMediaSource(json: JsonObject): MediaSourceInfo {
            val streamCounters = LinkedHashMap<StreamType, Int>()
            val id = JsonFields.getString(json, "Id") ?: ""
            val container = JsonFields.getString(json, "Container") ?: ""
            val size = JsonFields.getLong(json, "Size")
            val name = JsonFields.getString(json, "Name")
            val path = JsonFields.getString(json, "Path")
            val bitrate = JsonFields.getLong(json, "Bitrate") ?: JsonFields.getLong(json, "BitRate")
            val durationMs = (JsonFields.getLong(json, "RunTimeTicks") ?: 0L) / 10000L
            val isDefault = JsonFields.getBoolean(json, "IsDefault")
            val supportsDirectStream = JsonFields.getBoolean(json, "SupportsDirectStream")
            val supportsDirectPlay = JsonFields.getBoolean(json, "SupportsDirectPlay")
            val supportsTranscoding = JsonFields.getBoolean(json, "SupportsTranscoding")
            val protocol = JsonFields.getString(json, "Protocol")
            val streams = ArrayList<MediaStreamInfo>()
            for (element in JsonFields.getArray(json, "MediaStreams")) {
                val stream = JsonFields.asObject(element as JsonElement)
                // Stream types are matched case-insensitively, and anything else, including a
                // missing Type, becomes UNKNOWN.
                val type = when (JsonFields.getString(stream, "Type")?.lowercase(Locale.ROOT)) {
                    "video" -> StreamType.VIDEO
                    "audio" -> StreamType.AUDIO
                    "subtitle" -> StreamType.SUBTITLE
                    else -> StreamType.UNKNOWN
                }
                val isExternal = JsonFields.getBoolean(stream, "IsExternal")
                // Position among the embedded streams of the same type
                val typeIndex: Int? = if (isExternal) {
                    null
                } else {
                    // The counters are kept per type, so streams video, audio, subtitle, audio
                    // give the two audio streams indices 0 and 1. External streams get null and do
                    // not advance any counter.
                    val current = streamCounters.getOrDefault(type, 0)
                    streamCounters[type] = current + 1
                    current
                }
                val language = JsonFields.getString(stream, "DisplayLanguage") ?: JsonFields.getString(stream, "Language")
                val codec = JsonFields.getString(stream, "Codec")
                val index = JsonFields.getInt(stream, "Index") ?: 0
                val languageCode = JsonFields.getString(stream, "Language")
                val title = JsonFields.getString(stream, "Title")
                var displayTitle = JsonFields.getString(stream, "DisplayTitle")
                // Without a DisplayTitle, a label is built from the language and the upper-cased
                // codec, so English with aac gives English (AAC). With neither, the title stays
                // null.
                if (displayTitle == null) {
                    val codecLabel = if (codec != null) "(" + codec.uppercase(Locale.ROOT) + ")" else null
                    displayTitle = listOfNotNull(language, codecLabel).joinToString(" ").takeIf { !it.isBlank() }
                }
                val isDefaultStream = JsonFields.getBoolean(stream, "IsDefault")
                val width = JsonFields.getInt(stream, "Width")
                val height = JsonFields.getInt(stream, "Height")
                val aspectRatio = JsonFields.getString(stream, "AspectRatio")
                val frameRate = JsonFields.getDouble(stream, "RealFrameRate") ?: JsonFields.getDouble(stream, "FrameRate")
                val streamBitrate = JsonFields.getLong(stream, "BitRate") ?: JsonFields.getLong(stream, "Bitrate")
                val bitDepth = JsonFields.getInt(stream, "BitDepth")
                val ranges = listOfNotNull(
                    JsonFields.getString(stream, "VideoRange"),
                    JsonFields.getString(stream, "VideoRangeType")
                )
                // A stream counts as HDR when either range field contains hdr or dolby, ignoring
                // case.
                val isHdr = ranges.any { it.contains("hdr", true) || it.contains("dolby", true) }
                // hdrFormat prefers VideoRangeType, skipping any value equal to SDR in either
                // field, so a stream that reports only SDR gets null.
                val hdrFormat = JsonFields.getString(stream, "VideoRangeType")?.takeIf { !it.equals("SDR", true) }
                    ?: JsonFields.getString(stream, "VideoRange")?.takeIf { !it.equals("SDR", true) }
                val videoRange = JsonFields.getString(stream, "VideoRange")
                val colorPrimaries = JsonFields.getString(stream, "ColorPrimaries")
                val colorSpace = JsonFields.getString(stream, "ColorSpace")
                val colorTransfer = JsonFields.getString(stream, "ColorTransfer")
                val pixelFormat = JsonFields.getString(stream, "PixelFormat")
                val refFrames = JsonFields.getInt(stream, "RefFrames")
                val profile = JsonFields.getString(stream, "Profile")
                val level = JsonFields.getString(stream, "Level")
                val interlacedValue = stream.get("IsInterlaced") as? JsonPrimitive
                // IsInterlaced is read from its text form through df6.b, and stays null when it is
                // absent.
                val interlaced: Boolean? = if (interlacedValue != null) df6.b(interlacedValue.a()) else null
                val videoSubtype = JsonFields.getString(stream, "ExtendedVideoSubTypeDescription")
                val channels = JsonFields.getInt(stream, "Channels")
                val channelLayout = JsonFields.getString(stream, "ChannelLayout")
                val sampleRate = JsonFields.getInt(stream, "SampleRate")
                val isForced = JsonFields.getBoolean(stream, "IsForced")
                val deliveryUrl = JsonFields.getString(stream, "DeliveryUrl")
                streams.add(
                    MediaStreamInfo(
                        type, index, typeIndex, codec, languageCode, title, displayTitle, language,
                        isDefaultStream, width, height, aspectRatio, frameRate, streamBitrate, bitDepth, isHdr,
                        hdrFormat, videoRange, colorPrimaries, colorSpace, colorTransfer, pixelFormat, refFrames,
                        profile, level, interlaced, videoSubtype, channels, channelLayout, sampleRate, isForced,
                        isExternal, deliveryUrl, 0, 0
                    )
                )
            }
            return MediaSourceInfo(
                id, container, size, name, path, bitrate, durationMs, isDefault, supportsDirectStream,
                supportsDirectPlay, supportsTranscoding, protocol, streams
            )
        }
    }
}
