/*
 * Groups three kinds of static helpers behind one companion object. Address strings are split by
 * parseUrl into parts, and each part is run through percentDecode with one shared scratch buffer;
 * splitPath and toPathString then read the resulting q67. The dialog functions share one pattern:
 * build a dirty bit mask from the composer, let composer.U decide on the body, cache objects
 * through composer.P and composer.n0 with pt0.a as the empty marker, then attach a restarter
 * holding the same arguments. The animation functions chain startAnimationWithDefaults,
 * startAnimation, runAnimation and updateAnimationFrame, which writes each frame into a shared fj
 * through copyAnimationState.
 */
package unnamed

import android.view.animation.AnimationUtils
import com.renvorio.capyplayer.tv.R
import java.io.IOException
import java.io.Reader
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.regex.Matcher
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Helpers for URI parsing, the settings dialogs and frame-driven animations.
 */
abstract class MediaUiHelper {
    /**
     * Has an empty body, so subclasses that don't override it ignore the call. onReset,
     * onVisibilityChanged and onRelease have no body, and every concrete subclass must supply
     * them.
     */
    open fun setEnabledState(enabled: Boolean) {}

    abstract fun onReset()

    abstract fun onVisibilityChanged(visible: Boolean)

    abstract fun onRelease()

    companion object {
        /**
         * Joins the path segments of [uri] with its separator, keeping a leading separator.
         * Returns `null` if there are no segments.
         */
        @JvmStatic
        fun toPathString(uri: q67): String? {
            // Segments come from splitting uri.e on '/', but the join below uses uri.b, so uri.b
            // is what ends up between segments. Example with uri.e = "/a//b/" and uri.b = "/": the
            // segments are [a, b], the path starts with "/", and the result is "/a/b". Empty
            // segments and the trailing separator are dropped.
            val pathParts = splitPath(uri)
            val separator = uri.b
            // An empty list covers both a null uri.e and one made only of separators, such as
            // "///".
            if (pathParts.isEmpty()) {
                return null
            }
            // The !! cannot fail here: splitPath returns an empty list when uri.e is null, and
            // that case has already returned above.
            val path = uri.e!!
            val prefix = if (path.startsWith(separator, false)) separator else ""
            return pathParts.joinToString(uri.b, prefix)
        }

        /**
         * Splits the path of [uri] into its non-empty segments.
         */
        @JvmStatic
        fun splitPath(uri: q67): List<String> {
            val path = uri.e ?: return emptyList()
            val out = ArrayList<String>()
            // Starting one before the string makes the first segment begin at index 0. Each pass
            // then starts just after the previous '/', and the loop stops once cursor lands on
            // path.length. Example "/a//b": the pieces "", "a", "", "b" are cut, and only [a, b]
            // are kept. An empty path gives stepEnd 0, drops the empty piece and ends at once with
            // an empty list.
            var cursor = -1
            while (cursor < path.length) {
                val stepStart = cursor + 1
                // A missing '/' means the piece runs to the end of the string, which also makes
                // this the last pass.
                var stepEnd = path.indexOf('/', stepStart)
                if (stepEnd == -1) {
                    stepEnd = path.length
                }
                val piece = path.substring(stepStart, stepEnd)
                if (piece.length > 0) {
                    out.add(piece)
                }
                cursor = stepEnd
            }
            return out
        }

        @JvmStatic
        fun hasCapability(node: d06): Boolean =
            node.k().k.c(i06.A)

        /**
         * Decodes `%XX` escapes of [s] using [scratch] as buffer; returns [s] itself when nothing was decoded.
         */
        @JvmStatic
        fun percentDecode(s: String, scratch: ByteArray): String {
            // Characters outside ASCII are written as escapes of their UTF-8 bytes first, so they
            // join the decoded bytes in one UTF-8 sequence.
            if (s.indexOf('%') >= 0 && s.any { it.code >= 0x80 }) {
                // Without this step the copy below would cut each such char down to its low byte
                // with toByte(). When s holds no '%', no escape can be decoded and s comes back
                // unchanged, so the re-encoding is only needed when both conditions hold. The
                // fresh buffer is sized to the re-escaped length, because the caller's scratch was
                // sized for the shorter s.
                val escaped = escapeNonAscii(s)
                return percentDecode(escaped, ByteArray(escaped.length))
            }
            val length = s.length
            // Escapes are only looked for while i < length - 2, so the two hex digits at i + 1 and
            // i + 2 always lie inside s. [scratch] must hold at least length - 2 bytes, because
            // even with no escapes every char before that limit is copied into it before the early
            // return.
            val max = Math.max(0, length - 2)
            var i = 0
            var j = 0
            while (true) {
                // j falls two behind i for each decoded escape, so i == j here means nothing was
                // decoded and s is returned as is. Otherwise the loop keeps copying the last chars
                // one by one until i reaches length.
                if (i >= max) {
                    if (i == j) {
                        return s
                    }
                    if (i >= length) {
                        // Example "a%20b" (length 5, limit 3): 'a' goes to scratch[0]; "20"
                        // becomes byte 0x20 at scratch[1] and i jumps to 4; 'b' is copied past the
                        // limit to scratch[2]; at i = 5 the three bytes decode as UTF-8 to "a b".
                        return scratch.decodeToString(0, j)
                    }
                } else if (s[i] == '%') {
                    val nextIndex = i + 1
                    val endIndex = i + 3
                    try {
                        // A pair of chars that toInt(16) rejects, such as "zz", throws
                        // NumberFormatException. The catch then lets the '%' fall through to the
                        // plain copy, and the two chars after it are handled as ordinary input on
                        // the next passes.
                        val hex = s.substring(nextIndex, endIndex)
                        scratch[j] = hex.toInt(16).toByte()
                        j++
                        i = endIndex
                        continue
                    } catch (e: NumberFormatException) {
                        // Not a valid escape: the '%' is copied as is
                    }
                }
                // When s holds a char above 0x7F, it holds no '%' at this point, so nothing is
                // decoded and the truncated bytes written here are never returned.
                scratch[j] = s[i].code.toByte()
                j++
                i++
            }
        }

        private fun escapeNonAscii(s: String): String {
            val sb = StringBuilder()
            // Bytes below 0x80 are kept as chars. Each higher byte of the UTF-8 encoding becomes
            // '%' plus two upper-case hex digits, so a two-byte char turns into six chars.
            for (b in s.toByteArray(Charsets.UTF_8)) {
                val v = b.toInt() and 0xff
                if (v < 0x80) sb.append(v.toChar()) else sb.append('%').append("%02X".format(v))
            }
            return sb.toString()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readFully(reader: Reader): String {
            // readText reads until the end of the stream and leaves the reader open, so closing it
            // stays with the caller. Read failures surface as IOException.
            return reader.readText()
        }

        @JvmStatic
        fun rememberValue(effect: ProgressiveEffect, composer: bj2, changed: Int): m27 {
            // Because && binds tighter than ||, composer.h(effect) is consulted only when (changed
            // and 0xe) xor 6 exceeds 4. For example, those bits at 0 give 6 and consult it, while
            // 2 gives 4 and skips it. A value of 4 in (changed and 6) forces a new value
            // regardless.
            val invalid = ((changed and 0xe) xor 6) > 4 && composer.h(effect) || (changed and 6) == 4
            var value = composer.P()
            // A new m27 is created and handed to composer.n0 when the test above holds or
            // composer.P() returned the pt0.a marker; otherwise the earlier object is returned.
            // The cast to aw5 throws ClassCastException if [effect] is not one.
            if (invalid || value === pt0.a) {
                value = m27(effect as aw5)
                composer.n0(value)
            }
            return value as m27
        }

        @JvmStatic
        suspend fun animateFloat(scrollable: aw5, delta: Float): Float {
            // The ig5 is shared with the vv5 block that is passed to scrollable.e together with
            // [delta]. Its k field is read only after that suspending call returns.
            val consumed = ig5()
            scrollable.e(i94.Default, vv5(consumed, delta, null))
            return consumed.k
        }

        /**
         * Maps a streaming provider id to its platform logo drawable.
         */
        @JvmStatic
        fun platformIcon(label: String): Int? {
            // Surrounding whitespace is dropped before matching, so " 213 " resolves like "213".
            // Any id outside the seven listed returns null, which showPlatformIcon takes as a
            // reason to draw nothing.
            val cleanedLabel = label.trim()
            return when (cleanedLabel) {
                "213" -> R.drawable.platform_netflix
                "3186" -> R.drawable.platform_hbo_max
                "2739" -> R.drawable.platform_disney
                "1024" -> R.drawable.platform_prime_video
                "2552" -> R.drawable.platform_apple_tv
                "453" -> R.drawable.platform_hulu
                "4330" -> R.drawable.platform_paramount
                else -> null
            }
        }

        /**
         * Parses [s] into scheme, authority and path, percent-decoding each part.
         */
        @JvmStatic
        fun parseUrl(s: String): q67 {
            // When on4.l is not "/", every occurrence of it in [s] is turned into "/", so the scan
            // below only has to recognise '/'. The returned q67 still receives on4.l as its
            // separator.
            val separator = on4.l
            val data = if (separator != "/") s.replace(separator, "/") else s

            // Each start index stays -1 until its delimiter is first seen. The query and fragment
            // starts point one past their '?' or '#', and the authority start points three past
            // "://".
            var schemeAllowed = true
            var fragmentStart = -1
            var pathStart = -1
            var queryStart = -1
            var authorityStart = -1
            var schemeEnd = -1

            var index = 0
            while (index < data.length) {
                val ch = data[index]
                // Only the first '#' counts. After it, '?', ':' and '/' no longer open a query,
                // scheme or path, since every branch below requires fragmentStart == -1.
                if (ch != '#') {
                    if (ch != '/') {
                        if (ch != ':') {
                            if (ch == '?' && queryStart == -1 && fragmentStart == -1) {
                                queryStart = index + 1
                            }
                        } else if (schemeAllowed && queryStart == -1 && fragmentStart == -1) {
                            // A ':' followed by "//" starts an authority, provided no path has
                            // begun yet. index is moved to the second '/', so after the increment
                            // below the scan resumes at the authority's first char, and
                            // schemeAllowed blocks any further scheme.
                            val tail = index + 2
                            if (tail < s.length && s[index + 1] == '/' && s[tail] == '/' && pathStart == -1) {
                                authorityStart = index + 3
                                schemeAllowed = false
                                schemeEnd = index
                                index = tail
                            } else if (data == s) {
                                pathStart = index + 1
                                schemeEnd = index
                                index = pathStart
                                authorityStart = index
                            }
                        }
                    } else if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                        // The first '/' before any query or fragment starts the path. Without an
                        // authority the path starts at 0, so in "a/b" the whole string is the
                        // path; after "://" the path starts at this '/'. Either way, a later ':'
                        // can no longer open a scheme.
                        pathStart = if (authorityStart == -1) 0 else index
                        schemeAllowed = false
                    }
                } else if (fragmentStart == -1) {
                    fragmentStart = index + 1
                }
                index++
            }

            val queryEnd = Math.min(if (fragmentStart == -1) Int.MAX_VALUE else fragmentStart - 1, data.length)
            val pathEnd = Math.min(if (queryStart == -1) Int.MAX_VALUE else queryStart - 1, queryEnd)

            var scheme: String? = null
            var authority: String? = null
            // Scheme and authority stay null unless a ':' set authorityStart. The authority ends
            // at the path start, or at pathEnd when there is no path. A string with neither ':'
            // nor '/', such as "abc", yields null for scheme, authority and path alike.
            if (authorityStart != -1) {
                scheme = data.substring(0, schemeEnd)
                authority = data.substring(authorityStart, Math.min(if (pathStart != -1) pathStart else Int.MAX_VALUE, pathEnd))
            }

            val path = if (pathStart != -1) data.substring(pathStart, pathEnd) else null
            val query = if (queryStart != -1) data.substring(queryStart, queryEnd) else null
            val fragment = if (fragmentStart != -1) data.substring(fragmentStart, data.length) else null

            // percentDecode needs a buffer of at least its input length minus 2, so one buffer
            // sized from the longest part, minus 2 and never below 0, serves every call. In the
            // example above the longest part, "/a%20b", needs 4 bytes.
            val maxLen = Math.max(0, Math.max(scheme?.length ?: 0, Math.max(authority?.length ?: 0, Math.max(path?.length ?: 0, Math.max(query?.length ?: 0, fragment?.length ?: 0)))) - 2)
            val scratch = ByteArray(maxLen)
            val decodedScheme = if (scheme != null) percentDecode(scheme, scratch) else null
            val decodedAuthority = if (authority != null) percentDecode(authority, scratch) else null
            val decodedPath = if (path != null) percentDecode(path, scratch) else null
            if (query != null) percentDecode(query, scratch)
            if (fragment != null) percentDecode(fragment, scratch)

            // The q67 receives data with the separator already replaced but not percent-decoded,
            // alongside the decoded scheme, authority and path.
            return q67(data, separator, decodedScheme, decodedAuthority, decodedPath)
        }

        @JvmStatic
        fun throwUnsupported() {
            // Always throws, so no caller gets a return.
            throw UnsupportedOperationException()
        }

        @JvmStatic
        fun throwError(path: String?, reason: String?) {
            // Always throws an ApiException carrying ErrorCode.UNSUPPORTED with the given path and
            // reason, either of which may be null.
            throw ApiException(ErrorDetails(ErrorCode.UNSUPPORTED, path, reason, false, null, 56), null)
        }

        /**
         * Copies the current values of the animation [scope] into [state].
         */
        @JvmStatic
        fun copyAnimationState(scope: dj, state: fj) {
            // The loop count comes from the destination state.m via b(). Each element i is read
            // from scope.f with a(i) and written with e(value, i). The remaining fields are copied
            // one to one: h to o, g to n, and the Boolean in scope.i to p.
            state.l.value = scope.e.value
            val vector = state.m
            val source = scope.f
            val size = vector.b()
            for (i in 0 until size) {
                vector.e(source.a(i), i)
            }
            state.o = scope.h
            state.n = scope.g
            state.p = scope.i.value as Boolean
        }

        /**
         * Dialog for importing a badge pack.
         */
        @JvmStatic
        fun importBadgePack(
            viewModel: PlayerViewModel2,
            scope: CoroutineScope2,
            onDismiss: rh2,
            composer: bj2,
            changed: Int
        ) {
            composer.e0(942358465)
            // Each parameter gets two bits in the mask, ORed over the caller's [changed]: the
            // higher one (4, 32, 256) when composer.j reports it, the lower one (2, 16, 128)
            // otherwise. (dirty and 0x93) equals 146 only when bit 1 is clear and all three
            // parameters took their low bit; then composer.U gets false as its second argument.
            // Whenever composer.U returns false, the else branch calls composer.X instead of
            // building the dialog.
            val dirty = changed or (if (composer.j(viewModel)) 4 else 2) or
                (if (composer.j(scope)) 32 else 16) or (if (composer.j(onDismiss)) 256 else 128)
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                // Every flow of the view model is read through nl0.r. The .value casts below throw
                // ClassCastException if a flow holds a different type.
                val unitsState = nl0.r(viewModel.loadingUnits, composer, 0)
                val overridesState = nl0.r(viewModel.loadingOverrides, composer, 0)
                val pinnedState = nl0.r(viewModel.loadingPinned, composer, 0)
                val loadingState = nl0.r(viewModel.badgeResult, composer, 0)
                val lastPackState = nl0.r(viewModel.lastPack, composer, 0)
                val toastsState = nl0.r(viewModel.toasts, composer, 0)
                val availableState = nl0.r(viewModel.available, composer, 0)
                // The dialog counts as loading when any of the three loading flags is true.
                val isLoading = (overridesState.value as Boolean) || (unitsState.value as Boolean) || (pinnedState.value as Boolean)
                // Retrying (the preview's "Retry failed images") needs a last pack whose images failed.
                val canImport = lastPackState.value as BadgePack? != null &&
                    (loadingState.value as BadgeResult?).let { it != null && !it.failures.isEmpty() }
                val empty = pt0.a

                // These three text holders are created only when composer.P() yields the pt0.a
                // marker. No input is checked, so once stored they keep their current values
                // across later passes. smartPack starts from a fixed sample release name.
                var importText = composer.P()
                if (importText === empty) {
                    importText = rc5.D("")
                    composer.n0(importText)
                }
                val importTextState = importText as d94

                var importError = composer.P()
                if (importError === empty) {
                    importError = rc5.D(null)
                    composer.n0(importError)
                }
                val importErrorState = importError as d94

                var smartPack = composer.P()
                if (smartPack === empty) {
                    smartPack = rc5.D("Movie.2160p.WEB-DL.HDR10.HEVC.DDP5.1")
                    composer.n0(smartPack)
                }
                val smartPackState = smartPack as d94

                // On Booleans, `or` evaluates both sides, unlike ||, so composer.j(viewModel) is
                // called on every pass even when bit 4 of dirty is already set.
                val viewModelChanged = ((dirty and 0xe) == 4) or composer.j(viewModel)
                // A fresh BadgePackDisposeCallback is stored when the view model is flagged as
                // changed. It is then handed to kv3.f with Unit as its first argument.
                var dispose = composer.P()
                if (viewModelChanged || dispose === empty) {
                    dispose = BadgePackDisposeCallback(viewModel, 25)
                    composer.n0(dispose)
                }
                kv3.f(Unit, dispose as th2, composer)

                // The last argument moves onDismiss's bits (256 or 128) three places down to 32 or
                // 16, masked by 0x70, and adds 0x180. For example, dirty with 256 set gives 32 or
                // 0x180.
                rc5.h(
                    LocalizedStrings.stringResource("导入徽章包", "Import badge pack", composer),
                    onDismiss,
                    cm0.W(
                        -966855485,
                        BadgeImportContent(
                            scope, viewModel, canImport, overridesState, pinnedState, importTextState,
                            importErrorState, unitsState, toastsState, lastPackState, loadingState,
                            smartPackState, availableState, isLoading, onDismiss
                        ),
                        composer
                    ),
                    composer,
                    (dirty shr 3) and 0x70 or 0x180
                )
            } else {
                composer.X()
            }
            // After the group, the object from composer.v(), when present, receives a
            // SettingsDialogRestarter. It holds the same arguments and the caller's original
            // [changed], not the computed mask.
            val endRestartGroup = composer.v()
            if (endRestartGroup != null) {
                endRestartGroup.d = SettingsDialogRestarter(viewModel, scope, onDismiss, changed, 4)
            }
        }

