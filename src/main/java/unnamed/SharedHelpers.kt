/*
 * Groups static helpers in the companion of an abstract base. Several are Compose emitters that
 * drive a UiComposer through restart, remembered-value and node groups. Others cover saved-state
 * lookups that fail with a message naming the key, pair-wise array copies and string building, and
 * file, font and stream handling for temp files and read-only mappings. The rest build request
 * bodies, await enqueued calls, redact authorization values and wrap unexpected exceptions. The
 * composable helpers must be called during composition with the composer they receive. Each
 * restartable one re-registers itself so that recomposition calls it again with the same
 * arguments.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URLEncoder
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.regex.Pattern
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import kotlin.coroutines.resume
import kotlinx.coroutines.Deferred
import okio.Buffer
import okio.Source
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every instance has kind 6, so both overrides take their first branch. toString returns the
 * simple class name and hashCode is that name's hash, so instances of the same subclass share a
 * hash.
 */
abstract class SharedHelpers {
    @JvmField
    val kind: Int = 6

    override fun hashCode(): Int {
        return when (kind) {
            6 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            6 -> javaClass.kotlin.simpleName!!
            else -> super.toString()
        }
    }

    companion object {
        /** Emits a layout node that uses the shared content measure policy and hosts [content]. */
        @JvmStatic
        fun contentLayout(modifier: UiModifier, content: (UiComposer, Int) -> Unit, composer: UiComposer, changed: Int) {
            // The restart group lets recomposition re-enter this function on its own. When
            // shouldExecute reports no change, the body is skipped and the existing node is kept.
            composer.startRestartGroup(-1854833411)
            val dirty = (if (composer.changedValue(modifier)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                var stored = composer.rememberedValue()
                // The measure policy is stored on first composition and reused afterwards, so the
                // node keeps the same policy instance.
                if (stored === Composer.EMPTY) {
                    stored = MeasurePolicies.content
                    composer.updateRememberedValue(stored)
                }
                val measurePolicy = stored as dw3
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                composer.startReusableNode()
                // While inserting, a fresh node is created from the factory; on recomposition the
                // existing node at this position is reused and only updated.
                if (composer.inserting) {
                    composer.createNode(PlaybackNode.FACTORY)
                } else {
                    composer.useNode()
                }
                // Properties are set while the node is open and before content runs, so content
                // emits its children into this node before endNode closes it.
                NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, measurePolicy)
                NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals)
                NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash)
                NodeUpdater.set(PlaybackNode.SetModifier, composer, materialized)
                content(composer, 6)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            // The update block calls this function again with the captured modifier and content,
            // so recomposing this scope repeats the same call.
            composer.endRestartGroup()?.updateBlock = { nextComposer: UiComposer, _: Int ->
                contentLayout(modifier, content, nextComposer, changed or 1)
            }
        }

