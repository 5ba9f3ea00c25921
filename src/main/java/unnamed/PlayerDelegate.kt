/*
 * Holds two untyped slots, primary and secondary, whose contents depend on which constructor ran,
 * and each method casts them to the type its own job needs. Most interface overrides pass straight
 * through to an audio sink or shader stored in primary. The other methods read variable-length
 * integers from a peekable input, scan a program stream for a seek point, manage saved-state
 * providers, run positioned callbacks over a UI node tree, and drive a scroll animation. A method
 * called on a delegate built for a different job fails at the cast. Some methods keep state
 * between calls in secondary, such as the reused node cache in dispatch and the cached
 * unmodifiable map.
 */
package unnamed

import android.media.AudioDeviceInfo
import android.os.Bundle
import androidx.datastore.preferences.core.Preferences
import com.renvorio.capyplayer.tv.CapyApplication
import dev.jdtech.mpv.MPVLib
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * An instance can be passed as any of these five interfaces, but only the methods whose casts
 * match the slot contents will work.
 */
class PlayerDelegate : Equivalence, ResultMerger, AudioOutput, StreamHandle, DataSourceFactory {
    /**
     * Every constructor sets this once. The kind-only constructor switches on it to pick starting
     * containers, and toString checks it for 17.
     */
    @JvmField val kind: Int
    /**
     * The casts on this slot and the next are unchecked, so a slot must already hold what the
     * called method expects.
     */
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null

    /**
     * Kinds 7, 10, 16 and 18 get specific empty containers. Every other kind gets two empty
     * ArrayLists, which addEncodedQueryParameter fills in step.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> primary = HashMap<Any?, Any?>()
            10 -> {
                val converter = Converters.FLOAT
                val zero: Float = 0.0f
                // The animatable starts at 0.0 and primary stays null, so the first resetAnimation
                // or animateScroll call finds no job to cancel.
                secondary = AnimatableValue(converter, zero, converter.toVector.convert(zero) as AnimVector, Long.MIN_VALUE, Long.MIN_VALUE, false)
            }
            16 -> {
                primary = ObjectMap()
                secondary = ObjectMap()
            }
            // This vector holds the pending nodes that dispatch sorts and drains. It starts with
            // room for 16.
            18 -> primary = NodeVector(arrayOfNulls<UiNode>(16))
            else -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }
        }
    }

    companion object {
        // Dispatches positioned callbacks to this node's modifiers, then recurses into its children.
        @JvmStatic
        fun dispatchHierarchy(node: UiNode) {
            // A node with no pending positioned callbacks is skipped together with its whole
            // subtree.
            if (node.pendingPositionCount > 0) {
                val state = node.layoutDelegate.layoutState
                val idle = LayoutPhase.Idle
                var i = 0
                // Callbacks run only for a node that is idle, has no pending measure or layout, is
                // not deactivated and is placed. Otherwise its modifiers are skipped, but the flag
                // is still cleared and the children are still visited.
                if (state == idle && !node.isMeasurePending() && !node.isLayoutPending() && !node.isDeactivated && node.isPlaced()) {
                    var current: ModifierNode? = node.nodes.head as ModifierNode
                    // The head's aggregateChildKinds shows whether any node in the chain carries
                    // bit 0x100. If none does, the whole chain walk is skipped.
                    if ((current!!.aggregateChildKinds and 0x100) != 0) {
                        while (current != null) {
                            if ((current.kinds and 0x100) != 0) {
                                var s: ModifierNode? = current
                                var stack: NodeVector<ModifierNode>? = null
                                // Depth-first walk over a node and its delegates. When a
                                // delegating node has exactly one matching delegate, the walk
                                // moves on to it without using the stack. When it has more, all
                                // the matches are pushed. For example, with matching delegates A
                                // and B, A first becomes s, then A and B are both pushed and s is
                                // cleared.
                                while (s != null) {
                                    if (s is PositionAwareNode) {
                                        s.onPositioned(NodeUtils.requireCoordinator(s, 256))
                                    } else if ((s.kinds and 0x100) != 0 && s is DelegatingModifierNode) {
                                        var delegate: ModifierNode? = s.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kinds and 0x100) != 0) {
                                                if (++count == 1) {
                                                    s = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (s != null) {
                                                        stack.add(s)
                                                        s = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // The continue restarts the loop with s already set to the
                                        // single delegate, so the stack is not popped.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // The loop ends once this yields null.
                                    s = NodeUtils.pop(stack)
                                }
                            }
                            // The walk stops at the first node after which no later node in the
                            // chain carries the bit.
                            if ((current.aggregateChildKinds and 0x100) == 0) {
                                break
                            }
                            current = current.child
                        }
                    }
                }
                // The flag is cleared whether or not callbacks ran, so dispatch skips this node
                // until the flag is set again.
                node.needsPositionedDispatch = false
                val children = node.children()
                val content = children.content
                val size = children.size
                // Children are visited even when this node's own callbacks were skipped.
                while (i < size) {
                    dispatchHierarchy(content[i] as UiNode)
                    i++
                }
            }
        }
    }

    /**
     * This and the other AudioOutput overrides below pass through to the sink in primary, so they
     * need a delegate built with a sink there.
     */
    override fun setPlayerId(playerTag: PlayerTag) {
        (primary as TrackAudioSink).playerTag = playerTag
    }