        /**
         * Settings of one resource, with the genre and match-method editors.
         */
        @JvmStatic
        fun resourceSettingsItem(
            settings: ConnectionViewModel,
            scope: CoroutineScope2,
            modifier: t34,
            onEvent: th2,
            composer: bj2,
            changed: Int
        ) {
            composer.e0(-530735325)
            // Uses the same two-bit scheme as importBadgePack, with a fourth parameter at 2048 or
            // 1024; modifier is tested with composer.h while the others use composer.j. The masked
            // test against 0x493 equals 1170 only when bit 1 is clear and all four parameters took
            // their low bit.
            val dirty = changed or (if (composer.j(settings)) 4 else 2) or (if (composer.j(scope)) 32 else 16) or
                (if (composer.h(modifier)) 256 else 128) or (if (composer.j(onEvent)) 2048 else 1024)
            if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
                val stateFlow = nl0.r(settings.state, composer, 0)
                // draft supplies the type and id used by the rest of the pass. isOverrideEnabled
                // is true for just two of the ServerType values.
                val state = (stateFlow.value as ResourceFormState).draft
                val isLoaded = (stateFlow.value as ResourceFormState).loaded
                val serverType = state.type
                val resourceId = state.id
                val isOverrideEnabled = serverType == ServerType.EMBY || serverType == ServerType.JELLYFIN
                val error = nl0.r(settings.lookupState, composer, 0)
                val serverId = Id(resourceId)
                val settingsDirty = dirty and 0xe
                // The load effect is rebuilt when settings is flagged in dirty, or when composer.j
                // reports either settings or the draft state; because of `or`, every one of those
                // calls runs. The effect is then passed to kv3.k, keyed by the resource id wrapped
                // in Id.
                val invalid = ((settingsDirty == 4) or composer.j(settings)) or composer.j(state)
                var loadEffect = composer.P()
                val empty = pt0.a
                if (invalid || loadEffect === empty) {
                    loadEffect = LibrariesLoadEffect(settings, state, null, 6)
                    composer.n0(loadEffect)
                }
                kv3.k(loadEffect as hi2, composer, serverId)

                // expandedSection starts as null and is created only once. The content lambdas
                // below receive it, and its value decides which editor dialog follows the main
                // card: "genres", "match", or none.
                var expanded = composer.P()
                if (expanded === empty) {
                    expanded = rc5.D(null)
                    composer.n0(expanded)
                }
                val expandedSection = expanded as d94

                tl0.x(
                    modifier, null,
                    cm0.W(
                        1678831039,
                        HomeSettingsRenderer(state, settings, isLoaded, onEvent, isOverrideEnabled, expandedSection, error),
                        composer
                    ),
                    composer, (dirty shr 6) and 0xe or 0x180, 2
                )
                // Each of the three branches opens with composer.d0 under its own key and closes
                // with composer.s(false). That way the open and close calls pair up whichever
                // branch runs, including the empty one.
                val rId = expandedSection.value as String?
                if (rId == "genres") {
                    composer.d0(1064591655)
                    val sectionTitle = LocalizedStrings.stringResource("轮播排除类型", "Excluded carousel genres", composer)
                    val excludedGenresPlaceholder = LocalizedStrings.stringResource("类型名称（逗号分隔）", "Genre names (comma separated)", composer)
                    // The current option list is shown as one comma-separated string; for example
                    // [A, B] becomes "A, B".
                    val excludedGenres = state.options.joinToString(", ")
                    // The resource id is part of the key. genreInputField recreates its text state
                    // when composer.h reports the key as changed, so a different resource starts
                    // from its own list.
                    val keyHash = "resource-genres:" + resourceId
                    // Bit 2048 means composer.j flagged onEvent, so the close action is rebuilt
                    // only then, or when nothing is cached yet.
                    val eventChanged = (dirty and 0x1c00) == 2048
                    var dismiss = composer.P()
                    if (eventChanged || dismiss === empty) {
                        dismiss = CloseAction(onEvent, expandedSection, 0)
                        composer.n0(dismiss)
                    }
                    val onDismiss = dismiss as Supplier2
                    val settingsChanged = (settingsDirty == 4) or composer.j(settings)
                    var save = composer.P()
                    if (settingsChanged || save === empty) {
                        save = FieldUpdateAction(settings, 10)
                        composer.n0(save)
                    }
                    // The flag shifts this function's scope bits (32 or 16) six places up into
                    // genreInputField's scope slot (2048 or 1024). It also adds 0x1000, which
                    // makes genreInputField check scope with composer.j when no scope bit arrived.
                    genreInputField(
                        sectionTitle, excludedGenresPlaceholder, excludedGenres, scope, keyHash, onDismiss, null,
                        save as th2, composer, (dirty shl 6) and 0x1c00 or 0x1000, 64
                    )
                    composer.s(false)
                } else if (rId == "match") {
                    composer.d0(1064605079)
                    val sectionTitle = LocalizedStrings.stringResource("聚合匹配方式", "Matching method", composer)
                    val eventChanged = (dirty and 0x1c00) == 2048
                    var dismiss = composer.P()
                    if (eventChanged || dismiss === empty) {
                        // Uses the same close action type as the genres branch, with 1 instead of
                        // 0 as its last argument.
                        dismiss = CloseAction(onEvent, expandedSection, 1)
                        composer.n0(dismiss)
                    }
                    tl0.y(
                        sectionTitle, dismiss as Supplier2, null,
                        cm0.W(-243495538, MatchOptionsRenderer(state, settings, onEvent, expandedSection, 1), composer),
                        composer, 3072, 4
                    )
                    composer.s(false)
                } else {
                    composer.d0(-1356248449)
                    composer.s(false)
                }
            } else {
                composer.X()
            }