        /** Emits a childless layout node using the empty measure policy. */
        @JvmStatic
        fun emptyLayout(composer: UiComposer, modifier: UiModifier) {
            // Unlike contentLayout, there is no restart group and no remembered policy, and the
            // node gets no children; it is emitted again whenever its caller recomposes.
            val measurePolicy = MeasurePolicies.empty
            val keyHash = composer.compoundKeyHash.hashCode()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val locals = composer.currentLocals()
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(PlaybackNode.FACTORY)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, measurePolicy)
            NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals)
            NodeUpdater.set(PlaybackNode.SetModifier, composer, materialized)
            NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash)
            composer.endNode()
        }

        /** Spacer(modifier): the childless layout of [emptyLayout], under the names its callers give it. */
        @JvmStatic
        fun spacer(composer: Composer, modifier: UiModifier) = emptyLayout(composer as UiComposer, modifier)

        /**
         * Uses the same delegation as spacer; the cast means a composer that is not a UiComposer
         * throws ClassCastException.
         */
        @JvmStatic
        fun renderKeyed(composer: Composer, modifier: UiModifier) = emptyLayout(composer as UiComposer, modifier)

        @JvmStatic
        fun b(composer: Composer, modifier: UiModifier) = emptyLayout(composer as UiComposer, modifier)

        /** A saved-state value that must be there: its absence is an error naming the key. */
        @JvmStatic
        fun getRequiredString(key: String, bundle: android.os.Bundle): String =
            bundle.getString(key) ?: throw IllegalArgumentException("No valid saved state was found for the key '$key'.")

        @JvmStatic
        fun getRequiredInt(key: String, bundle: android.os.Bundle): Int {
            // The containsKey check is needed because Bundle.getInt returns 0 for a missing key,
            // which could not be told apart from a stored 0.
            if (!bundle.containsKey(key)) throw IllegalArgumentException("No valid saved state was found for the key '$key'.")
            return bundle.getInt(key)
        }

        /**
         * getBundle yields null both for a missing key and for a value of another type, and either
         * case throws.
         */
        @JvmStatic
        fun getRequiredBundle(key: String, bundle: android.os.Bundle): android.os.Bundle =
            bundle.getBundle(key) ?: throw IllegalArgumentException("No valid saved state was found for the key '$key'.")

        /** [indexSegment] as its hash-trie caller names it. */
        @JvmStatic
        fun extractBits(hash: Int, shift: Int): Int = indexSegment(hash, shift)

        /** One step of a data class hash: the float's hash added, then multiplied. */
        @JvmStatic
        fun hashFloat(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

        @JvmStatic
        fun appendStrings(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
            // StringBuilder.append writes the text null for a null argument, so null parts appear
            // as that word rather than being skipped.
            builder.append(a).append(b).append(c).append(d)
        }

        /** Vertically scrolling panel with header, action and footer slots. */
        @JvmStatic
        fun scrollingPanel(
            id: Int,
            modifier: UiModifier,
            containerColor: Long,
            contentColor: Long,
            action: (UiComposer, Int) -> Unit,
            header: (UiComposer, Int) -> Unit,
            footer: (UiComposer, Int) -> Unit,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(590005957)
            // Change bits come from the caller's changed mask, a comparison of id and, unless the
            // modifier is defaulted, a comparison of modifier.
            val withId = changed or (if (composer.changedInt(id)) 4 else 2)
            val modifierDefault = defaults and 2
            val dirty: Int
            var currentModifier: UiModifier
            // When the modifier default is requested, its argument is not compared, since it may
            // be replaced by the default below.
            if (modifierDefault != 0) {
                dirty = withId or 0x30
                currentModifier = modifier
            } else {
                currentModifier = modifier
                dirty = withId or (if (composer.changedValue(modifier)) 32 else 16)
            }
            val flags = dirty or 0x6580
            var container = containerColor
            var content = contentColor
            val currentAction: (UiComposer, Int) -> Unit
            if (composer.shouldExecute(flags and 1, (0x92493 and flags) != 599186)) {
                composer.startDefaults()
                // When this call is a restart and defaults are still valid, the defaults group is
                // skipped and the values from the previous run are kept as passed.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    currentAction = action
                } else {
                    // On this path only an omitted modifier is replaced by its default; the passed
                    // containerColor, contentColor and action are kept.
                    currentModifier = if (modifierDefault != 0) DefaultModifier.instance else currentModifier
                    currentAction = action
                }
                composer.endDefaults()
                val scrollState = ScrollUtils.rememberScrollState(composer)
                var stored = composer.rememberedValue()
                val empty = Composer.EMPTY
                // expanded is created once for this position and starts false. It survives
                // recomposition, and the footer depends on it.
                if (stored === empty) {
                    stored = mutableStateOf(false)
                    composer.updateRememberedValue(stored)
                }
                val expanded = stored as MutableState<Boolean>
                val scrolled = aw5.scroll(SizeModifiers.fillWidth(currentModifier), scrollState, true, false)
                var onLayout = composer.rememberedValue()
                // The layout callback is remembered, so the same lambda instance goes to
                // observeLayout on every recomposition; when it runs, it sets expanded to true.
                if (onLayout === empty) {
                    onLayout = { _: Any? -> expanded.value = true }
                    composer.updateRememberedValue(onLayout)
                }
                @Suppress("UNCHECKED_CAST")
                val panelModifier = SemanticsModifiers.withSemantics(
                    SharedSymbols.observeLayout(scrolled, onLayout as (Any?) -> Unit),
                    false,
                ) { }
                val colors = NonInteractiveSurfaceColors(container, content)
                ComposeSupport.panelSurface(
                    panelModifier,
                    CardDefaults.roundedCorner,
                    colors,
                    CommonUtilsKt.composableLambda(1744705866, { inner: UiComposer, _: Int ->
                        header.invoke(inner, 0)
                        currentAction(inner, 0)
                        // expanded is read inside the content lambda, so setting it to true
                        // recomposes this scope, and the footer then appears after the header and
                        // action.
                        if (expanded.value == true) {
                            footer.invoke(inner, 0)
                        }
                    }, composer),
                    composer,
                    50,
                )
            } else {
                composer.skipToGroupEnd()
                currentAction = action
            }
            // The restart block captures currentModifier, so a defaulted modifier is passed back
            // already resolved.
            composer.endRestartGroup()?.updateBlock = { nextComposer: UiComposer, _: Int ->
                scrollingPanel(
                    id, currentModifier, container, content, currentAction, header, footer,
                    nextComposer, changed or 1, defaults,
                )
            }
        }

        /** Enqueues [call] and suspends on a cancellable continuation until it completes. */
        @JvmStatic
        suspend fun awaitCall(call: PendingCall): Any? = suspendCancellableCoroutine { waiter ->
            waiter.invokeOnCancellation { call.cancel() }
            // Cancellation is registered before the call is enqueued. If the coroutine is
            // cancelled first, call.cancel runs and a later resume of the cancelled continuation
            // is ignored.
            call.enqueue { result -> waiter.resume(result) }
        }

        /** Cursor bounds two pixels wide at [offset], mirrored against [width] for right-to-left text. */
        @JvmStatic
        fun cursorRect(
            density: PixelDensity,
            offset: Int,
            text: TransformedText,
            layout: TextLayoutInfo?,
            rtl: Boolean,
            width: Int,
        ): BoundsRect {
            val rect = if (layout != null) {
                // The offset is mapped into the transformed text first, because the layout
                // describes the displayed text; without a layout, BoundsRect.ZERO is the base.
                layout.getCursorRect(text.offsetMapping.originalToTransformed(offset)).let { BoundsRect(it.left, it.top, it.right, it.bottom) }
            } else {
                BoundsRect.ZERO
            }
            val left = rect.left
            val thickness = 2.0f * density.a()
            // For right-to-left text the bar is mirrored. With width 100, left 10 and thickness 2
            // it spans 88 to 90, while left-to-right it spans 10 to 12.
            val start = if (rtl) width - left - thickness else left
            val end = if (rtl) width - left else thickness + left
            val top = rect.top
            val bottom = rect.bottom
            return BoundsRect(start, top, end, bottom)
        }

        /** Copy of [array] with [key] and [value] inserted at [index]. */
        @JvmStatic
        fun insertPair(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            // Requires 0 <= index <= array.size, else copyInto throws. Example: [k0, v0] with
            // index 0 gives [key, value, k0, v0].
            val result = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        /** Copy of [array] without the two slots starting at [index]. */
        @JvmStatic
        fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            // Requires index + 2 <= array.size. Example: removing at 0 from [k, v, k1, v1] leaves
            // [k1, v1], and the input array is not changed.
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        /** Copy of [array] without the slot at [index]. */
        @JvmStatic
        fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
            // Example: index 1 of [a, b, c] gives [a, c]; an index outside the array makes
            // copyInto throw.
            val result = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        @JvmStatic
        fun appendItem(builder: StringBuilder, item: Any?, transform: ((Any?) -> CharSequence?)?) {
            // When a transform is given, it decides the text for every item, including null.
            if (transform != null) {
                builder.append(transform(item))
                return
            }
            // Null goes through the CharSequence overload and appears as the text null. A Char is
            // appended as the character itself, and anything else through toString.
            if (item == null || item is CharSequence) {
                builder.append(item as CharSequence?)
                return
            }
            if (item is Char) {
                builder.append(item)
                return
            }
            builder.append(item.toString())
        }

        /** Area of the triangle given as x1, y1, x2, y2, x3, y3; 0 when fewer values are given. */
        @JvmStatic
        fun triangleArea(points: FloatArray): Float {
            if (points.size < 6) {
                return 0f
            }
            val x1 = points[0]
            val y1 = points[1]
            val x2 = points[2]
            val y2 = points[3]
            val x3 = points[4]
            val y3 = points[5]
            // Uses the shoelace formula, halved. The sign depends on point order, so a negative
            // result is negated. Example: (0,0), (4,0), (0,3) gives 12 * 0.5 = 6; values past the
            // sixth are ignored.
            val area = ((((x2 * y3) + ((y1 * x3) + (x1 * y2))) - (y2 * x3)) - (y1 * x2) - (x1 * y3)) * 0.5f
            return if (area < 0.0f) -area else area
        }

        @JvmStatic
        fun copyStreamToFile(file: File, stream: InputStream): Boolean {
            // allowThreadDiskWrites returns the previous policy, which the finally block restores
            // however the copy ends.
            val strictMode = StrictMode.allowThreadDiskWrites()
            var output: FileOutputStream? = null
            try {
                // Opening with append false truncates an existing file. The input stream is not
                // closed here, so the caller keeps ownership of it.
                output = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: ${e.message}")
                // A failed copy is logged and returns false; the output is still closed in
                // finally, and close errors are ignored.
                return false
            } finally {
                if (output != null) {
                    try {
                        output.close()
                    } catch (ignored: IOException) {
                    }
                }
                StrictMode.setThreadPolicy(strictMode)
            }
        }

        @JvmStatic
        fun currentThreadId(): Long {
            return Thread.currentThread().id
        }

        @JvmStatic
        suspend fun runOn(runner: suspend (suspend (Any?) -> Any?) -> Any?, block: suspend (Any?) -> Any?): Any? {
            // block is wrapped in a new suspend lambda before it is handed to runner, which
            // decides when it runs and with what argument.
            return runner { block(it) }
        }

        /** Request body for [method], or null when the method carries none; JSON is the default type. */
        @JvmStatic
        fun jsonRequestBody(body: JsonElement?, method: String, contentType: String?): RequestBody? {
            // Methods not in HttpMethods.withBody get no body at all, not even an empty one.
            if (!HttpMethods.withBody.contains(method)) {
                return null
            }
            val type = contentType ?: "application/json"
            var mediaType: MediaType? = null
            try {
                // An unparseable content type falls back to the JSON media type, but the json
                // check below still inspects the raw type string.
                mediaType = type.toMediaType()
            } catch (ignored: IllegalArgumentException) {
            }
            if (mediaType == null) {
                mediaType = "application/json".toMediaType()
            }
            // Null or JsonNull gives an empty body, and a primitive is sent as its unquoted
            // content.
            val text = if (body != null && body !is JsonNull) {
                when {
                    body is JsonPrimitive -> body.content
                    type.contains("json", ignoreCase = true) -> body.toString()
                    // For a non-JSON type, an object is form-encoded. String primitives use their
                    // raw content, other values use their JSON text, and keys and values are
                    // URL-encoded as UTF-8. Example: {"a":"x y","n":1} becomes a=x+y&n=1.
                    body is JsonObject -> body.entries.joinToString("&") {
                        val value = (it.value as? JsonPrimitive)?.takeIf { p -> p.isString }?.content ?: it.value.toString()
                        "${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(value, "UTF-8")}"
                    }
                    else -> body.toString()
                }
            } else {
                ""
            }
            return text.toRequestBody(mediaType)
        }

        /** Disposable for a load; view targets reuse the disposable of a restarted request on the main thread. */
        @JvmStatic
        fun disposableFor(request: ImageLoadRequest, result: Deferred<*>): LoadDisposable {
            val target = request.target
            if (target is ViewLoadTarget) {
                val manager = ViewRequests.managerFor(target.view)
                // Locking the manager keeps the check and the replacement of its current
                // disposable together when loads run on several threads.
                synchronized(manager) {
                    val current = manager.currentDisposable
                    if (current != null) {
                        // Reuse happens only on the main thread and only once per restart flag.
                        // The existing disposable takes the new job instead of being replaced, and
                        // the flag is cleared.
                        if (Looper.myLooper() == Looper.getMainLooper() && manager.isRestart) {
                            manager.isRestart = false
                            current.job = result
                            return current
                        }
                    }
                    // Otherwise any pending clear is cancelled and dropped before a new view
                    // disposable becomes current.
                    manager.pendingClear?.cancel(null)
                    manager.pendingClear = null
                    val disposable = ViewDisposable(manager.view, result)
                    manager.currentDisposable = disposable
                    return disposable
                }
            }
            return SimpleDisposable(result)
        }

        @JvmStatic
        fun segmentOf(value: Any?): ListSegment {
            // The sentinel is matched by identity. Any other value is cast, so a value that is not
            // a ListSegment throws ClassCastException.
            if (value !== SharedSymbols.closedSegment) {
                return value as ListSegment
            }
            error("Does not contain segment")
        }

        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val common = context.cacheDir ?: return null
            // Names include the process and thread ids. Up to 100 suffixes are tried, and
            // createNewFile returning false or throwing just moves on to the next one. Null means
            // there is no cache directory or no free name.
            val prefix = ".font${Process.myPid()}-${Process.myTid()}-"
            for (i in 0 until 100) {
                val file = File(common, prefix + i)
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (ignored: IOException) {
                }
            }
            return null
        }

        /** Five-bit index of [hash] at [shift]. */
        @JvmStatic
        fun indexSegment(hash: Int, shift: Int): Int {
            // Example: hash 992 with shift 5 gives 992 shr 5 = 31, which masks to 31; shift 10
            // gives 0.
            return hash shr shift and 0x1f
        }

        @JvmStatic
        fun isClosedSegment(value: Any?): Boolean {
            // This is an identity test rather than equals, so only the sentinel object itself
            // matches.
            return value === SharedSymbols.closedSegment
        }

        @JvmStatic
        fun mapFontFile(context: Context, uri: Uri): MappedByteBuffer? {
            return try {
                // A null descriptor from the resolver gives null, and so does any IOException. use
                // closes the descriptor and the stream, and the mapping stays valid after its
                // channel is closed.
                val fileDescriptor = context.contentResolver.openFileDescriptor(uri, "r", null) ?: return null
                fileDescriptor.use {
                    FileInputStream(it.fileDescriptor).use { fis ->
                        val fileChannel = fis.channel
                        fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, fileChannel.size())
                    }
                }
            } catch (ignored: IOException) {
                null
            }
        }

        /** Reads the whole stream into a new accumulator and closes the stream. */
        @JvmStatic
        suspend fun readFully(stream: Source): Buffer {
            val sink: Buffer
            try {
                sink = Buffer()
                // writeAll reads until the source is exhausted. The source is closed on both
                // paths; on the error path the failure is passed along before it is rethrown.
                sink.writeAll(stream)
            } catch (e: Throwable) {
                CloseSupport.closeWithCause(stream, e)
                throw e
            }
            CloseSupport.closeWithCause(stream, null)
            return sink
        }

        @JvmStatic
        fun redactAuthorization(s: String, headers: Map<String, String>): String {
            var s2 = s
            // These are literal text replacements: the base address is swapped for a label first,
            // then each authorization value.
            s2 = s2.replace("https://tmdb.example", "[default TMDB API]")
            val pattern = Pattern.compile("^Bearer\\s+", 66)
            for ((key, value) in headers) {
                // Only Authorization headers with non-empty values are redacted, and the header
                // name is matched case-insensitively.
                if (!"authorization".equals(key, ignoreCase = true) || value.isEmpty()) continue
                s2 = s2.replace(value, "[redacted]")

                // The value without its Bearer prefix is redacted too, which covers places where
                // only the token appears. Example: the value Bearer abc turns both Bearer abc and
                // a bare abc into [redacted].
                val matcher = pattern.matcher(value)
                val replaceAll = matcher.replaceAll("")
                if (replaceAll.isNotEmpty()) {
                    s2 = s2.replace(replaceAll, "[redacted]")
                }
            }
            return s2
        }

        @JvmStatic
        fun rememberSharedState(composer: UiComposer): SaveableStates {
            composer.startReplaceGroup(1967007413)
            val inputs = arrayOfNulls<Any>(0)
            // The initializer lambda is remembered, so rememberSaveable gets the same factory on
            // each recomposition.
            var init = composer.rememberedValue()
            if (init === Composer.EMPTY) {
                init = { SaveableStates() }
                composer.updateRememberedValue(init)
            }
            @Suppress("UNCHECKED_CAST")
            val state = ComposeSupport.rememberSaveable(
                inputs,
                init as () -> SaveableStates,
                composer,
                384,
            ) as SaveableStates
            // The registry is reassigned on every call, so the state follows the current
            // LocalSaveableStateRegistry value, which may be null.
            state.cacheHolder = composer.consume(LocalSaveableStateRegistry) as SaveableStateRegistry?
            composer.endReplaceGroup()
            return state
        }

        /** [unexpectedFailure] under the name its resource-write caller gives it. */
        @JvmStatic
        fun buildErrorResult(operation: String, e: Exception, details: String?): ErrorDetails = unexpectedFailure(operation, e, details)

        /** Logs [e] and wraps it into an unknown-category error naming [operation]. */
        @JvmStatic
        fun unexpectedFailure(operation: String, e: Exception, details: String?): ErrorDetails {
            // The full exception goes to the log, while the returned details carry only a summary.
            Log.e("CapyResource", "Unexpected failure: $operation", e)
            val simpleName = e.javaClass.simpleName
            // A blank simple name, as anonymous classes have, is left out, and so is a null or
            // blank message.
            val typeName = if (simpleName.isBlank()) null else simpleName
            val message = e.message
            val summary = arrayOf(typeName, if (message != null && !message.isBlank()) message else null)
                .filterNotNull()
                .joinToString(": ")
            // Example: operation write with IOException("disk full") gives Unexpected error
            // (write) · IOException: disk full; when neither part is present, the suffix is
            // dropped.
            return ErrorDetails(
                ErrorCode.UNKNOWN,
                "Unexpected error (" + operation + ")" + (if (summary.isNotEmpty()) " \u00b7 $summary" else ""),
                details,
            )
        }
    }
}