    @Throws(SinkConfigException::class)
    override fun configure(config: SinkConfig) {
        (primary as TrackAudioSink).configure(config)
    }

    override fun play() {
        (primary as TrackAudioSink).play()
    }

    /**
     * Only the time is stored on the shader; flags are not used.
     */
    override fun packetStarted(flags: Int, timeUs: Long) {
        (primary as Shader).timeUs = timeUs
    }

    override fun setClock(clock: SinkClock) {
        (primary as TrackAudioSink).setClock(clock)
    }

    @Throws(SinkWriteException::class)
    override fun handleBuffer(timeUs: Long, count: Int, buffer: ByteBuffer): Boolean {
        return (primary as TrackAudioSink).handleBuffer(timeUs, count, buffer)
    }

    override fun setAudioSessionId(audioSessionId: Int) {
        (primary as TrackAudioSink).setAudioSessionId(audioSessionId)
    }

    /**
     * The wrapped merger is always asked with null. When secondary has no selection (index below
     * 0), its list is returned unchanged. Otherwise a session entry built from the selected item,
     * using index and integer, is joined with that list.
     */
    override fun mergeResults(integer: Int?): List<Any?> {
        val list = (primary as ResultMerger).mergeResults(null)
        val box = secondary as SelectedResults
        val index = box.selectedIndex
        if (index < 0) {
            return list
        }
        return ListUtils.concat(FIRSession.create(box, integer, index, box.itemAt(index, box.source)), list)
    }

    /**
     * The middleware is wrapped in an ExtractorAdapter that also refers to this delegate before
     * the shader registers it.
     */
    override fun register(middleware: ExtractorOutputHost, listener: SourceListener) {
        (primary as Shader).register(ExtractorAdapter(middleware, this, 2), listener)
    }

    /**
     * Every call wraps a fresh upstream source with the resolver in secondary, so both slots must
     * be set.
     */
    override fun createDataSource(): DataSource2 {
        return ResolvingByteSource((primary as UpstreamFactory).createDataSource(), secondary as SpecResolver)
    }

    override fun isReady(): Boolean {
        return (primary as ResultMerger).isReady()
    }

    override fun setSkipSilenceEnabled(enabled: Boolean) {
        (primary as TrackAudioSink).setSkipSilenceEnabled(enabled)
    }

    /**
     * The packet buffer is reset to wrap the shared empty byte array, so no bytes from before the
     * seek remain readable.
     */
    override fun onSeekFinished() {
        val buffer = secondary as PacketBuffer
        val empty = ArrayConstants.EMPTY_BYTES
        buffer.wrap(empty.size, empty)
    }

    override fun setAuxEffectInfo(info: AuxEffect) {
        (primary as TrackAudioSink).setAuxEffectInfo(info)
    }