            val endRestartGroup = composer.v()
            if (endRestartGroup != null) {
                endRestartGroup.d = SettingsScreenRestarter(settings, scope, modifier, onEvent, changed, 22)
            }
        }

        @JvmStatic
        fun consumeValue(callback: Callback, value: MutableValueHolder) {
            // The holder is cleared before [callback] runs, so each stored token is delivered at
            // most once, and a callback that reads the holder sees null. A null token skips the
            // call. The cast throws ClassCastException if the holder contains something other than
            // a String.
            val token = value.value as String?
            value.value = null
            if (token != null) {
                callback.invoke(token)
            }
        }

        @JvmStatic
        fun demoSwitch(content: bs0, composer: bj2, changed: Int) {
            composer.e0(1897314410)
            // The mask 3 holds bit 1 and [content]'s low bit, so (changed and 3) equals 2 only
            // when that low bit is set and bit 1 is clear. The restarter reuses ScrollSpecContent
            // with 6 as its last argument, while the content builder uses 0.
            if (composer.U(changed and 1, (changed and 3) != 2)) {
                fq0.d(z4.a.a(false), cm0.W(-1291109078, ScrollSpecContent(content, 0), composer), composer, 56)
            } else {
                composer.X()
            }
            val endRestartGroup = composer.v()
            if (endRestartGroup != null) {
                endRestartGroup.d = ScrollSpecContent(content, changed, 6)
            }
        }

        @JvmStatic
        fun styledLabel(
            title: String,
            alignLeft: Boolean,
            composer: bj2,
            changed: Int,
            defaults: Int
        ) {
            composer.e0(-100873290)
            // The title always gets 4 or 2 from composer.h. Bit 2 of [defaults] means alignLeft
            // was left out: its pair 0x30 is set in full and align becomes false in the body.
            // Otherwise alignLeft is tested with composer.i only when the caller left bits 0x30 at
            // zero.
            var dirty = changed or (if (composer.h(title)) 4 else 2)
            val alignDefault = defaults and 2
            if (alignDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(alignLeft)) 32 else 16)
            }
            var align = alignLeft
            if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
                if (alignDefault != 0) {
                    align = false
                }
                // Aligned labels get the small top gap and the others the large one; the bottom
                // gap is always small.
                val top = if (align) Dimens.spacingSmall else Dimens.spacingLarge
                val bottom = Dimens.spacingSmall
                val modifier = kv3.n0(q34.b, 0f, top, 0f, bottom, 5)
                var semantics = composer.P()
                // The semantics callback is created only once and is then passed with false to
                // a06.b on the padded modifier.
                if (semantics === pt0.a) {
                    semantics = DefaultCallbacks(22)
                    composer.n0(semantics)
                }
                cp6.b(
                    title, a06.b(modifier, false, semantics as th2), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null,
                    (composer.l(a47.a) as z37).g, composer, dirty and 0xe, 3120, 55292
                )
            } else {
                composer.X()
            }
            val endRestartGroup = composer.v()
            if (endRestartGroup != null) {
                // The restarter gets align, which is already false when the default applied,
                // together with the original changed and defaults.
                endRestartGroup.d = ComposeLambda3(title, align, changed, defaults, 1)
            }
        }

        /**
         * Settings screen of one resource, shown as icons or carousel.
         */
        @JvmStatic
        fun resourceSection(
            settings: ConnectionViewModel,
            resourceId: String,
            scope: CoroutineScope2,
            iconsMode: Boolean,
            onDismiss: rh2,
            composer: bj2,
            changed: Int
        ) {
            composer.e0(-1851017983)
            // Five parameters take the bit pairs 4/2, 32/16, 256/128, 2048/1024 and 16384/8192.
            // The masked test against 0x2493 equals 9362 only when bit 1 is clear and all five
            // took their low bit.
            val dirty = changed or (if (composer.j(settings)) 4 else 2) or (if (composer.h(resourceId)) 32 else 16) or
                (if (composer.j(scope)) 256 else 128) or (if (composer.i(iconsMode)) 2048 else 1024) or
                (if (composer.j(onDismiss)) 16384 else 8192)
            if (composer.U(dirty and 1, (dirty and 0x2493) != 9362)) {
                val formState = nl0.r(settings.state, composer, 0)
                val lastLine = nl0.r(settings.captionState, composer, 0)
                val config = (formState.value as ResourceFormState).draft
                val active = config.id
                val cards = config.settings
                val activeChanged = composer.h(active)
                // activeChanged is computed before the `or`, and `or` evaluates both sides, so
                // composer.h runs for both active and cards on every pass. When either one reports
                // a change, subtitleStatus is replaced by a new false state.
                val invalid = composer.h(cards) or activeChanged
                var value = composer.P()
                val empty = pt0.a
                if (invalid || value === empty) {
                    value = rc5.D(false)
                    composer.n0(value)
                }
                val subtitleStatus = value as d94
                val sink = composer.l(ActionLocals.sink) as th2
                val settingsDirty = dirty and 0xe
                // The page load is rebuilt when settings is flagged or resourceId's bit 32 is set.
                // It is keyed by resourceId, so switching resources starts it again.
                val reload = ((settingsDirty == 4) or composer.j(settings)) or ((dirty and 0x70) == 32)
                var loadEffect = composer.P()
                if (reload || loadEffect === empty) {
                    loadEffect = SuspendPageLoad(settings, resourceId, null, 1)
                    composer.n0(loadEffect)
                }
                kv3.k(loadEffect as (Any?, Any?) -> Any?, composer, resourceId)

                // The message effect is keyed by the form's message wrapped in Id, or by null when
                // there is no message. It is rebuilt when onDismiss carries bit 16384 or
                // composer.h reports formState.
                val message = (formState.value as ResourceFormState).message
                val configId = if (message != null) Id(message) else null
                val dismissChanged = ((dirty and 0xe000) == 16384) or composer.h(formState)
                var messageEffect = composer.P()
                if (dismissChanged || messageEffect === empty) {
                    messageEffect = EffectBody(onDismiss, formState, null, 4)
                    composer.n0(messageEffect)
                }
                kv3.k(messageEffect as hi2, composer, configId)

                // The FieldUpdateAction is passed to kv3.f with settings as its first argument and
                // is replaced whenever settings is flagged.
                val settingsChanged = (settingsDirty == 4) or composer.j(settings)
                var dispose = composer.P()
                if (settingsChanged || dispose === empty) {
                    dispose = FieldUpdateAction(settings, 9)
                    composer.n0(dispose)
                }
                kv3.f(settings, dispose as th2, composer)

                // The key combines resourceId and iconsMode, for example
                // "resource-settings:42:true". A failed load selects "retry" ahead of either
                // display mode, so mode is "retry" even when iconsMode is true.
                val cacheKey = "resource-settings:" + resourceId + ":" + iconsMode
                val mode = if ((formState.value as ResourceFormState).loadFailed) "retry" else if (iconsMode) "icons" else "carousel"
                // The last argument moves scope's bits (256 or 128) three places down to 32 or 16
                // and adds 0x6040.
                de2.b(
                    cacheKey, scope, mode, (formState.value as ResourceFormState).busy,
                    cm0.W(
                        924391448,
                        ResourceSectionContent(iconsMode, onDismiss, scope, resourceId, settings, config, formState, lastLine, subtitleStatus, sink),
                        composer
                    ),
                    composer, 0x6040 or ((dirty shr 3) and 0x70), 0
                )
            } else {
                composer.X()
            }
            val endRestartGroup = composer.v()
            if (endRestartGroup != null) {
                endRestartGroup.d = ResourceSectionRestarter(settings, resourceId, scope, iconsMode, onDismiss, changed)
            }
        }

        /**
         * Text field dialog; the text resets whenever [key] changes.
         */
        @JvmStatic
        fun genreInputField(
            sectionTitle: String?,
            placeholder: String?,
            initialValue: String,
            scope: CoroutineScope2,
            key: String?,
            onDismiss: Supplier2,
            onValueChange: Callback?,
            onConfirm: Callback,
            composer: bj2,
            changed: Int,
            defaults: Int
        ) {
            composer.e0(-231038121)
            // Unlike the dialogs above, each parameter is tested here only when the caller left
            // its bit pair in [changed] at zero; bits the caller supplied are kept as given. For
            // example, changed with 0x30 already set skips composer.h(placeholder).
            var dirty = if ((changed and 6) == 0) (if (composer.h(sectionTitle)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(placeholder)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(initialValue)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.h(scope) else composer.j(scope)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(key)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.j(onDismiss)) 131072 else 65536)
            }
            // Bit 0x40 of [defaults] means onValueChange was left out. In that case both of its
            // mask bits (0x180000) are set, and inside the body onChange becomes a
            // DefaultCallbacks(21) that is cached only once.
            val changeDefault = defaults and 0x40
            var onChange = onValueChange
            if (changeDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.j(onValueChange)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.j(onConfirm)) 8388608 else 4194304)
            }
            // The mask 0x492493 covers bit 1 and the low bit of all eight parameter pairs. It
            // equals 4793490 only when bit 1 is clear and all eight took their low bit.
            if (composer.U(dirty and 1, (dirty and 0x492493) != 4793490)) {
                val empty = pt0.a
                if (changeDefault != 0) {
                    var fallback = composer.P()
                    if (fallback === empty) {
                        fallback = DefaultCallbacks(21)
                        composer.n0(fallback)
                    }
                    onChange = fallback as th2
                }
                // Bit 16384 is the key's changed bit. When it is set, both the text state and the
                // error state are replaced, with the text starting again from initialValue and the
                // error from null; otherwise both survive from earlier passes.
                val keyChanged = (dirty and 0xe000) == 16384
                var present = composer.P()
                if (keyChanged || present === empty) {
                    present = rc5.D(initialValue)
                    composer.n0(present)
                }
                val textState = present as d94
                var saved = composer.P()
                if (keyChanged || saved === empty) {
                    saved = rc5.D(null)
                    composer.n0(saved)
                }
                val errorState = saved as d94
                // The last flag keeps sectionTitle's bits, adds 0xd80, and moves onDismiss's bits
                // (131072 or 65536) twelve places down to 32 or 16.
                tl0.w(
                    sectionTitle, onDismiss,
                    cm0.W(-895163583, SettingsFieldContent(11, textState, errorState, onChange, onConfirm, onDismiss), composer),
                    true, null, null, null, 0.0f, null, 0.0f, 0.0f, false,
                    cm0.W(-897902339, FieldDescriptionContent(key, scope, 3), composer),
                    cm0.W(-1877786591, FieldLabelContent(placeholder, textState, errorState, 3), composer),
                    composer, (dirty and 0xe) or 0xd80 or ((dirty shr 12) and 0x70), 3456, 4080
                )
            } else {
                composer.X()
            }
            val endRestartGroup = composer.v()
            if (endRestartGroup != null) {
                // The restarter receives onChange, which may already be the fallback, together
                // with the original changed and defaults.
                endRestartGroup.d = ScreenLambda(
                    sectionTitle, placeholder, initialValue, scope, key, onDismiss, onChange, onConfirm, changed, defaults
                )
            }
        }

        @JvmStatic
        fun showPlatformIcon(
            code: String,
            modifier: t34,
            composer: bj2,
            changed: Int
        ) {
            composer.e0(51899615)
            val dirty = (if (composer.h(code)) 4 else 2) or changed
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                // An id without a logo returns right after attaching a restarter with 1 as its
                // last argument. Nothing is drawn, and the restarter with 2 at the end is not
                // attached.
                val logoRes = platformIcon(code)
                if (logoRes == null) {
                    val endRestartGroup = composer.v()
                    if (endRestartGroup != null) {
                        endRestartGroup.d = ParametrizedContent(code, modifier as Modifier2, changed, 1)
                    }
                    return
                }
                fn0.m(qm0.P(logoRes, composer), null, modifier, null, xy0.b, 0.0f, null, composer, 25016, 104)
            } else {
                composer.X()
            }
            // Both restarters cast modifier to Modifier2, which throws ClassCastException if the
            // t34 passed in is not one.
            val endRestartGroup = composer.v() ?: return
            endRestartGroup.d = ParametrizedContent(code, modifier as Modifier2, changed, 2)
        }

        /**
         * Dialog for one free-text setting; [key] selects the title.
         */
        @JvmStatic
        fun settingsSection(
            key: String,
            state: PlayerState,
            viewModel: PlayerViewModel2,
            scope: CoroutineScope2,
            onDismiss: rh2,
            composer: bj2,
            changed: Int
        ) {
            composer.e0(-13730551)
            val dirty = changed or (if (composer.j(state)) 32 else 16) or (if (composer.j(viewModel)) 256 else 128) or
                (if (composer.j(scope)) 2048 else 1024) or (if (composer.j(onDismiss)) 16384 else 8192)
            if (composer.U(dirty and 1, (dirty and 0x2493) != 9362)) {
                val toasts = nl0.r(viewModel.toasts, composer, 0)
                // Any key other than the three listed, including an empty one, falls back to the
                // blocked-words title. The title and its English subtitle are picked by the same
                // key and passed together to LocalizedStrings.stringResource.
                val title = when (key) {
                    "subtitleFont" -> "字幕字体族"
                    "mpvUserConfig" -> "MPV 自定义配置"
                    "subtitle-service" -> "字幕搜索服务"
                    else -> "屏蔽词"
                }
                val subtitle = when (key) {
                    "subtitleFont" -> "Subtitle font family"
                    "mpvUserConfig" -> "MPV custom configuration"
                    "subtitle-service" -> "Subtitle search service"
                    else -> "Blocked words"
                }
                // The last flag moves onDismiss's bits (16384 or 8192) nine places down to 32 or
                // 16, masked by 0x70, and adds 0x180.
                rc5.h(
                    LocalizedStrings.stringResource(title, subtitle, composer), onDismiss,
                    cm0.W(987735179, TextSettingContent(key, scope, state, viewModel, toasts, onDismiss), composer),
                    composer, (dirty shr 9) and 0x70 or 0x180
                )
            } else {
                composer.X()
            }

            val endRestartGroup = composer.v()
            if (endRestartGroup != null) {
                endRestartGroup.d = TextSettingRestarter(key, state, viewModel, scope, onDismiss, changed, 11)
            }
        }

        @JvmStatic
        fun tmdbSection(
            state: PlayerState,
            viewModel: PlayerViewModel2,
            scope: CoroutineScope2,
            onDismiss: rh2,
            composer: bj2,
            changed: Int
        ) {
            composer.e0(749102408)
            val dirty = (if (composer.j(state)) 4 else 2) or changed or (if (composer.j(viewModel)) 32 else 16) or
                (if (composer.j(scope)) 256 else 128)
            if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
                // Only the toasts flow is collected here; the content lambda receives it together
                // with the other arguments as they came in.
                val toasts = nl0.r(viewModel.toasts, composer, 0)
                rc5.h(
                    LocalizedStrings.stringResource("TMDB 服务配置", "TMDB configuration", composer), onDismiss,
                    cm0.W(997207754, SettingsFieldContent(scope, state, toasts, viewModel, onDismiss, 13), composer),
                    composer, 432
                )
            } else {
                composer.X()
            }

            val endRestartGroup = composer.v()
            if (endRestartGroup != null) {
                endRestartGroup.d = TmdbSectionRestarter(state, viewModel, scope, onDismiss, changed, 1)
            }
        }

        @JvmStatic
        fun traktSection(
            viewModel: PlayerViewModel2,
            scope: CoroutineScope2,
            onDismiss: rh2,
            composer: bj2,
            changed: Int
        ) {
            composer.e0(-1811437108)
            val dirty = (if (composer.j(viewModel)) 4 else 2) or changed or (if (composer.j(scope)) 32 else 16)
            if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                val state = nl0.r(viewModel.trackerState, composer, 0)
                // revalidateOnFocus starts as false and is created only once, with no input
                // checked.
                var value = composer.P()
                val empty = pt0.a
                if (value === empty) {
                    value = rc5.D(false)
                    composer.n0(value)
                }
                val revalidateOnFocus = value as d94
                val account = (state.value as ConnectionSnapshot).status
                val stateChanged = composer.h(state)
                val viewModelDirty = dirty and 0xe
                // The provider effect is keyed by the account status from the snapshot, so a
                // status change starts it again. It is rebuilt when composer.h reports the state
                // holder or the view model is flagged.
                val invalid = stateChanged or ((viewModelDirty == 4) or composer.j(viewModel))
                var loadProvider = composer.P()
                if (invalid || loadProvider === empty) {
                    loadProvider = TraktStateEffect(viewModel, state, null, 1)
                    composer.n0(loadProvider)
                }
                kv3.k(loadProvider as hi2, composer, account)

                // The ConnectionViewModel2 object goes to kv3.f with Unit as its first argument
                // and is replaced only when the view model is flagged.
                val viewModelChanged = (viewModelDirty == 4) or composer.j(viewModel)
                var dispose = composer.P()
                if (viewModelChanged || dispose === empty) {
                    dispose = ConnectionViewModel2(viewModel, 2)
                    composer.n0(dispose)
                }
                kv3.f(Unit, dispose as th2, composer)
                rc5.h(
                    LocalizedStrings.stringResource("Trakt 账户", "Trakt account", composer), onDismiss,
                    cm0.W(-1431873202, TraktSyncContent(scope, state, viewModel, revalidateOnFocus), composer),
                    composer, 432
                )
            } else {
                composer.X()
            }

            val endRestartGroup = composer.v()
            if (endRestartGroup != null) {
                endRestartGroup.d = SettingsDialogRestarter(viewModel, scope, onDismiss, changed, 5)
            }
        }

        @JvmStatic
        fun provideScrollSpec(content: bs0, composer: bj2, changed: Int) {
            composer.e0(1025662846)
            if (composer.U(changed and 1, (changed and 3) != 2)) {
                // The k30 read through m30.a is wrapped in an f27 built from a reference to its
                // calculateScrollDistance method. The wrapper is rebuilt only when composer.h
                // reports a different spec, and [content] then runs with local.a(wrapped) passed
                // to fq0.d.
                val local = m30.a
                val spec = composer.l(local) as k30
                val specChanged = composer.h(spec)
                var wrapped = composer.P()
                if (specChanged || wrapped === pt0.a) {
                    val distance = s64(3, spec, k30::class.java, "calculateScrollDistance", "calculateScrollDistance(FFF)F", 0, 0, 3)
                    val created = f27(distance)
                    composer.n0(created)
                    wrapped = created
                }
                fq0.d(local.a(wrapped as k30), content, composer, 56)
            } else {
                composer.X()
            }
            val endRestartGroup = composer.v()
            if (endRestartGroup != null) {
                endRestartGroup.d = ScrollSpecContent(content, changed, 12)
            }
        }

        @JvmStatic
        fun fileUri(path: String?): q67 {
            val ns = on4.l
            // Builds "file:" followed by path, so "/tmp/a" gives "file:/tmp/a" and null gives just
            // "file:". The raw, undecoded path goes in as the last argument, and the fourth
            // argument stays null.
            return q67("${"file"}:${path ?: ""}", ns, "file", null, path)
        }

        @JvmStatic
        fun webDavSection(
            viewModel: PlayerViewModel2,
            scope: CoroutineScope2,
            scrollState: aw5,
            onDismiss: rh2,
            composer: bj2,
            changed: Int
        ) {
            composer.e0(-1754384370)
            val dirty = changed or (if (composer.j(viewModel)) 4 else 2) or (if (composer.j(scope)) 32 else 16) or
                (if (composer.h(scrollState)) 256 else 128)
            if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
                val configs = nl0.r(viewModel.sessionState, composer, 0)
                val toasts = nl0.r(viewModel.toasts, composer, 0)
                val sink = composer.l(ActionLocals.sink) as th2
                val empty = pt0.a

                // Each form field is seeded from the BackupState config only when composer.P()
                // yields pt0.a, so later changes to the config flow do not overwrite what the user
                // typed. The password field always starts empty.
                var url = composer.P()
                if (url === empty) {
                    url = rc5.D((configs.value as BackupState).config.url)
                    composer.n0(url)
                }
                val urlState = url as d94
                var username = composer.P()
                if (username === empty) {
                    username = rc5.D((configs.value as BackupState).config.username)
                    composer.n0(username)
                }
                val usernameState = username as d94
                var password = composer.P()
                if (password === empty) {
                    password = rc5.D("")
                    composer.n0(password)
                }
                val passwordState = password as d94
                var directory = composer.P()
                if (directory === empty) {
                    directory = rc5.D((configs.value as BackupState).config.path)
                    composer.n0(directory)
                }
                val directoryState = directory as d94
                var autoSync = composer.P()
                if (autoSync === empty) {
                    autoSync = rc5.D((configs.value as BackupState).config.autoSync)
                    composer.n0(autoSync)
                }
                val autoSyncState = autoSync as d94
                var syncOnStart = composer.P()
                if (syncOnStart === empty) {
                    syncOnStart = rc5.D((configs.value as BackupState).config.enabled)
                    composer.n0(syncOnStart)
                }
                val syncOnStartState = syncOnStart as d94
                var interval = composer.P()
                if (interval === empty) {
                    // The interval is kept as text for editing, so 30 becomes "30" and the field
                    // can hold input that is not a number.
                    interval = rc5.D((configs.value as BackupState).config.intervalMinutes.toString())
                    composer.n0(interval)
                }
                val intervalState = interval as d94
                var testing = composer.P()
                if (testing === empty) {
                    testing = rc5.D(false)
                    composer.n0(testing)
                }
                val testingState = testing as d94
                var syncItems = composer.P()
                if (syncItems === empty) {
                    syncItems = rc5.D((configs.value as BackupState).config.categories)
                    composer.n0(syncItems)
                }
                val syncItemsState = syncItems as d94
                var error = composer.P()
                if (error === empty) {
                    error = rc5.D(null)
                    composer.n0(error)
                }
                val errorState = error as d94

                // Both error messages are resolved here, during composition, and passed as plain
                // strings into WebDavDialogContent.
                val intervalError = LocalizedStrings.stringResource(
                    "同步间隔应为 1～1440 分钟",
                    "Sync interval must be 1–1440 minutes",
                    composer
                )
                val requestSyncError = LocalizedStrings.stringResource(
                    "请至少选择一项同步内容",
                    "Select at least one item to sync",
                    composer
                )
                rc5.h(
                    LocalizedStrings.stringResource("WebDAV 配置", "WebDAV configuration", composer), onDismiss,
                    cm0.W(
                        451651856,
                        WebDavDialogContent(
                            scope, scrollState, urlState, usernameState, passwordState, testingState, autoSyncState,
                            syncOnStartState, directoryState, intervalState, errorState, syncItemsState, configs, toasts,
                            intervalError, requestSyncError, sink, viewModel, onDismiss, 0
                        ),
                        composer
                    ),
                    composer, 432
                )
            } else {
                composer.X()
            }

            val endRestartGroup = composer.v()
            if (endRestartGroup != null) {
                endRestartGroup.d = SettingsScreenRestarter(viewModel, scope, scrollState, onDismiss, changed)
            }
        }

        /**
         * Checks the WebDAV form and sends a save request to [sink], or sets [errorState].
         */
        @JvmStatic
        fun validateSyncInterval(
            intervalError: String,
            itemsError: String,
            sink: th2,
            intervalState: d94,
            errorState: d94,
            syncItemsState: d94,
            viewModel: PlayerViewModel2,
            urlState: d94,
            usernameState: d94,
            passwordState: d94,
            directoryState: d94,
            autoSyncState: d94,
            syncOnStartState: d94,
            testingState: d94,
            enabled: Boolean
        ) {
            // toIntOrNull returns null for anything that isn't a plain integer, including " 30"
            // with a space or an empty field. Such input gets intervalError, just like a number
            // out of range.
            val minutes = (intervalState.value as String).toIntOrNull()
            if (minutes != null) {
                // The range is 1 to 1440 inclusive, so "0" and "1441" fail and "1440" passes. The
                // interval is checked before the selection, so a form with both problems shows
                // only intervalError.
                if (1 <= minutes && minutes < 1441) {
                    // The cast throws ClassCastException unless syncItemsState holds a Set.
                    if ((syncItemsState.value as Set<*>).isEmpty()) {
                        errorState.value = itemsError
                        return
                    }
                    // The error is cleared just before the request goes to sink.a, so only input
                    // that passed both checks gets there. The request carries the parsed minutes,
                    // [enabled] and the form's state holders.
                    errorState.value = null
                    sink.a(
                        ResourceFormState2(
                            viewModel, minutes, enabled, urlState, usernameState, passwordState, directoryState,
                            autoSyncState, syncOnStartState, testingState, syncItemsState
                        )
                    )
                    return
                }
            }
            errorState.value = intervalError
        }

        @JvmStatic
        fun findMatch(matcher: Matcher, from: Int, input: CharSequence): iv3? {
            // Matcher.find(from) resets the matcher and searches from index from, throwing
            // IndexOutOfBoundsException when from is negative or past the input's length. On
            // success the matcher, now holding the match, is wrapped with input in an iv3.
            if (!matcher.find(from)) {
                return null
            }
            return iv3(matcher, input)
        }

        /**
         * Largest (or smallest, when [takeMax] is false) measured value of [lines], or [fallback] if none.
         */
        @JvmStatic
        fun pickExtreme(measurer: PhaseScope, takeMax: Boolean, lines: Array<Keyframe>, fallback: Float): Float {
            var maxValue = Float.NaN

            for (item in lines) {
                val value = measurer.c(item)
                // NaN marks that nothing has been taken yet, so the first item always wins. After
                // that, with takeMax a value replaces the current one only when it is strictly
                // greater; without takeMax it replaces whenever it is not greater, so ties also
                // replace. Example [3, 1, 2] with takeMax false: 3 is taken, then 1 (1 > 3 is
                // false), and 2 is skipped (2 > 1 is true), so the result is 1.
                if (maxValue.isNaN() || takeMax == (value > maxValue)) {
                    maxValue = value
                }
            }

            // An empty array leaves NaN in place, so [fallback] comes back.
            return if (maxValue.isNaN()) fallback else maxValue
        }

        @JvmStatic
        suspend fun animateTo(
            initialValue: Float,
            targetValue: Float,
            initialVelocity: Float,
            animationSpec: ej,
            block: hi2
        ) {
            val converter = p81.f0
            val toVector = converter.a
            // When converting initialVelocity through p81.f0's first converter gives null, the
            // velocity falls back to c() of the converted initialValue.
            val velocityVector = (toVector.a(initialVelocity) as kj?) ?: (toVector.a(initialValue) as kj).c()
            val animation = vl6(animationSpec, converter, initialValue, targetValue, velocityVector)
            // Long.MIN_VALUE makes runAnimation wait for the next frame instead of starting at a
            // given time. The block is wrapped in ad3 first.
            runAnimation(fj(converter, initialValue, velocityVector, 56), animation, Long.MIN_VALUE, ad3(1, block))
        }

        /**
         * Drives [animation] frame by frame, writing each frame into [state].
         * [startTimeNanos] is `Long.MIN_VALUE` to start on the next frame.
         */
        @JvmStatic
        suspend fun runAnimation(state: fj, animation: aj, startTimeNanos: Long, block: th2) {
            // The value and velocity at play time 0 seed the first frame. scopeRef starts empty
            // and is filled with the dj that the loop below reads.
            val initialValue = animation.f(0L)
            val initialVelocity = animation.d(0L)
            val scopeRef = lg5(0)
            try {
                // With no start time, the first frame is built by oj6, which receives scopeRef,
                // and handed to the frame source from nq0.u(coroutineContext). With a start time,
                // the dj is built here with startTimeNanos in both time slots, advanced once by
                // updateAnimationFrame and stored in scopeRef.
                if (startTimeNanos == Long.MIN_VALUE) {
                    val durationScale = densityScale(coroutineContext)
                    val frame = oj6(scopeRef, initialValue, animation, initialVelocity, state, durationScale, block)
                    if (animation.a()) {
                        // When animation.a() is true and the context holds a ta.k0 element, a
                        // ClassCastException is thrown before any frame is requested. Otherwise
                        // the frame goes out directly, without the r80 wrapper used in the other
                        // branch; the loop below applies the same check.
                        if (coroutineContext[ta.k0] != null) {
                            throw ClassCastException()
                        }
                        nq0.u(coroutineContext).c(frame)
                    } else {
                        nq0.u(coroutineContext).c(r80(5, frame))
                    }
                } else {
                    val scope = dj(initialValue, animation.c(), initialVelocity, startTimeNanos, animation.g(), startTimeNanos, pj6(0, state))
                    updateAnimationFrame(scope, startTimeNanos, densityScale(coroutineContext), animation, state, block)
                    scopeRef.k = scope
                }
                // The loop requests one PlaybackStep per frame while the scope's i flag is true;
                // updateAnimationFrame clears that flag once animation.e returns true for the
                // current play time. The cast to dj throws if the first frame did not put a scope
                // into scopeRef.
                while ((scopeRef.k as dj).i.value as Boolean) {
                    val durationScale = densityScale(coroutineContext)
                    val frame = PlaybackStep(scopeRef, durationScale, animation, state, block)
                    if (animation.a()) {
                        if (coroutineContext[ta.k0] != null) {
                            throw ClassCastException()
                        }
                        nq0.u(coroutineContext).c(frame)
                    } else {
                        nq0.u(coroutineContext).c(r80(5, frame))
                    }
                }
            } catch (e: CancellationException) {
                // On cancellation the scope's i flag is set to false. state.p is cleared only when
                // state.n still equals this scope's last frame time, that is, when the last frame
                // copied into state came from this scope. The exception is then rethrown, so
                // cancellation keeps propagating.
                val scope = scopeRef.k as dj?
                if (scope != null) {
                    scope.i.value = false
                }
                val last = scopeRef.k as dj?
                if (last != null && last.g == state.n) {
                    state.p = false
                }
                throw e
            }
        }

        @JvmStatic
        suspend fun startAnimation(state: fj, target: Float?, animationSpec: ej, sequential: Boolean, block: th2) {
            // The animation starts from state's current value in l and its vector in m. With
            // [sequential], state.n, which copyAnimationState sets to a scope's last frame time,
            // becomes the start time, so the new run continues on that timeline; otherwise
            // Long.MIN_VALUE waits for the next frame.
            val value = state.l.value
            val converter = state.k
            val velocity = state.m
            runAnimation(
                state, vl6(animationSpec, converter, value, target, velocity),
                if (sequential) state.n else Long.MIN_VALUE, block
            )
        }

        /**
         * [startAnimation] where bit 2 of [defaults] selects the default spec and bit 8 the empty block.
         */
        @JvmStatic
        suspend fun startAnimationWithDefaults(
            state: fj,
            target: Float?,
            animationSpec: sc6?,
            sequential: Boolean,
            block: th2?,
            defaults: Int
        ) {
            // Bit 2 replaces the spec with y33.f0(0.0f, null, 7) and bit 8 replaces the block with
            // cv5(27), ignoring whatever was passed. Without the bit, a null argument makes !!
            // throw NullPointerException. For example, defaults = 10 sets both bits, so both
            // arguments may be null.
            startAnimation(
                state, target,
                if ((defaults and 2) != 0) y33.f0(0.0f, null, 7) else animationSpec!!,
                sequential,
                if ((defaults and 8) != 0) cv5(27) else block!!
            )
        }

        /**
         * Reports progress from 0 to 1 to [onProgress] on each frame until it reaches 1.
         */
        @JvmStatic
        suspend fun animateScroll(velocity: Float, onProgress: tf1) {
            val context = coroutineContext
            cm0.D(context)
            val spec = a27.d
            val offset = if (0.0f * velocity > 0.0f) Math.min(0.0f / velocity, Math.sqrt(spec.a.toDouble()).toFloat()) else 0.0f
            val durationScale = context[v63.o] as c44?
            val startTime = kg5()
            // The start time is taken in milliseconds from
            // AnimationUtils.currentAnimationTimeMillis. The listener first receives progress.k
            // before any frame is requested.
            startTime.k = AnimationUtils.currentAnimationTimeMillis()
            val lastFrame = kg5()
            val progress = ig5()
            onProgress.a(progress.k)
            // Each pass requests one frame running d27, which receives the shared start time, last
            // frame time, progress, and the c44 from the context, which may be null. The loop ends
            // only once progress.k reaches 1.0, so progress has to be advanced inside d27.
            while (progress.k < 1.0f) {
                val frame = d27(startTime, durationScale, progress, lastFrame, spec, offset, velocity, onProgress)
                nq0.u(coroutineContext).c(frame)
            }
        }

        @JvmStatic
        fun ceilToInt(f: Float): Int {
            // Rounds up first, then converts, so 2.1 gives 3 and -2.5 gives -2. Math.round(float)
            // maps NaN to 0 and clamps values beyond Int's range to Int.MIN_VALUE or
            // Int.MAX_VALUE.
            return Math.round(Math.ceil(f.toDouble()).toFloat())
        }

        @JvmStatic
        fun sha256Hex(s: String): String {
            // getInstance creates a new digest on each call, so calls share no digest state. The
            // input is encoded as UTF-8, so the same text always yields the same 32-byte digest,
            // which gm.e1 then turns into the returned string with HexFormatter(23).
            val sha256 = MessageDigest.getInstance("SHA-256")
            val bytes = s.toByteArray(Charsets.UTF_8)
            val digest = sha256.digest(bytes)
            return gm.e1(digest, "", HexFormatter(23), 30)
        }

        /**
         * Advances [scope] to [frameTimeNanos], copies it into [state] and passes it to [onFrame].
         */
        @JvmStatic
        fun updateAnimationFrame(
            scope: dj,
            frameTimeNanos: Long,
            durationScale: Float,
            animation: aj,
            state: fj,
            onFrame: th2
        ) {
            // Play time is the time since scope.c divided by the scale. Example: scope.c =
            // 1_000_000_000, frameTimeNanos = 1_016_000_000 and scale 2.0 give 8_000_000 ns. A
            // scale of 0 jumps straight to animation.b(). The division is done in Float, and
            // toLong truncates.
            val playTimeNanos = if (durationScale == 0.0f) animation.b() else ((frameTimeNanos - scope.c) / durationScale).toLong()

            scope.g = frameTimeNanos
            scope.e.value = animation.f(playTimeNanos)
            scope.f = animation.d(playTimeNanos)
            // Once animation.e is true for this play time, h records the frame time and the i flag
            // turns false, which ends runAnimation's loop.
            if (animation.e(playTimeNanos)) {
                scope.h = scope.g
                scope.i.value = false
            }

            // state is updated before onFrame runs, so the block already sees state holding this
            // frame.
            copyAnimationState(scope, state)
            onFrame.a(scope)
        }

        @JvmStatic
        fun densityScale(context: CoroutineContext): Float {
            // Without a v63.o element the scale is 1.0. For a negative scale, m75.b is called with
            // "negative scale factor", and if that call returns, the negative value comes back
            // unchanged.
            val motionScale = context[v63.o] as c44?
            val scale = if (motionScale != null) motionScale.z() else 1.0f
            if (scale >= 0.0f) {
                return scale
            }
            m75.b("negative scale factor")
            return scale
        }
    }
}