    /**
     * Names and values go into two parallel lists at the same index, so both lists always have the
     * same length. Both are canonicalized with the same character set and options.
     */
    fun addEncodedQueryParameter(encodedName: String, encodedValue: String) {
        (primary as ArrayList<Any?>).add(UrlCodec.canonicalize(encodedName, 0, 0, " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91))
        (secondary as ArrayList<Any?>).add(UrlCodec.canonicalize(encodedValue, 0, 0, " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91))
    }

    /**
     * After this, every method that casts a slot to a non-null type fails.
     */
    fun clearState() {
        primary = null
        secondary = null
    }

    /**
     * Each key can be consumed once. It is removed after it is read, and when the last key goes
     * the whole restored bundle is dropped, so later calls return null. A key present with a null
     * bundle is treated as an error, while an absent key just returns null.
     */
    fun consumeRestoredState(key: String): Bundle? {
        val store = primary as SavedStateStore
        if (store.isRestored) {
            val restored = store.restoredState ?: return null
            val bundle: Bundle?
            if (restored.containsKey(key)) {
                bundle = restored.getBundle(key)
                if (bundle == null) {
                    TaskHelpers.failMissingKey(key)
                    throw NullPointerException()
                }
            } else {
                bundle = null
            }
            restored.remove(key)
            if (restored.isEmpty()) {
                store.restoredState = null
            }
            return bundle
        }
        // Calls made before the store is restored end here.
        Errors.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        return null
    }

    // Sorts the pending nodes by depth and dispatches them deepest first.
    fun dispatch() {
        @Suppress("UNCHECKED_CAST")
        val vector = primary as NodeVector<UiNode>
        val comparator = NodeDepthComparator.INSTANCE
        val content = vector.content
        val sortSize = vector.size
        var i = 0
        // Only the first size entries are sorted, because content can have spare capacity past
        // them.
        Arrays.sort(content, 0, sortSize, comparator)
        var count = vector.size
        @Suppress("UNCHECKED_CAST")
        var cache = secondary as Array<UiNode?>?
        if (cache == null || cache.size < count) {
            cache = arrayOfNulls(Math.max(16, count))
        }
        // The cache is taken out of secondary while it is in use, so a nested dispatch allocates
        // its own array instead of overwriting this one.
        secondary = null
        while (i < count) {
            cache[i] = vector.content[i] as UiNode?
            i++
        }
        // The vector is cleared before callbacks run, so nodes queued during dispatch go into an
        // empty vector and this loop does not touch them.
        vector.clear()
        // The copy is walked from its end, and each slot is nulled, so the cached array keeps no
        // node references afterwards.
        count--
        while (-1 < count) {
            val node = cache[count]!!
            if (node.needsPositionedDispatch) {
                dispatchHierarchy(node)
            }
            cache[count] = null
            count--
        }
        secondary = cache
    }

    /**
     * At least one item must be visible; hasVisibleItems reports whether that holds.
     */
    fun getFirstVisibleIndex(): Int {
        return (ListUtils.first(getLayoutInfo().visibleItems) as VisibleItem).index
    }

    fun hasVisibleItems(): Boolean {
        return !getLayoutInfo().visibleItems.isEmpty()
    }

    fun getLastVisibleIndex(): Int {
        return (ListUtils.last(getLayoutInfo().visibleItems) as VisibleItem).index
    }

    /**
     * primary must already hold a layout info. While it is null, the helper reports an
     * uninitialized layoutInfo and the call throws.
     */
    fun getLayoutInfo(): ListLayoutInfo {
        val info = primary as ListLayoutInfo?
        if (info == null) {
            KtHelpers.throwUninitialized("layoutInfo")
            throw NullPointerException()
        }
        return info
    }

    /**
     * Gap between the end of the last visible item plus spacing and the viewport end. Example:
     * offset 900, size 200, spacing 10 and end 1000 give |1110 - 1000| = 110.
     */
    fun getScrollDistance(): Int {
        val last = ListUtils.last(getLayoutInfo().visibleItems) as VisibleItem
        return Math.abs(last.offset + last.size + getLayoutInfo().itemSpacing - getLayoutInfo().viewportEndOffset)
    }

    /**
     * Only a first item that starts before the viewport start gives a nonzero result. Example:
     * offset 30 with start 50 gives -20, returned as 20. Offset 80 gives 30, which is above 0, so
     * 0 is returned.
     */
    fun getScrollOffset(): Int {
        val offset = (ListUtils.first(getLayoutInfo().visibleItems) as VisibleItem).offset + -getLayoutInfo().viewportStartOffset
        return Math.abs(if (offset > 0) 0 else offset)
    }

    /**
     * Reads the mutable state that the (node, state) constructor created.
     */
    fun getUiState(): UiState {
        return (secondary as MutableStateHolder).value as UiState
    }

    override fun isEnded(): Boolean {
        return (primary as TrackAudioSink).isEnded()
    }

    /**
     * Linear scan under the store lock. A key registered with a null provider is treated as not
     * found.
     */
    fun findSavedStateProvider(key: String): BundleProvider? {
        val store = primary as SavedStateStore
        synchronized(store.lock) {
            val iterator = store.providers.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val entryKey = entry.key as String
                val provider = entry.value as BundleProvider?
                if (KtHelpers.areEqual(entryKey, key) && provider != null) {
                    return provider
                }
            }
            return null
        }
    }

    /**
     * Formats flagged by isRawAudio are rejected before the sink is asked. Otherwise any nonzero
     * support level counts as supported.
     */
    override fun supportsFormat(format: Tag): Boolean {
        return !isRawAudio(format) && (primary as TrackAudioSink).getFormatSupport(format) != 0
    }

    /**
     * The snapshot is built once from a copy of primary's map and cached in secondary, so later
     * changes to primary are not seen. The method is synchronized so that concurrent first calls
     * build only one snapshot.
     */
    @Synchronized
    fun asUnmodifiableMap(): Map<*, *> {
        if (secondary as Map<*, *>? == null) {
            @Suppress("UNCHECKED_CAST")
            secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
        }
        return secondary as Map<*, *>
    }

    override fun stopPreview() {
        (primary as Shader).stopPreview()
    }

    /**
     * The name and bytes go to a write block that runs through withContext on the IO dispatcher,
     * and this call suspends until it returns.
     */
    suspend fun saveBytes(name: String, bytes: ByteArray) {
        KtHelpers.withContext(AppDispatchers.IO, WriteBlock(name, bytes, this, null, 20))
    }

    override fun cancel() {
        // The action runs only when the holder does not already read 1; compareAndSet(0, 1) sets
        // it to 1 so later calls do nothing.
        if ((secondary as LockHolder).compareAndSet(0, 1)) {
            (primary as Supplier2).invoke()
        }
    }

    override fun consume(buffer: PacketBuffer) {
        (primary as Shader).consume(buffer)
    }

    /**
     * Suspends for the first snapshot of the application's preference data, then looks up the key
     * held in secondary.
     */
    suspend fun loadStream(): Any? {
        val data = AppServices.get(primary as CapyApplication).data
        val snapshot = FlowUtils.first(data)
        return (snapshot as PreferenceSnapshot).get(secondary as Preferences.Key<*>)
    }

    override fun pause() {
        (primary as TrackAudioSink).pause()
    }

    // Element id: the length comes from the leading marker bit, which stays in the value.
    fun readVarIntId(): Int? {
        val input = primary as SeekableInput
        val scratch = secondary as ByteArray
        var i = 1
        // When the first byte cannot be peeked, the result is null.
        if (input.tryPeek(scratch, 0, 1, true)) {
            val first = scratch[0].toInt()
            var value = first and 0xff
            val length: Int
            // The first set bit among the top four picks the length: 0x80 gives 1 byte, 0x40 gives
            // 2, 0x20 gives 3 and 0x10 gives 4. A first byte below 0x10 returns null.
            if ((first and 0x80) != 0) {
                length = 1
            } else if ((first and 0x40) != 0) {
                length = 2
            } else if ((first and 0x20) != 0) {
                length = 3
            } else {
                if ((first and 0x10) == 0) {
                    return null
                }
                length = 4
            }
            // Later bytes are appended big-endian and the marker bit is kept. Example: 0x42 0x86
            // gives length 2 and value 0x4286.
            if (length > 1) {
                input.peekFully(scratch, 1, length - 1)
                while (i < length) {
                    value = (scratch[i].toInt() and 0xff) or (value shl 8)
                    i++
                }
            }
            return value
        }
        return null
    }

    override fun setPlaybackParameters(playbackParameters: PlaybackParams) {
        (primary as TrackAudioSink).setPlaybackParameters(playbackParameters)
    }

    // Variable-length integer; all value bits set means an unknown size (-1).
    fun readVarLong(): Long? {
        val input = primary as SeekableInput
        val scratch = secondary as ByteArray
        var i = 1
        if (input.tryPeek(scratch, 0, 1, true)) {
            val first = scratch[0].toInt() and 0xff
            var mask = 128
            var length = 1
            // Leading zero bits are counted to find the length, from 1 to 8. A zero first byte
            // ends the loop with length 9, and null is returned.
            while (length <= 8 && (first and mask) == 0) {
                length++
                mask = mask shr 1
            }
            if (length <= 8) {
                // valueMask removes the marker bit and the zeros above it. Example: 0x40 0x02
                // gives length 2, mask 0x40 and valueMask 0x3F. The first byte contributes 0, and
                // the result is (0 << 8) | 2 = 2.
                val valueMask = mask - 1
                var value = (first and valueMask).toLong()
                // allOnes starts true only when the first byte's value bits are all ones, and
                // stays true only while every later byte is 0xFF. Example: a single byte 0xFF
                // gives value 127, which equals valueMask, so -1 is returned.
                var allOnes = if (value == valueMask.toLong()) 1 else 0
                if (length > 1) {
                    input.peekFully(scratch, 1, length - 1)
                    while (i < length) {
                        val b = scratch[i].toInt() and 0xff
                        if (b != 255) {
                            allOnes = 0
                        }
                        value = (value shl 8) or b.toLong()
                        i++
                    }
                }
                if (allOnes != 0) {
                    return -1L
                }
                return value
            }
        }
        return null
    }

    override fun flush() {
        (primary as TrackAudioSink).flushTrack(true)
    }

    override fun playToEndOfStream() {
        (primary as TrackAudioSink).playToEndOfStream()
    }

    /**
     * Big-endian unsigned value of length peeked bytes. length must fit the 8-byte scratch array
     * from the SeekableInput constructor, and a length of 0 returns 0.
     */
    fun readUnsignedBytes(length: Int): Long {
        val input = primary as SeekableInput
        val scratch = secondary as ByteArray
        var i = 0
        input.peekFully(scratch, 0, length)
        var value = 0L
        while (i < length) {
            value = (value shl 8) or (scratch[i].toLong() and 0xffL)
            i++
        }
        return value
    }

    // 442 = pack start code, 443 = system header start code, 441 = program end code.
    override fun findSyncPosition(context: SeekableInput, targetTimeUs: Long): SeekResult {
        val position = context.getPosition()
        // Scans at most 20000 bytes from the current position, fewer near the end of input. The
        // bytes are only peeked.
        val bytesToSearch = Math.min(20000L, context.getLength() - position).toInt()
        val buffer = secondary as PacketBuffer
        buffer.resetSize(bytesToSearch)
        context.peekFully(buffer.data, 0, bytesToSearch)
        var lastPackEnd = -1
        var lastScrPosition = -1
        // This value marks "no time yet" here and in the returned results.
        var lastScrTimeUs = -9223372036854775807L
        while (buffer.bytesLeft() >= 4) {
            val data = buffer.data
            // The scan moves one byte at a time until a pack start code is at the current
            // position.
            if (ByteOps.peekInt(buffer.position, data) != 442) {
                buffer.skip(1)
                continue
            }
            buffer.skip(4)
            val scr = Frame.readScr(buffer)
            if (scr != -9223372036854775807L) {
                val scrTimeUs = (primary as TimeSource).adjust(scr)
                // On the first SCR past the target, the result depends on earlier SCRs. If none
                // was seen, code -1 is returned with this time and the window start. Otherwise
                // code 0 is returned with the position just after the previous SCR.
                if (scrTimeUs > targetTimeUs) {
                    if (lastScrTimeUs == -9223372036854775807L) {
                        return SeekResult(-1, scrTimeUs, position)
                    }
                    return SeekResult(0, -9223372036854775807L, position + lastScrPosition)
                }
                lastScrTimeUs = scrTimeUs
                lastScrPosition = buffer.position
                // An SCR less than 100000 µs below the target is close enough, so its position is
                // returned. Example: target 5,000,000 and SCR 4,950,000 give 5,050,000, which is
                // above the target.
                if (100000L + lastScrTimeUs > targetTimeUs) {
                    return SeekResult(0, -9223372036854775807L, position + lastScrPosition)
                }
            }
            val limit = buffer.limit
            // When the rest of the pack header does not fit, the scan jumps to the window limit so
            // the outer loop ends.
            if (buffer.bytesLeft() < 10) {
                buffer.setPosition(limit)
            } else {
                buffer.skip(9)
                // After nine header bytes, the low 3 bits of the next byte give the count of
                // stuffing bytes to skip.
                val stuffingLength = buffer.readUnsignedByte() and 7
                if (buffer.bytesLeft() < stuffingLength) {
                    buffer.setPosition(limit)
                } else {
                    buffer.skip(stuffingLength)
                    if (buffer.bytesLeft() >= 4) {
                        var headerSkipped = true
                        val headerData = buffer.data
                        // An optional system header is skipped using its 2-byte length. If it runs
                        // past the window, both the header and the packet skipping are abandoned.
                        if (ByteOps.peekInt(buffer.position, headerData) == 443) {
                            buffer.skip(4)
                            val headerLength = buffer.readUnsignedShort()
                            if (buffer.bytesLeft() < headerLength) {
                                buffer.setPosition(limit)
                                headerSkipped = false
                            } else {
                                buffer.skip(headerLength)
                            }
                        }
                        if (headerSkipped) {
                            // Following packets are skipped by their 2-byte length until the next
                            // pack, the end code, or any 4 bytes that do not start with 0x000001.
                            while (buffer.bytesLeft() >= 4) {
                                val packetData = buffer.data
                                val code = ByteOps.peekInt(buffer.position, packetData)
                                if (code == 442 || code == 441 || (code ushr 8) != 1) {
                                    break
                                }
                                buffer.skip(4)
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit)
                                    break
                                }
                                val packetLength = buffer.readUnsignedShort()
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength))
                            }
                        }
                    } else {
                        buffer.setPosition(limit)
                    }
                }
            }
            // The end of the last pack parsed so far, used if the window runs out before the
            // target is passed.
            lastPackEnd = buffer.position
        }
        // Every SCR seen was more than the tolerance below the target, so code -2 is returned with
        // the last time and the end of the last pack.
        if (lastScrTimeUs != -9223372036854775807L) {
            return SeekResult(-2, lastScrTimeUs, position + lastPackEnd)
        }
        return SeekResult.NO_RESULT
    }

    /**
     * Shares the lock used by findSavedStateProvider. A duplicate key throws, so a key is never
     * silently rebound.
     */
    fun registerSavedStateProvider(key: String, provider: BundleProvider) {
        val store = primary as SavedStateStore
        synchronized(store.lock) {
            if (store.providers.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            store.providers.put(key, provider)
        }
    }

    override fun getPlaybackParameters(): PlaybackParams {
        return (primary as TrackAudioSink).playbackSpeed
    }

    fun isRawAudio(tag: Tag): Boolean {
        // Returns true at once when the identifier is not audio/raw and the flag in secondary is
        // true. Otherwise it is true only if the format's codec maps to an entry in
        // validConstraintKeys. supportsFormat and getFormatSupport both treat true as unsupported.
        if (KtHelpers.areEqual(tag.semanticIdentifier, "audio/raw") || !((secondary as FlagSupplier).get() as Boolean)) {
            val codec = ConstraintsBuilder.mapACodecToExtension(tag)
            if (codec != null) {
                val blocked = ConstraintsBuilder.validConstraintKeys
                if (blocked.contains(codec)) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun disableTunneling() {
        (primary as TrackAudioSink).disableTunneling()
    }

    /**
     * Allowed only while the store can still save state. The method creates at most one restorer
     * in secondary, checks that RecreateTarget has a no-argument constructor, and then records its
     * class name for restoration.
     */
    fun scheduleRecreate() {
        if ((primary as SavedStateStore).canSaveState) {
            val existing = secondary as SavedStateRestorer?
            secondary = existing ?: SavedStateRestorer(this)
            try {
                RecreateTarget::class.java.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw IllegalArgumentException("Class " + RecreateTarget::class.java.simpleName
                        + " must have default constructor in order to be automatically recreated", e)
            }
            val provider = secondary as SavedStateRestorer?
            if (provider != null) {
                val name = RecreateTarget::class.java.name
                provider.classesToRestore.add(name)
            }
            return
        }
        Errors.illegalState("Can not perform this action after onSaveInstanceState")
    }

    override fun hasPendingData(): Boolean {
        return (primary as TrackAudioSink).hasPendingData()
    }

    suspend fun saveConfig(value: String) {
        val store = AppServices.get(primary as CapyApplication)
        val block = EditBlock(value, this, null, 25)
        // The edit block carrying value is applied to the application's store through
        // StoreEdits.edit.
        StoreEdits.edit(store, block)
    }

    // Keeps at most 7 reusable slots per content type.
    override fun visit(storage: SlotIdSet) {
        val counts = secondary as IntMap
        counts.clear()
        val set = storage.backingSet as LinkedSet
        val elements = set.elements
        val links = set.links
        var next: Int
        var index = set.head
        // Walks the linked set from its head. Int.MAX_VALUE ends the chain, and the next index
        // sits in bits 31 to 61 of each link.
        while (index != Int.MAX_VALUE) {
            // next is read before any removal, so removing the current slot does not break the
            // walk.
            next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val slot = elements[index]
            val type = (primary as KeyMapper).typeOf(slot)
            val found = counts.indexOf(type)
            var count: Int
            if (found >= 0) {
                count = counts.values[found]
            } else {
                count = 0
            }
            // Counts are rebuilt on every visit. With 8 slots of one type, the eighth finds the
            // count at 7 and is removed from storage.
            if (count == 7) {
                storage.remove(slot)
            } else {
                count++
                counts.set(count, type)
            }
            index = next
        }
    }

    suspend fun reportPlayback(session: PlaybackSession, report: PlaybackReport) {
        // A non-stop event gets one attempt with a 30-second limit.
        if (report.event != PlaybackEvent.STOP) {
            TaskHelpers.withTimeout(30000L, ReportBlock(this, session, report, null, 0))
            return
        }
        // A stop first sends a progress report with the same ticks and pause flag. If that fails,
        // the handler in secondary is told, and the stop report is still sent with its own
        // 15-second limit.
        val progress = PlaybackReport(PlaybackEvent.PROGRESS, report.positionTicks, report.runtimeTicks, report.isPaused, false, "TimeUpdate")
        try {
            TaskHelpers.withTimeout(15000L, ReportBlock(this, session, progress, null, 1))
        } catch (e: Exception) {
            // Activity is checked before the failure is handled, in both this catch and the inner
            // one.
            CoroutineChecks.ensureActive(coroutineContext)
            try {
                (secondary as ReportFailureHandler).onFailure(progress, e)
            } catch (e1: Exception) {
                CoroutineChecks.ensureActive(coroutineContext)
            }
        }
        TaskHelpers.withTimeout(15000L, ReportBlock(this, session, report, null, 2))
    }

    override fun setOffloadMode(offloadMode: Int) {
        (primary as TrackAudioSink).setOffloadMode(offloadMode)
    }

    fun setPcmBufferSize(size: Int) {
        val sink = primary as TrackAudioSink
        // A negative size fails the argument check.
        Checks.checkArgument(size >= 0)
        // The pending config takes priority over the active one. Only a raw-audio config takes the
        // size, and the position tracker is updated only when the edited config is the active one.
        var config = sink.pendingConfig
        if (config == null) {
            config = sink.activeConfig
        }
        if (config != null && Objects.equals(config.format.semanticIdentifier, "audio/raw")) {
            config.bufferSize = size
            val active = sink.activeConfig
            if (config === active) {
                sink.trackPosition.updateBufferSize(active.frameSize, size)
            }
        }
    }

    override fun getBufferSizeUs(): Long {
        return (primary as TrackAudioSink).getBufferSizeUs()
    }

    fun skipBytes(length: Long) {
        var remaining = length
        var step: Int
        // Advances in chunks of at most Int.MAX_VALUE because advancePeek takes an Int. Example:
        // 5,000,000,000 goes as 2147483647, 2147483647 and 705032706. Zero or a negative length
        // does nothing.
        while (remaining > 0L) {
            step = Math.min(remaining, 2147483647L).toInt()
            (primary as SeekableInput).advancePeek(step)
            remaining -= step.toLong()
        }
    }

    override fun onRelease() {}

    fun resetAnimation() {
        // Cancels any running scroll job and starts again from 0.0. primary keeps its reference to
        // the cancelled job.
        val job = primary as Job?
        if (job != null) {
            job.cancel(null)
        }
        secondary = AnimatableValue(Converters.FLOAT, 0.0f, null, 60)
    }

    override fun setAudioAttributes(attributes: OutputAttributes) {
        (primary as TrackAudioSink).setAudioAttributes(attributes)
    }

    fun animateScroll(distance: Float, density: ScreenDensity, scope: CoroutineScope) {
        // Distances of one density pixel or less are ignored.
        if (distance <= density.toPx(1.0f)) {
            return
        }
        // The snapshot is made current while the animatable is read and replaced, and the finally
        // block restores the previous snapshot even if a step throws.
        val snapshot = TraceSection.currentSnapshot()
        val observer = snapshot?.readObserver()
        val previous = TraceSection.makeCurrent(snapshot)
        try {
            val currentValue = ((secondary as AnimatableValue).valueState.value as Number).toFloat()
            val job = primary as Job?
            if (job != null) {
                job.cancel(null)
            }
            val animation = secondary as AnimatableValue
            // While an animation is running, the new target is its current value minus distance,
            // so back-to-back scrolls add up. Example: value -30 and distance 50 give -80. A
            // stopped animation restarts from -distance.
            if (animation.isRunning) {
                secondary = KtHelpers.copyAnim(animation, currentValue - distance)
            } else {
                secondary = AnimatableValue(Converters.FLOAT, -distance, null, 60)
            }
            // The launched ScrollAnimation job is kept in primary so that the next call or
            // resetAnimation can cancel it.
            primary = KtHelpers.launch(scope, null, null, ScrollAnimation(this, null, 18), 3)
        } finally {
            TraceSection.restoreCurrent(snapshot, previous, observer)
        }
    }

    override fun packetFinished() {
        (primary as Shader).packetFinished()
    }

    fun notifyObservers(observer: StateObserver) {
        val map = primary as ObjectMap
        // The observer's entry in secondary is either one key or a pool of keys. For each key,
        // ListenerUtils.removeIf runs on primary's map with a KeyListener built from the observer.
        val removed = (secondary as ObjectMap).remove(observer)
        if (removed != null) {
            if (removed is ObjectPool) {
                val elements = removed.elements
                val size = removed.size
                for (i in 0 until size) {
                    val item = elements[i]!!
                    ListenerUtils.removeIf(map, item as ObserverKey, KeyListener(10, observer))
                }
            } else {
                ListenerUtils.removeIf(map, removed as ObserverKey, KeyListener(10, observer))
            }
        }
    }

    override fun getFormatSupport(format: Tag): Int {
        // Formats flagged by isRawAudio return 0; every other format gets the sink's level.
        if (isRawAudio(format)) {
            return 0
        }
        return (primary as TrackAudioSink).getFormatSupport(format)
    }

    override fun reset() {
        (primary as TrackAudioSink).reset()
    }

    override fun getCurrentPositionUs(sourceEnded: Boolean): Long {
        return (primary as TrackAudioSink).getCurrentPositionUs(sourceEnded)
    }

    override fun setPreferredDevice(deviceInfo: AudioDeviceInfo?) {
        (primary as TrackAudioSink).setPreferredDevice(deviceInfo)
    }

    override fun handleDiscontinuity() {
        (primary as TrackAudioSink).handleDiscontinuity()
    }

    override fun toString(): String {
        // Only kind 17 prints as primary=secondary, for example a=b. All other kinds use the
        // default Object text.
        return when (kind) {
            17 -> "$primary=$secondary"
            else -> super.toString()
        }
    }

    override fun setCapabilities(capabilities: AudioCapabilityInfo) {
        (primary as TrackAudioSink).setCapabilities(capabilities)
    }

    override fun setListener(listener: SinkListener) {
        (primary as TrackAudioSink).listener = listener
    }

    override fun setOutputStreamOffsetUs(offsetUs: Long) {
        (primary as TrackAudioSink).outputStreamOffsetUs = offsetUs
    }

    override fun areCompatible(slot: Any?, other: Any?): Boolean {
        val mapper = primary as KeyMapper
        // Two slots are compatible when the mapper gives them equal types.
        return KtHelpers.areEqual(mapper.typeOf(slot), mapper.typeOf(other))
    }

    override fun disableOffload() {
        (primary as TrackAudioSink).offloadDisabled = true
    }

    override fun setVolume(volume: Float) {
        (primary as TrackAudioSink).setVolume(volume)
    }

    /**
     * Both slots stay null whatever flag is.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(app: CapyApplication, config: AppConfig) {
        kind = 15
        this.primary = app
        secondary = config
    }

    constructor(app: CapyApplication) {
        kind = 24
        this.primary = app
        // The application is paired with a fixed preference key, which loadStream reads.
        secondary = PreferenceKey("media_subscription_moviepilot_config_v1")
    }

    constructor(store: SavedStateStore) {
        kind = 29
        // secondary starts null, and scheduleRecreate fills it when first needed.
        this.primary = store
    }

    constructor(node: UiNode, state: UiState) {
        kind = 8
        this.primary = node
        // The initial state is wrapped in a mutable state, which getUiState reads.
        secondary = States.mutableStateOf(state)
    }

    constructor(action: Supplier2) {
        kind = 19
        this.primary = action
        // The holder starts at 0, the value cancel needs in order to run the action once.
        secondary = LockHolder(0)
    }

    constructor(list: List<*>, mapper: ItemMapper) {
        kind = 25
        this.primary = list
        secondary = mapper
    }

    constructor(timeSource: TimeSource) {
        kind = 26
        this.primary = timeSource
        // The new buffer is resized by every findSyncPosition call.
        secondary = PacketBuffer()
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(mapper: KeyMapper) {
        kind = 9
        this.primary = mapper
        // The per-type counts for visit, cleared on each call.
        secondary = IntMap()
    }

    /**
     * Parallel colors and stops are copied into primitive arrays. stops must have at least as many
     * elements as colors.
     */
    constructor(colors: ArrayList<*>, stops: ArrayList<*>) {
        kind = 4
        val size = colors.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (i in 0 until size) {
            (primary as IntArray)[i] = colors[i] as Int
            (secondary as FloatArray)[i] = stops[i] as Float
        }
    }

    constructor(first: Int, second: Int) {
        kind = 4
        primary = intArrayOf(first, second)
        // Two colors placed at stops 0 and 1.
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    constructor(first: Int, second: Int, third: Int) {
        kind = 4
        primary = intArrayOf(first, second, third)
        // Three colors spaced evenly at stops 0, 0.5 and 1.
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    constructor(input: SeekableInput) {
        kind = 12
        this.primary = input
        // The 8-byte scratch array is shared by the three readers, which caps each peek at 8
        // bytes.
        secondary = ByteArray(8)
    }

    constructor(mpv: MPVLib, options: Map<*, *>) {
        kind = 13
        this.primary = mpv
        // Holds the player library handle together with its options map.
        secondary = options
    }
}
