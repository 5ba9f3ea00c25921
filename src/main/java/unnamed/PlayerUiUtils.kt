package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Build
import com.dokar.quickjs.binding.JsObject
import java.util.Arrays
import java.util.Locale
import kotlin.UByteArray
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object PlayerUiUtils {
    @JvmField
    var currentState: StateTriple? = null

    // Samples per frame, indexed by the frame rate index of an AC-4 sync frame.
    @JvmField
    val GL_SCALED_RESOLUTION = intArrayOf(2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048)

    @JvmField
    val sentinel = SentinelMarker(27)

    /** The icon of a section header (ComposeScreenLambda case 27's "Recommendations"). */
    @JvmField
    val defaultIcon = MaterialIcon.STAR

    /**
     * keyMapperA, keyMapperB and keyMapperC are each built once when the object initializes, so
     * every reader gets the same instance; each pairs its own fixed key with a SlotLambda of a
     * different index.
     */
    @JvmField
    val keyMapperA = ComposableLambdaImpl(683325031, false, SlotLambda(0))

    @JvmField
    val keyMapperB = ComposableLambdaImpl(-1011061409, false, SlotLambda(18))

    @JvmField
    val keyMapperC = ComposableLambdaImpl(-1434837053, false, SlotLambda(4))

    @JvmField
    val emptyBuffer = Latch(false)

    /**
     * The flat key-value attribute list that createEglContext hands to eglChooseConfig; it has the
     * same keys in the same order as eglAttribs10Bit, and both lists end with the single value
     * that eglNoneAttribs holds.
     */
    @JvmField
    val eglAttribs8Bit = intArrayOf(12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12326, 0, 12344)

    /**
     * Differs from eglAttribs8Bit only in the values of its second through fifth pairs;
     * createEglContext's argument check accepts either list, though the call there always chooses
     * with eglAttribs8Bit.
     */
    @JvmField
    val eglAttribs10Bit = intArrayOf(12352, 4, 12324, 10, 12323, 10, 12322, 10, 12321, 2, 12325, 0, 12326, 0, 12344)

    @JvmField
    val eglNoneAttribs = intArrayOf(12344)

    @JvmField
    val falseHolder = MutableValueHolder(java.lang.Boolean.FALSE)

    @JvmField
    val emptyTracks = arrayOfNulls<ScrubController>(0)

    @JvmField
    val defaultState = StateTriple(null, null, null, 19)

    @JvmField
    val formElementTags = arrayOf("input", "keygen", "object", "select", "textarea")

    @JvmField
    val prefixBytes = byteArrayOf(0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113)

    @JvmField
    val suffixBytes = byteArrayOf(0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0)

    // Writes a 7-byte AC-4 sync header carrying a 24-bit frame size.
    @JvmStatic
    fun writeHeaderBytes(size: Int, buffer: ByteReader) {
        buffer.reset(7)
        val data = buffer.data
        data[0] = -84
        data[1] = 64
        // Bytes 2 and 3 are both -1, so a reader taking them as a 16-bit size sees 65535, the
        // value that sends parseAudioSyncHeader to its 24-bit size field and 7-byte header length.
        data[2] = -1
        data[3] = -1
        // The size is written big-endian into the last three bytes and anything above 24 bits is
        // dropped by the masks: size 1000 (0x0003E8) gives 0, 3 and -24, and 0x1000000 writes
        // three zero bytes.
        data[4] = ((size shr 16) and 0xff).toByte()
        data[5] = ((size shr 8) and 0xff).toByte()
        data[6] = (size and 0xff).toByte()
    }

    @JvmStatic
    @Throws(GlError::class)
    fun getEglDisplay(): EGLDisplay {
        // Each call fetches and initializes the display again; eglInitialize writes the major and
        // minor version into the two throwaway one-element arrays, which are discarded.
        val display = EGL14.eglGetDisplay(0)
        checkCondition("No EGL display.", display != EGL14.EGL_NO_DISPLAY)
        checkCondition("Error in eglInitialize.", EGL14.eglInitialize(display, IntArray(1), 0, IntArray(1), 0))
        // checkEglError runs last so an EGL error left by either call is reported with this
        // message even when both condition checks above passed.
        checkEglError("Error in getDefaultEglDisplay")
        return display
    }

    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? {
        val manager: ResourceManager
        // The class object is the lock, so concurrent first callers create only one
        // ResourceManager; once instance is set it is reused, and the drawable lookup itself runs
        // outside the lock.
        synchronized(ResourceManager::class.java) {
            if (ResourceManager.instance == null) {
                ResourceManager.instance = ResourceManager()
            }
            manager = ResourceManager.instance!!
        }
        return manager.getDrawable(context, resId)
    }

    @JvmStatic
    @Throws(GlError::class)
    fun supportsBt2020Pq(): Boolean {
        // The SDK test comes first and short-circuits, so below API 33 no EGL display is fetched
        // and no GlError can be thrown from this call.
        return Build.VERSION.SDK_INT >= 33 && hasEglExtension("EGL_EXT_gl_colorspace_bt2020_pq")
    }

    @JvmStatic
    @Throws(GlError::class)
    fun hasEglExtension(extension: String): Boolean {
        // Queries the extension string of a freshly initialized display from getEglDisplay. The
        // test is a plain substring search over the whole string, and a null reply gives false.
        val extensions = EGL14.eglQueryString(getEglDisplay(), 12373)
        return extensions != null && extensions.contains(extension)
    }

    @JvmStatic
    fun resolveOptionLabel(param: ParamInfo, value: String): String {
        // Value-label pairs come from merging the param's option values with its labels; the loop
        // walks them in order and stops at the first pair whose value equals the input.
        val options = CollectionUtils2.merge(param.optionValues, param.optionLabels)
        val size = options.size
        var match: OptionLabel? = null
        var index = 0
        while (index < size) {
            val option = options.get(index) as OptionLabel
            index++
            if (ListUtils.areEqual(option.value, value)) {
                match = option
                break
            }
        }
        // With no match, or a match whose label is null, the raw value itself comes back, so value
        // "720" with no such option yields "720".
        if (match != null) {
            val label = match.label
            if (label != null) {
                return label
            }
        }
        return value
    }

    @JvmStatic
    fun parseAudioSyncHeader(reader: BitReader): SyncHeaderInfo {
        // Fields are consumed strictly in stream order and every read advances the reader, so
        // moving, adding or dropping a read shifts every field after it.
        val syncWord = reader.readBits(16)
        var frameSize = reader.readBits(16)
        val headerSize: Int
        // A 16-bit size of 65535 is an escape: the real size follows in 24 bits and the header
        // counts 7 bytes instead of 4. So a 16-bit size of 100 gives totalSize 104, and an escaped
        // size of 70000 gives 70007.
        if (frameSize == 65535) {
            frameSize = reader.readBits(24)
            headerSize = 7
        } else {
            headerSize = 4
        }
        var totalSize = frameSize + headerSize
        // A sync word of exactly 44097 adds two more bytes to the total, so 104 becomes 106; any
        // other sync word leaves the total as computed.
        if (syncWord == 44097) {
            totalSize += 2
        }
        // A 2-bit value of 3 marks an extended field: 2-bit groups, each followed by a
        // continuation bit, are skipped until that bit reads 0. Values 0 to 2 add no further reads
        // here.
        if (reader.readBits(2) == 3) {
            do {
                reader.readBits(2)
            } while (reader.readBit())
        }
        val sequenceCounter = reader.readBits(10)
        // The 3-bit read happens only when the preceding bit is set, because && short-circuits;
        // the two skipped bits follow only when that 3-bit value is non-zero.
        if (reader.readBit() && reader.readBits(3) > 0) {
            reader.skipBits(2)
        }
        // One bit picks the sample rate: 48000 when set, 44100 when clear; the 4-bit index read
        // next selects the table entry.
        val sampleRate = if (reader.readBit()) 48000 else 44100
        val rateIndex = reader.readBits(4)
        val counts = GL_SCALED_RESOLUTION
        var sampleCount: Int
        // At 44100 only index 13 has a count (2048); at 48000 indexes 0 to 13 read the table;
        // every other case, including 48000 with index 14 or 15, yields 0 samples.
        if (sampleRate == 44100 && rateIndex == 13) {
            sampleCount = counts[rateIndex]
        } else if (sampleRate == 48000 && rateIndex < 14) {
            sampleCount = counts[rateIndex]
            // Certain entries gain one sample on some frames, chosen by sequenceCounter modulo 5:
            // index 8 (800) with counter 7 gives remainder 2 and 801 samples, while index 11 (400)
            // with counter 10 gives remainder 0 and stays at 400.
            when (sequenceCounter % 5) {
                1, 3 -> if (rateIndex == 3 || rateIndex == 8) sampleCount++
                2 -> if (rateIndex == 8 || rateIndex == 11) sampleCount++
                4 -> if (rateIndex == 3 || rateIndex == 8 || rateIndex == 11) sampleCount++
            }
        } else {
            sampleCount = 0
        }
        return SyncHeaderInfo(sampleRate, totalSize, sampleCount)
    }

    @JvmStatic
    @Throws(ParserException::class)
    fun parseProfileLevel(reader: BitReader, info: Ac4StreamInfo) {
        // A 5-bit version comes first, then fixed and optional skips; versions 7 to 10 inclusive
        // carry one extra bit that the others lack.
        val version = reader.readBits(5)
        reader.skipBits(2)
        if (reader.readBit()) {
            reader.skipBits(5)
        }
        if (version >= 7 && version <= 10) {
            reader.skipBit()
        }
        // Only when this flag bit is set are a 3-bit level and, behind a further flag, a language
        // tag present; otherwise the method reads nothing more.
        if (reader.readBit()) {
            val level = reader.readBits(3)
            // presentationConfig is written only while it still holds -1, so the first qualifying
            // call wins and later ones leave it; the version must also lie in 0 to 15 (a 5-bit
            // field reaches 31) and the level must be 0 or 1.
            if (info.presentationConfig == -1 && version >= 0 && version <= 15 && (level == 0 || level == 1)) {
                info.presentationConfig = version
            }
            if (reader.readBit()) {
                skipLanguageTag(reader)
            }
        }
    }

    @JvmStatic
    @Throws(ParserException::class)
    fun parseSubstreamInfo(reader: BitReader, info: Ac4StreamInfo) {
        // fixedLength, read once, decides the layout of every entry in the loop: a fixed 24-bit
        // block, or a variable block that may carry a channel field.
        reader.skipBits(2)
        val fixedLength = reader.readBit()
        // count is 8 bits, so 0 to 255 entries; with 0 the loop body never runs and only the
        // trailing flag is read.
        val count = reader.readBits(8)
        for (i in 0 until count) {
            reader.skipBits(2)
            if (reader.readBit()) {
                reader.skipBits(5)
            }
            if (fixedLength) {
                reader.skipBits(24)
            } else {
                if (reader.readBit()) {
                    if (!reader.readBit()) {
                        reader.skipBits(4)
                    }
                    // Stored as the 6-bit field plus one, range 1 to 64; every entry that carries
                    // it overwrites the previous value, so the last such entry decides
                    // channelCount.
                    info.channelCount = reader.readBits(6) + 1
                }
                reader.skipBits(4)
            }
        }
        // A final flag guards three skipped bits and, behind one more flag, a language tag checked
        // by skipLanguageTag.
        if (reader.readBit()) {
            reader.skipBits(3)
            if (reader.readBit()) {
                skipLanguageTag(reader)
            }
        }
    }

    @JvmStatic
    fun removeCmcdParameter(uri: Uri): Uri {
        var result = uri
        // getQueryParameter also returns a non-null empty string for a CMCD key present without a
        // value, so that case is stripped too; non-hierarchical URIs and URIs without the key come
        // back as the same instance.
        if (uri.isHierarchical && uri.getQueryParameter("CMCD") != null) {
            val builder = uri.buildUpon()
            // The query is rebuilt from scratch: names are walked once each and all values of a
            // name are appended together, so a=1&b=2&a=3&CMCD=x comes back as a=1&a=3&b=2.
            builder.clearQuery()
            for (param in uri.queryParameterNames) {
                if (param != "CMCD") {
                    for (value in uri.getQueryParameters(param)) {
                        builder.appendQueryParameter(param, value)
                    }
                }
            }
            result = builder.build()
        }
        return result
    }

    @JvmStatic
    fun formatDoubleCompact(d: Double): String {
        // Whole values drop the fraction: 2.0 gives "2", 2.5 gives "2.5". NaN and infinities fail
        // the test (their remainder is NaN) and print as "NaN" or "Infinity"; whole values beyond
        // the Long range are clamped by toLong.
        return if (d % 1.0 == 0.0) {
            d.toLong().toString()
        } else {
            d.toString()
        }
    }

    // Loads a column-major 4x4 matrix into a 3x3 Matrix, leaving the array unchanged.
    @JvmStatic
    fun transposeMatrixValues(matrix: Matrix, fs: FloatArray) {
        // fs must hold at least 16 values in column-major order; entries 0 to 8 are saved first so
        // they can be put back after setValues.
        val f0 = fs[0]
        val f1 = fs[1]
        val f2 = fs[2]
        val f3 = fs[3]
        val f4 = fs[4]
        val f5 = fs[5]
        val f6 = fs[6]
        val f7 = fs[7]
        val f8 = fs[8]
        val f12 = fs[12]
        val f13 = fs[13]
        val f15 = fs[15]

        // Keeps the x, y and w rows and columns and drops z: the 3x3 row-major order becomes f0 f4
        // f12 / f1 f5 f13 / f3 f7 f15, with translation taken from f12 and f13.
        fs[0] = f0
        fs[1] = f4
        fs[2] = f12
        fs[3] = f1
        fs[4] = f5
        fs[5] = f13
        fs[6] = f3
        fs[7] = f7
        fs[8] = f15

        matrix.setValues(fs)

        // Entries 9 to 15 were never written, so restoring 0 to 8 returns the caller's array
        // exactly to its input.
        fs[0] = f0
        fs[1] = f1
        fs[2] = f2
        fs[3] = f3
        fs[4] = f4
        fs[5] = f5
        fs[6] = f6
        fs[7] = f7
        fs[8] = f8
    }

    @JvmStatic
    fun toMatrix4x4(matrix: Matrix, fs: FloatArray) {
        // The inverse of transposeMatrixValues: the nine row-major Matrix values are read into fs,
        // then fs is rewritten as a column-major 4x4 with an identity z row and column, so fs
        // needs at least 16 slots.
        matrix.getValues(fs)
        val f0 = fs[0]
        val f1 = fs[1]
        val f2 = fs[2]
        val f3 = fs[3]
        val f4 = fs[4]
        val f5 = fs[5]
        val f6 = fs[6]
        val f7 = fs[7]
        val f8 = fs[8]
        // Column 0 takes the Matrix's first column (f0, f3, f6) with 0 for z, column 1 the second
        // (f1, f4, f7), column 2 is (0, 0, 1, 0), and column 3 takes the translation column (f2,
        // f5, f8).
        fs[0] = f0
        fs[1] = f3
        fs[2] = 0.0f
        fs[3] = f6
        fs[4] = f1
        fs[5] = f4
        fs[6] = 0.0f
        fs[7] = f7
        fs[8] = 0.0f
        fs[9] = 0.0f
        fs[10] = 1.0f
        fs[11] = 0.0f
        fs[12] = f2
        fs[13] = f5
        fs[14] = 0.0f
        fs[15] = f8
    }

    @JvmStatic
    @Throws(ParserException::class)
    fun skipLanguageTag(reader: BitReader) {
        // A 6-bit byte count (0 to 63) is accepted only from 2 to 42: 5 skips 40 bits, while 1 or
        // 43 throws a malformed-input ParserException before anything is skipped.
        val numBytes = reader.readBits(6)
        if (numBytes < 2 || numBytes > 42) {
            throw ParserException.malformed(
                String.format("Invalid language tag bytes number: %d. Must be between 2 and 42.", numBytes)
            )
        }
        reader.skipBits(numBytes * 8)
    }

    @JvmStatic
    @Throws(ParserException::class)
    fun skipToWavChunk(chunkId: Int, input: ExtractorInput, scratch: ByteReader): OriginalString {
        // Reads chunk headers until one's id equals chunkId and returns that header; each unknown
        // chunk is logged with its id and skipped whole before the next header is read.
        var header = OriginalString.read(input, scratch)
        while (true) {
            val id = header.id
            if (id == chunkId) {
                return header
            }
            Logger2.logConcat("Ignoring unknown WAV chunk: ", id, "WavHeaderReader")
            val size = header.size
            // The skip covers the 8-byte header plus the body, plus one pad byte when the size is
            // odd: size 5 skips 14 bytes, and size 6 skips 14 as well.
            var bytesToSkip = 8L + size
            if (size % 2L != 0L) {
                bytesToSkip = 9L + size
            }
            // skipFully takes an Int, so a total above Int.MAX_VALUE is rejected as malformed
            // instead of being truncated.
            if (bytesToSkip > 2147483647L) {
                throw ParserException.malformed("Chunk is too large (~2GB+) to skip; id: $id")
            }
            input.skipFully(bytesToSkip.toInt())
            header = OriginalString.read(input, scratch)
        }
    }

    @JvmStatic
    fun throwSubclassNotFound(baseClass: KClassRef, serialName: String?): Nothing {
        // Never returns: either message is wrapped in a JsonException, and a null serialName picks
        // the text about a missing class discriminator instead of the unregistered-subclass text.
        val scope = "in the polymorphic scope of '${baseClass.qualifiedName}'"
        val message = if (serialName == null) {
            "Class discriminator was missing and no default serializers were registered $scope."
        } else {
            "Serializer for subclass '$serialName' is not found $scope.\n" +
                "Check if class with serial name '$serialName' exists and serializer is registered in a corresponding SerializersModule.\n" +
                "To be registered automatically, class '$serialName' has to be '@Serializable', and the base class '${baseClass.qualifiedName}' has to be sealed and '@Serializable'."
        }
        throw JsonException(message)
    }

    @JvmStatic
    fun createStateHolder(
        ks: ToggleValue,
        e: EventEmitter,
        vn: Role,
        rh1: Supplier2
    ): Modifier2 {
        return NodeElement(ks, e, vn, rh1)
    }

    @JvmStatic
    fun getStatusText(details: ErrorDetails, composer: Composer): String {
        // Branches on the kind's ordinal: 2 and 3 map to fixed localized pairs (connection failure
        // and timeout), and every other kind returns details.message unchanged. Each branch opens
        // a replace group with its own key, so switching kinds between compositions swaps groups
        // instead of reusing slots.
        val ordinal = details.kind.ordinal
        if (ordinal != 2) {
            if (ordinal != 3) {
                composer.startReplaceGroup(-1945890310)
                composer.endGroup(false)
                return details.message
            }
            composer.startReplaceGroup(-1945892723)
            val text = LocalizedStrings.stringResource(
                "\u8bf7\u6c42\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5",
                "The request timed out. Please retry.",
                composer
            )
            composer.endGroup(false)
            return text
        }
        composer.startReplaceGroup(-1945896682)
        val text = LocalizedStrings.stringResource(
            "\u65e0\u6cd5\u8fde\u63a5\u670d\u52a1\u5668\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u6216\u670d\u52a1\u5668\u5730\u5740",
            "Cannot connect to the server. Check the network or server address.",
            composer
        )
        composer.endGroup(false)
        return text
    }

    @JvmStatic
    fun findSerializer(registry: TypeRegistry, value: Any): TypeInfo {
        // Built-in kinds are resolved first by getKotlinTypeOf; only when that yields null is the
        // registry's converter map consulted, keyed by the value's runtime class, and a miss
        // throws IllegalStateException naming the value and its class.
        val type = getKotlinTypeOf(value)
        if (type == null) {
            val klass = KotlinTypes.classOf(value.javaClass)
            val converted = registry.converters.get(klass) as TypeInfo?
            if (converted == null) {
                val valueClass = KotlinTypes.classOf(value.javaClass)
                throw IllegalStateException(
                    "Cannot find the kotlin type of object $value ($valueClass), did you forget to add a type converter for it?"
                )
            }
            return converted
        }
        return type
    }

    @JvmStatic
    fun getKotlinTypeOf(value: Any?): TypeInfoImpl? {
        // Checks run in a fixed order and the first hit wins: the Unit marker, boxed primitives
        // (mapped to their primitive Java types), String, byte arrays, then containers with star
        // projections, JsObject, Map and Error; any other value gives null.
        if (ListUtils.areEqual(value, UnitValue.instance)) {
            return KotlinTypes.typeOf(UnitValue::class.java)
        }
        if (value is Byte) {
            return KotlinTypes.typeOf(java.lang.Byte.TYPE)
        }
        if (value is Short) {
            return KotlinTypes.typeOf(java.lang.Short.TYPE)
        }
        if (value is Int) {
            return KotlinTypes.typeOf(java.lang.Integer.TYPE)
        }
        if (value is Long) {
            return KotlinTypes.typeOf(java.lang.Long.TYPE)
        }
        if (value is Float) {
            return KotlinTypes.typeOf(java.lang.Float.TYPE)
        }
        if (value is Double) {
            return KotlinTypes.typeOf(java.lang.Double.TYPE)
        }
        if (value is Boolean) {
            return KotlinTypes.typeOf(java.lang.Boolean.TYPE)
        }
        if (value is String) {
            return KotlinTypes.typeOf(String::class.java)
        }
        if (value is ByteArray) {
            return KotlinTypes.typeOf(ByteArray::class.java)
        }
        if (value is UByteArray) {
            return KotlinTypes.typeOf(UByteArray::class.java)
        }
        // Any object array maps to Array with a star projection whatever its element type;
        // primitive arrays other than ByteArray and UByteArray match nothing and fall through to
        // null.
        if (value is Array<*>) {
            return KotlinTypes.typeOfWith(Array<Any>::class.java, TypeProjection.star)
        }
        if (value is List<*>) {
            return KotlinTypes.typeOfWith(List::class.java, TypeProjection.star)
        }
        if (value is Set<*>) {
            return KotlinTypes.typeOfWith(Set::class.java, TypeProjection.star)
        }
        // JsObject is tested before Map, so a value that is both resolves to JsObject; List is
        // likewise tested before Set.
        if (value is JsObject) {
            return KotlinTypes.typeOf(JsObject::class.java)
        }
        if (value is Map<*, *>) {
            // Map is the one case with two type arguments, so its TypeInfoImpl is built directly
            // from the class, two star projections and false.
            val klass = KotlinTypes.classOf(Map::class.java)
            val arguments = Arrays.asList(TypeProjection.star, TypeProjection.star)
            return TypeInfoImpl(klass, arguments, false)
        }
        if (value is Error) {
            return KotlinTypes.typeOf(Error::class.java)
        }
        return null
    }

    @JvmStatic
    suspend fun runSuspending(
        context: CoroutineContext,
        value: Any?,
        countOrElement: Any?,
        block: Lambda2?
    ): Any? {
        // The thread context is updated before the block starts and restored in finally, so the
        // previous value comes back even when the block throws.
        val previous = ComposeSupport.updateThreadContext(context, countOrElement)
        try {
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val frame = ContextContinuation(continuation, context)
                if (block == null) {
                    Coroutines2.startWrapped(block, value, frame)
                } else {
                    block.invoke(value, frame)
                }
            }
        } finally {
            ComposeSupport.restoreThreadContext(context, previous)
        }
    }

    @JvmStatic
    fun BackHandlerEffect(enabled: Boolean, onBack: Supplier2, composer: Composer, changed: Int, defaults: Int) {
        var isEnabled = enabled
        // Compose restart group. Each parameter owns a 3-bit slot starting at bit 1 (enabled at
        // 0xe, onBack at 0x70); the low bit of a slot means unchanged (2, 16), the middle bit
        // changed (4, 32), and a defaulted parameter gets both (6).
        composer.startRestartGroup(-361453782)
        // Bit 1 of defaults means enabled was omitted; its slot is then filled with 6 so it counts
        // as unchanged, and the value is forced to true once the body runs.
        val enabledDefault = defaults and 1
        var dirty: Int
        if (enabledDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composer.changed(isEnabled)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
        }
        // The body runs unless bit 0 is clear and both slots carry their unchanged bit: mask 0x13
        // keeps bit 0 and each slot's low bit, and 18 (2 + 16) is the all-unchanged pattern.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            if (enabledDefault != 0) {
                isEnabled = true
            }
            // The navigation-event owner is preferred; only when it is absent is the back-pressed
            // owner read, inside its own replace group so the two paths keep separate slot
            // layouts.
            var owner: Any? = LocalNavigationOwner.current(composer)
            if (owner == null) {
                composer.startReplaceGroup(535274673)
                owner = LocalBackPressedOwner.current(composer)
            } else {
                composer.startReplaceGroup(535271790)
            }
            composer.endGroup(false)
            // With neither owner provided, Errors.illegalState is invoked with the message naming
            // both composition locals.
            if (owner == null) {
                Errors.illegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
                return
            }
            // The dispatcher holder is remembered per owner: a different owner rebuilds it, and
            // each of its two dispatchers is null when the owner isn't of the matching type.
            val ownerChanged = composer.changed(owner)
            var infoValue = composer.rememberedValue()
            val empty = ComposerEmptyValue.empty
            if (ownerChanged || infoValue === empty) {
                val navigationOwner = if (owner is NavigationDispatcherOwner) owner else null
                val dispatcher = navigationOwner?.dispatcher()
                val backOwner = if (owner is BackPressedDispatcherOwner) owner else null
                val backDispatcher = backOwner?.backDispatcher()
                infoValue = NavigationHolder(dispatcher, backDispatcher)
                composer.updateRememberedValue(infoValue)
            }
            val handlerInfo = infoValue as NavigationHolder
            // The callback is rebuilt when the holder or the composition's compound key hash
            // changes; the hash identifies this call site, so two BackHandlerEffect calls under
            // one parent each get their own callback.
            val keyHash = composer.compoundKeyHash
            val callbackChanged = composer.changed(handlerInfo) or composer.changed(keyHash)
            var callbackValue = composer.rememberedValue()
            if (callbackChanged || callbackValue === empty) {
                val newCallback = NavigationBackCallback(BackHandlerInfo(keyHash, owner))
                callbackValue = newCallback
                newCallback.onCancel = SimpleAction(21)
                composer.updateRememberedValue(callbackValue)
            }
            val callback = callbackValue as NavigationBackCallback
            composer.startReplaceGroup(-585307852)
            // The bind action pairs the callback with onBack; it is rebuilt when the callback
            // instance changes or when onBack's slot reads 32 (changed), then handed to
            // sideEffect.
            val bindChanged = composer.changedInstance(callback) or ((dirty and 0x70) == 32)
            var bindAction = composer.rememberedValue()
            if (bindChanged || bindAction === empty) {
                bindAction = BindAction(11, callback, onBack)
                composer.updateRememberedValue(bindAction)
            }
            ComposeSupport.sideEffect(bindAction as Supplier2, composer)
            // enabledBits is enabled's slot; a value of 4 (changed) forces a new EnabledUpdater,
            // which rememberUpdated applies with the resolved isEnabled.
            val enabledBits = dirty and 0xe
            val updateChanged = composer.changedInstance(callback) or (enabledBits == 4)
            var updater = composer.rememberedValue()
            if (updateChanged || updater === empty) {
                updater = EnabledUpdater(callback, isEnabled, 0)
                composer.updateRememberedValue(updater)
            }
            EffectHelpers.rememberUpdated(isEnabled, callback, null, updater as Callback1, composer, enabledBits)
            // The register action is rebuilt when either the holder or the callback instance
            // changes, and is passed with both of them to disposableEffect2.
            val registerChanged = composer.changedInstance(handlerInfo) or composer.changedInstance(callback)
            var register = composer.rememberedValue()
            if (registerChanged || register === empty) {
                register = RegisterAction(6, handlerInfo, callback)
                composer.updateRememberedValue(register)
            }
            ComposeSupport.disposableEffect2(handlerInfo, callback, register as Callback1, composer)
            composer.endGroup(false)
        } else {
            composer.skipToGroupEnd()
        }
        // The restart block captures the resolved isEnabled together with the caller's original
        // changed and defaults, so a recomposition from here replays the same bit layout.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = BackHandlerRestart(isEnabled, onBack, changed, defaults)
        }
    }

    @JvmStatic
    fun createCanvas(image: ImageBitmap2): CanvasWrapper {
        // Each call returns a fresh wrapper whose Canvas draws onto the bitmap that
        // Bitmaps.asAndroidBitmap returns for image.
        val wrapper = CanvasWrapper()
        wrapper.canvas = Canvas(Bitmaps.asAndroidBitmap(image))
        return wrapper
    }

    @JvmStatic
    fun ComponentSummary(component: Component, sectionCount: Int, composer: Composer, changed: Int) {
        composer.startRestartGroup(1582056752)
        // Two slots: component compared by instance (4 changed, 2 not) and sectionCount by value
        // (32 or 16), both ORed over changed.
        val dirty = changed or (if (composer.changedInstance(component)) 4 else 2) or
            (if (composer.changed(sectionCount)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val fill = SizeModifiers.fillMaxWidth
            val spacing = Dimens.spacingSmall
            // A full-width column whose children are spaced by spacingSmall and aligned to the
            // start edge.
            val policy = ColumnPolicies.columnPolicy(SpacedArrangement(spacing, true, AlignmentLambda(27)), UiNodes.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, fill)
            // Node emission: a node is created on first insertion and reused afterwards; measure
            // policy, locals, key hash and modifier are then set on it, and endGroup(true) at the
            // end closes it.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.uiNode)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(UiNodes.setMeasurePolicy, composer, policy)
            ComposeNodes.set(UiNodes.setLocals, composer, locals)
            ComposeNodes.set(UiNodes.setCompositeKeyHash, composer, keyHash)
            ComposeNodes.updateKeyHash(composer)
            ComposeNodes.set(UiNodes.setModifier, composer, materialized)
            // Three lines follow: the version label, such as "v1.2 · repo", the status text from
            // getComponentStatusText, and the section count.
            val version = getVersionLabel(component)
            val typography = TypographyLocals.local
            val versionStyle = (composer.consume(typography) as Typography).bodySmall
            val colors = ColorLocals.local
            Texts.Text(version, null, (composer.consume(colors) as ColorScheme2).onSurfaceVariant(), 0L, 0L, null, 0L, 2, false, 1, 0, null, versionStyle, composer, 0, 3120, 55290)
            val status = getComponentStatusText(component, composer)
            val statusStyle = (composer.consume(typography) as Typography).bodySmall
            val statusColor: Long
            // An ERROR status draws with the scheme's error colour; every other status uses
            // onSurfaceVariant like the other lines, each path in its own replace group.
            if (component.status == ComponentStatus.ERROR) {
                composer.startReplaceGroup(-485955189)
                statusColor = (composer.consume(colors) as ColorScheme2).error()
            } else {
                composer.startReplaceGroup(-485953994)
                statusColor = (composer.consume(colors) as ColorScheme2).onSurfaceVariant()
            }
            composer.endGroup(false)
            Texts.Text(status, null, statusColor, 0L, 0L, null, 0L, 2, false, 1, 0, null, statusStyle, composer, 0, 3120, 55290)
            // sectionCount fills {0} in the localized pattern, so 3 gives "3 sections" in English.
            val sections = LocalizedStrings.formattedStringResource("{0} \u4e2a\u680f\u76ee", "{0} sections", arrayOf<Any?>(sectionCount), composer)
            val sectionsStyle = (composer.consume(typography) as Typography).bodySmall
            Texts.Text(sections, null, (composer.consume(colors) as ColorScheme2).onSurfaceVariant(), 0L, 0L, null, 0L, 0, false, 1, 0, null, sectionsStyle, composer, 0, 3072, 57338)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ComponentSummaryRestart(component, sectionCount, changed)
        }
    }

    @JvmStatic
    fun EpisodeQuickRow(
        entries: List<*>,
        episode: Episode,
        season: Season?,
        currentId: MediaIdentity?,
        focusable: Boolean,
        compact: Boolean,
        navigator: PlaybackNavigator,
        listState: EpisodeListState,
        headerModifier: Modifier2,
        modifier: Modifier2,
        onEpisodeClick: Callback,
        onEpisodeFocus: Callback,
        onPlayClick: Callback,
        onMoreClick: Callback,
        focusedId: MediaIdentity?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(1395003022)
        // Fifteen parameters need two masks: dirty holds slots 0 to 9 (entries through modifier)
        // and dirtyExtra the five callbacks and focusedId, each slot 4 when changed and 2 when
        // not. Values use changed, objects and callbacks changedInstance.
        val dirty0 = changed or (if (composer.changed(entries)) 4 else 2) or (if (composer.changedInstance(episode)) 32 else 16)
        val dirty1 = dirty0 or (if (composer.changedInstance(season)) 256 else 128)
        val dirty2 = dirty1 or (if (composer.changedInstance(currentId)) 2048 else 1024)
        val dirty = dirty2 or (if (composer.changed(focusable)) 16384 else 8192) or
            (if (composer.changed(compact)) 131072 else 65536) or
            (if (composer.changedInstance(navigator)) 1048576 else 524288) or
            (if (composer.changedInstance(listState)) 8388608 else 4194304) or
            (if (composer.changed(headerModifier)) 67108864 else 33554432) or
            (if (composer.changed(modifier)) 536870912 else 268435456)
        val dirtyExtra = (if (composer.changedInstance(onEpisodeClick)) 4 else 2) or
            (if (composer.changedInstance(onEpisodeFocus)) 32 else 16) or
            (if (composer.changedInstance(onPlayClick)) 256 else 128) or
            (if (composer.changedInstance(onMoreClick)) 2048 else 1024) or
            (if (composer.changedInstance(focusedId)) 16384 else 8192)
        // 0x12492493 keeps bit 0 and the unchanged bit of all ten slots, and 306783378
        // (0x12492492) is the all-unchanged pattern; dirtyExtra is tested the same way with 0x2493
        // against 9362, so any changed parameter runs the body.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyExtra and 0x2493) != 9362)) {
            val tvMode: Boolean
            // TV handling is consulted only when the local TV flag is on and the row is focusable;
            // otherwise tvMode is false without calling FocusHelpers, inside a separate replace
            // group.
            if ((composer.consume(TvSupport.localTvMode) as Boolean) && focusable) {
                composer.startReplaceGroup(568124893)
                tvMode = FocusHelpers.isTvMode(composer)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(432003736)
                composer.endGroup(false)
                tvMode = false
            }
            // Derived values are chained through remembered slots, each rebuilt only when its
            // input changed: entries to episodes to groups to visible items to current index.
            // entriesBits of 4 means entries was reported changed.
            val entriesBits = dirty and 0xe
            val entriesChanged = entriesBits == 4
            var episodesValue = composer.rememberedValue()
            val empty = ComposerEmptyValue.empty
            if (entriesChanged || episodesValue === empty) {
                // episodes unwraps each entry's episode in order; an element of entries that isn't
                // an EpisodeListEntry makes the cast throw ClassCastException.
                val collected = ArrayList<Any?>(Collections3.sizeOrDefault(entries, 10))
                episodesValue = collected
                val iterator = entries.iterator()
                while (iterator.hasNext()) {
                    collected.add((iterator.next() as EpisodeListEntry).episode)
                }
                composer.updateRememberedValue(episodesValue)
            }
            val episodes = episodesValue as List<*>
            val episodesChanged = composer.changed(episodes)
            var groupsValue = composer.rememberedValue()
            if (episodesChanged || groupsValue === empty) {
                groupsValue = EpisodeGroups(episodes)
                composer.updateRememberedValue(groupsValue)
            }
            val groups = groupsValue as EpisodeGroups
            // Empty groups means the flat episode list is shown and the grouped toggle in
            // listState is ignored; groupedMode is true only when groups exist and that toggle is
            // on.
            val ungrouped = groups.groups.isEmpty()
            val hasGroups = !ungrouped
            val groupedMode = !ungrouped && (listState.grouped.value as Boolean)
            val itemsChanged = composer.changed(groups) or composer.changed(groupedMode)
            var itemsValue = composer.rememberedValue()
            if (itemsChanged || itemsValue === empty) {
                // Visible items are the grouped or flat items of groups when groups exist, and the
                // plain episodes otherwise.
                itemsValue = if (!ungrouped) {
                    if (groupedMode) groups.groupedItems else groups.flatItems
                } else {
                    episodes
                }
                composer.updateRememberedValue(itemsValue)
            }
            val visibleItems = itemsValue as List<*>
            var match: Any? = null
            val currentKey: String? = if (currentId != null) MediaKeys.keyOf(currentId) else null
            val indexChanged = composer.changed(visibleItems) or composer.changed(currentKey)
            var indexValue = composer.rememberedValue()
            // Without groups the index is the position in entries whose episode id equals
            // currentId; with groups it is groups.indexOf(currentKey, groupedMode). Misses, and a
            // null currentKey with groups, store null; currentId matching the third entry gives 2.
            if (indexChanged || indexValue === empty) {
                if (ungrouped) {
                    val iterator = entries.iterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (ListUtils.areEqual((iterator.next() as EpisodeListEntry).episode.id, currentId)) {
                            break
                        }
                        index++
                    }
                    indexValue = index
                    if (index < 0) {
                        indexValue = null
                    }
                } else if (currentKey != null) {
                    val found = groups.indexOf(currentKey, groupedMode)
                    indexValue = if (found >= 0) found else null
                } else {
                    indexValue = null
                }
                composer.updateRememberedValue(indexValue)
            }
            val currentIndex = indexValue as Int?
            val stateKey: String = if (season != null) {
                // Scroll state is keyed by "season:" plus the season's key when a season is given,
                // else by the episode key, so calls for the same season reuse one entry in
                // listState.scrollStates.
                Strings2.concat("season:", MediaKeys.keyOf(season.identity))
            } else {
                MediaKeys.keyOf(episode.id)
            }
            val labelChanged = composer.changed(episodes) or composer.changed(currentKey)
            var labelValue = composer.rememberedValue()
            // The focus label is "E" plus the current episode's number, so number 5 gives "E5";
            // when no episode in episodes matches currentId, or it has no number, currentKey
            // itself (possibly null) is used.
            if (labelChanged || labelValue === empty) {
                for (candidate in episodes) {
                    if (ListUtils.areEqual((candidate as Episode).id, currentId)) {
                        match = candidate
                        break
                    }
                }
                val current = match as Episode?
                val number = current?.number
                labelValue = if (current != null && number != null) {
                    Strings2.concat("E", number.toInt())
                } else {
                    currentKey
                }
                composer.updateRememberedValue(labelValue)
            }
            val focusLabel = labelValue as String?
            val scrollStates = listState.scrollStates
            // Scroll states are created once per key: the list starts at currentIndex (0 when
            // unknown), the group holding currentKey is selected, and groupedMode is recorded.
            // Later compositions reuse the stored state without updating these fields.
            var stateValue = scrollStates.get(stateKey)
            if (stateValue == null) {
                val startIndex = currentIndex ?: 0
                val newState = EpisodeScrollState(Scheduler(startIndex, 0))
                if (currentKey != null) {
                    newState.groups.select(groups.groupIndexOf(currentKey))
                    newState.selectedKey = currentKey
                }
                newState.grouped = groupedMode
                scrollStates.put(stateKey, newState)
                stateValue = newState
            }
            val scrollState = stateValue as EpisodeScrollState
            val groupSelection = scrollState.groups
            val listStateValue = scrollState.list
            val snap = Widgets.rememberSnapping(listStateValue, tvMode, composer, 0, 0)
            val scrollStateChanged = composer.changed(scrollState)
            // A fresh ScrollJob, marked active, is made whenever the scroll state instance
            // changes, so one job never spans two scroll states.
            var jobValue = composer.rememberedValue()
            if (scrollStateChanged || jobValue === empty) {
                val newJob = ScrollJob()
                jobValue = newJob
                newJob.active = true
                composer.updateRememberedValue(jobValue)
            }
            val scrollJob = jobValue as ScrollJob
            // The coroutine scope is remembered with no key, so it stays the same for as long as
            // this call site stays in the composition.
            var scopeValue = composer.rememberedValue()
            if (scopeValue === empty) {
                scopeValue = ComposeSupport.rememberScope(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as CoroutineScope2
            val focusKey = "detail-episode-quick:" + stateKey
            val focusStateChanged = composer.changed(scrollState)
            var focusedValue = composer.rememberedValue()
            // hasFocus starts false and is reset to a new false state whenever the scroll state
            // instance changes.
            if (focusStateChanged || focusedValue === empty) {
                focusedValue = ComposeNodes.mutableStateOf(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(focusedValue)
            }
            val hasFocus = focusedValue as MutableState2
            val focusInside = FocusHelpers.rememberFocusCheck(composer)
            // Callbacks and flags are wrapped in updated states, so effects created earlier read
            // the newest values through them without being rebuilt when only these change.
            val currentIdState = ComposeNodes.rememberUpdatedState(currentId, composer)
            val onEpisodeClickState = ComposeNodes.rememberUpdatedState(onEpisodeClick, composer)
            val onEpisodeFocusState = ComposeNodes.rememberUpdatedState(onEpisodeFocus, composer)
            val onPlayClickState = ComposeNodes.rememberUpdatedState(onPlayClick, composer)
            val onMoreClickState = ComposeNodes.rememberUpdatedState(onMoreClick, composer)
            val tvModeState = ComposeNodes.rememberUpdatedState(tvMode, composer)
            val groupsState = ComposeNodes.rememberUpdatedState(groups, composer)
            val groupedState = ComposeNodes.rememberUpdatedState(groupedMode, composer)
            // keys (scroll state, tvMode, groups, groupedMode) go to disposableEffect along with
            // the effect object, which is itself rebuilt when any captured value or instance
            // changes.
            val keys = arrayOf<Any?>(scrollState, tvMode, groups, groupedMode)
            val disposeChanged = composer.changed(hasGroups) or composer.changedInstance(groups) or
                composer.changed(groupedMode) or composer.changedInstance(episodes) or composer.changed(tvModeState) or
                composer.changed(focusInside) or composer.changedInstance(scrollJob) or composer.changed(snap) or
                composer.changed(listStateValue) or composer.changedInstance(scrollState) or composer.changed(groupSelection)
            var disposeEffect = composer.rememberedValue()
            if (disposeChanged || disposeEffect === empty) {
                disposeEffect = EpisodeDisposeEffect(scrollState, hasGroups, groups, groupedMode, episodes, focusInside, scrollJob, snap, listStateValue, groupSelection, tvModeState)
                composer.updateRememberedValue(disposeEffect)
            }
            ComposeSupport.disposableEffect(keys, disposeEffect as Callback1, composer)
            // navigatorBits is navigator's slot; 1048576 there means the caller reported navigator
            // changed, and it is ORed with the instance comparison in each rebuild test below.
            val navigatorBits = dirty and 0x380000
            val focusEffectChanged = composer.changed(tvMode) or composer.changed(focusInside) or
                composer.changedInstance(scrollJob) or composer.changedInstance(scrollState) or
                ((navigatorBits == 1048576) or composer.changedInstance(navigator)) or composer.changed(focusLabel) or
                composer.changed(hasFocus) or composer.changed(currentIndex) or composer.changed(snap) or
                composer.changed(hasGroups) or composer.changed(currentKey) or composer.changed(groupSelection) or
                composer.changedInstance(groups) or composer.changed(listStateValue)
            var focusEffect = composer.rememberedValue()
            if (focusEffectChanged || focusEffect === empty) {
                focusEffect = EpisodeFocusEffect(tvMode, focusInside, scrollJob, scrollState, navigator, focusLabel, currentIndex, snap, hasGroups, currentKey, groupSelection, groups, listStateValue, hasFocus, null)
                composer.updateRememberedValue(focusEffect)
            }
            // Three coroutine effects follow, each rebuilt when a captured value changes and
            // passed to its launcher with its own keys: (currentKey, tvMode, groups), then
            // (groupedMode, tvMode, groups), then (groups, tvMode).
            ComposeSupport.launchedEffect3(currentKey, tvMode, groups, focusEffect as Lambda2, composer)
            val listStateBits = dirty and 0x1c00000
            val groupEffectChanged = composer.changed(tvMode) or composer.changed(focusInside) or
                composer.changedInstance(scrollState) or composer.changed(groupedMode) or composer.changed(hasGroups) or
                composer.changedInstance(groups) or composer.changed(groupSelection) or composer.changed(currentKey) or
                composer.changedInstance(scrollJob) or ((listStateBits == 8388608) or composer.changedInstance(listState)) or
                composer.changedInstance(episodes) or composer.changed(tvModeState) or composer.changed(snap) or
                composer.changedInstance(coroutineScope) or composer.changed(groupsState) or composer.changed(groupedState) or
                ((navigatorBits == 1048576) or composer.changedInstance(navigator)) or composer.changed(listStateValue)
            var groupEffect = composer.rememberedValue()
            if (groupEffectChanged || groupEffect === empty) {
                groupEffect = EpisodeGroupEffect(tvMode, focusInside, scrollState, groupedMode, hasGroups, groupSelection, currentKey, groups, navigator, scrollJob, listState, episodes, snap, coroutineScope, tvModeState, listStateValue, groupsState, groupedState, null)
                composer.updateRememberedValue(groupEffect)
            }
            ComposeSupport.launchedEffect3(groupedMode, tvMode, groups, groupEffect as Lambda2, composer)
            val scrollEffectChanged = composer.changed(tvMode) or composer.changed(focusInside) or
                composer.changedInstance(scrollState) or composer.changedInstance(groups) or composer.changed(currentKey) or
                composer.changedInstance(visibleItems) or composer.changed(groupSelection) or
                ((navigatorBits == 1048576) or composer.changedInstance(navigator)) or composer.changed(focusKey) or
                composer.changed(hasGroups) or composer.changedInstance(scrollJob) or
                ((listStateBits == 8388608) or composer.changedInstance(listState)) or composer.changedInstance(episodes) or
                composer.changed(tvModeState) or composer.changed(snap) or composer.changedInstance(coroutineScope) or
                composer.changed(groupsState) or composer.changed(groupedState) or composer.changed(listStateValue)
            var scrollEffect = composer.rememberedValue()
            if (scrollEffectChanged || scrollEffect === empty) {
                scrollEffect = ItemSelectionCoroutine(tvMode, focusInside, scrollState, currentKey, visibleItems, groups, groupSelection, navigator, focusKey, hasGroups, scrollJob, listState, episodes, snap, coroutineScope, tvModeState, listStateValue, groupsState, groupedState, null)
                composer.updateRememberedValue(scrollEffect)
            }
            ComposeSupport.launchedEffect2(groups, tvMode, scrollEffect as hi2, composer)
            var overviewValue = composer.rememberedValue()
            // anyOverview is true when at least one entry's episode has a non-blank overview; it
            // is recomputed only when entries changed, and an empty list gives false.
            if (entriesChanged || overviewValue === empty) {
                var hasOverview = false
                if (!entries.isEmpty()) {
                    for (entry in entries) {
                        val overview = (entry as EpisodeListEntry).episode.overview
                        if (overview != null && !StringUtil.isBlank(overview)) {
                            hasOverview = true
                            break
                        }
                    }
                }
                overviewValue = hasOverview
                composer.updateRememberedValue(overviewValue)
            }
            val anyOverview = overviewValue as Boolean
            val listModifier = modifier.then(SizeModifiers.fillMaxWidth)
            // Key events pass through KeyAction (built over focusInside, scrollJob and hasFocus)
            // via onPreviewKey, and the whole column forms one focus group.
            val keyChanged = composer.changed(focusInside) or composer.changed(hasFocus) or composer.changedInstance(scrollJob)
            var keyHandler = composer.rememberedValue()
            if (keyChanged || keyHandler === empty) {
                keyHandler = KeyAction(focusInside, scrollJob, hasFocus, 10)
                composer.updateRememberedValue(keyHandler)
            }
            val columnModifier = ListUtils.focusGroup(Platform2.onPreviewKey(listModifier, keyHandler as Callback1))
            val policy = ColumnPolicies.columnPolicy(LayoutHelpers.verticalTop, UiNodes.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.uiNode)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(UiNodes.setMeasurePolicy, composer, policy)
            ComposeNodes.set(UiNodes.setLocals, composer, locals)
            ComposeNodes.set(UiNodes.setCompositeKeyHash, composer, keyHash)
            ComposeNodes.updateKeyHash(composer)
            ComposeNodes.set(UiNodes.setModifier, composer, materialized)
            // The list body is a remembered composable lambda that receives every value it reads,
            // including the updated-state wrappers for the callbacks.
            ComposeNodes.ProvideContent(
                ComposableLambdas.rememberComposableLambda(
                    -1865271934,
                    EpisodeQuickContent(headerModifier, snap, hasGroups, tvModeState, focusInside, scrollJob, navigator, focusKey, groupSelection, listStateValue, visibleItems, episode, season, focusable, currentId, anyOverview, compact, onEpisodeFocusState, onPlayClickState, focusedId, onMoreClickState, groups, scrollState, currentIdState, onEpisodeClickState),
                    composer
                ),
                composer,
                6
            )
            // The group tab row is emitted only when groups exist; its selected tab is the group
            // pager's current page.
            if (!ungrouped) {
                composer.startReplaceGroup(-522957429)
                val selectedGroup = groupSelection.pager.currentPage()
                val clickChanged = composer.changed(tvModeState) or composer.changed(focusInside) or
                    composer.changedInstance(scrollJob) or composer.changed(snap) or
                    ((listStateBits == 8388608) or composer.changedInstance(listState))
                var clickAction = composer.rememberedValue()
                if (clickChanged || clickAction === empty) {
                    clickAction = GroupClickAction(focusInside, scrollJob, snap, listState, tvModeState, 5)
                    composer.updateRememberedValue(clickAction)
                }
                val onGroupClick = clickAction as Supplier2
                val selectChanged = composer.changedInstance(groups) or composer.changed(groupedMode) or
                    composer.changedInstance(scrollJob) or composer.changed(hasGroups) or
                    ((listStateBits == 8388608) or composer.changedInstance(listState)) or composer.changedInstance(episodes) or
                    composer.changed(tvModeState) or composer.changed(focusInside) or composer.changed(snap) or
                    composer.changedInstance(coroutineScope) or composer.changed(groupsState) or composer.changed(groupedState) or
                    ((navigatorBits == 1048576) or composer.changedInstance(navigator)) or composer.changed(listStateValue) or
                    composer.changed(groupSelection) or composer.changedInstance(scrollState)
                var selectAction = composer.rememberedValue()
                if (selectChanged || selectAction === empty) {
                    selectAction = GroupChangeAction(groups, groupedMode, navigator, scrollJob, hasGroups, listState, episodes, focusInside, snap, coroutineScope, tvModeState, listStateValue, groupSelection, scrollState, groupsState, groupedState)
                    composer.updateRememberedValue(selectAction)
                }
                val onGroupSelect = selectAction as Callback1
                val focusChanged = composer.changed(groupSelection) or composer.changedInstance(groups) or
                    composer.changed(groupedMode) or composer.changedInstance(scrollJob) or composer.changed(hasGroups) or
                    ((listStateBits == 8388608) or composer.changedInstance(listState)) or composer.changedInstance(episodes) or
                    composer.changed(tvModeState) or composer.changed(focusInside) or composer.changed(snap) or
                    composer.changedInstance(coroutineScope) or composer.changed(groupsState) or composer.changed(groupedState) or
                    ((navigatorBits == 1048576) or composer.changedInstance(navigator)) or composer.changed(listStateValue) or
                    composer.changedInstance(scrollState)
                var focusAction = composer.rememberedValue()
                if (focusChanged || focusAction === empty) {
                    focusAction = GroupChangeAction(groupSelection, groups, groupedMode, navigator, scrollJob, hasGroups, listState, episodes, focusInside, snap, coroutineScope, tvModeState, listStateValue, scrollState, groupsState, groupedState)
                    composer.updateRememberedValue(focusAction)
                }
                val onGroupFocus = focusAction as Callback1
                // The cancel handler is a method reference to cancel on the current ScrollJob,
                // rebuilt whenever the job instance changes.
                val jobChanged = composer.changedInstance(scrollJob)
                var cancelRef = composer.rememberedValue()
                if (jobChanged || cancelRef === empty) {
                    cancelRef = MethodRef(0, scrollJob, ScrollJob::class.java, "cancel", "cancel()V", 0, 0, 8)
                    composer.updateRememberedValue(cancelRef)
                }
                GroupTabs.GroupTabRow(groups, groupedMode, selectedGroup, focusKey, onGroupClick, onGroupSelect, onGroupFocus, null, tvMode, cancelRef as Supplier2, false, composer, 0, 0, 1152)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(968822186)
                composer.endGroup(false)
            }
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        // The restart block repeats every parameter with the caller's changed only; the callback
        // and focusedId bits in dirtyExtra are recomputed on each restart.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = EpisodeQuickRowRestart(entries, episode, season, currentId, focusable, compact, navigator, listState, headerModifier, modifier, onEpisodeClick, onEpisodeFocus, onPlayClick, onMoreClick, focusedId, changed)
        }
    }

    @JvmStatic
    fun scrollToCurrentEpisode(
        job: ScrollJob,
        groups: EpisodeGroups,
        hasGroups: Boolean,
        listState: EpisodeListState,
        episodes: List<*>,
        focusInside: Supplier2,
        snap: SnapBehavior,
        scope: CoroutineScope2,
        tvModeState: androidx.compose.runtime.State<*>,
        listStateValue: Scheduler,
        groupSelection: GroupSelection,
        scrollState: EpisodeScrollState,
        navigator: PlaybackNavigator,
        groupsState: androidx.compose.runtime.State<*>,
        groupedState: androidx.compose.runtime.State<*>,
        target: Episode,
        animate: Boolean,
        focusKey: String
    ) {
        val targetId = target.id
        // Any pending scroll is cancelled first and the generation is read afterwards, so the task
        // launched below carries the generation current after the cancellation.
        job.cancelPending()
        val generation = job.generation
        var index = 0
        // grouped follows the list toggle only when groups exist; without groups the target is
        // looked up in the flat episodes list instead.
        val grouped: Boolean = if (hasGroups) {
            listState.grouped.value as Boolean
        } else {
            false
        }
        val key = MediaKeys.keyOf(targetId)
        if (!hasGroups) {
            // Linear search by episode id; a miss leaves index -1, and a target third in the list
            // gives 2.
            val iterator = episodes.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                if (ListUtils.areEqual((iterator.next() as Episode).id, targetId)) {
                    break
                }
                index++
            }
        } else {
            index = groups.indexOf(key, grouped)
        }
        // A scroll is launched only when the target was found, TV mode is on and focus is not
        // already inside the list; in any other case only the cancellation above takes effect.
        if (index >= 0 && (tvModeState.value as Boolean) && !(focusInside.invoke() as Boolean)) {
            // snap is reset before the task starts, and the launched job is stored in job.job.
            snap.reset()
            job.job = ListUtils.launch(
                scope, null, null,
                ScrollToEpisodeTask(animate, listStateValue, index, groupSelection, groups, key, scrollState, navigator, focusInside, job, generation, groups, grouped, focusKey, tvModeState, groupsState, groupedState, null),
                3
            )
        }
    }

    @JvmStatic
    fun PlayerSettingItem(
        setting: SettingDef,
        snapshot: SettingsSnapshot,
        viewModel: PlayerViewModel2,
        requesters: FocusRequesters,
        hdrSupported: Boolean,
        valueOverride: JsonPrimitive2?,
        focusKeyArg: String?,
        onChanged: Callback1?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Settings row for one SettingDef. defaults bits: 0x10 for hdrSupported (becomes true),
        // 0x20 for valueOverride (null), 0x40 for focusKeyArg ("player:" plus key) and 0x80 for
        // onChanged (null).
        var hdrEnabled = hdrSupported
        val defaultValue = setting.defaultValue
        val options = setting.options
        val key = setting.key
        composer.startRestartGroup(1181735494)
        var dirty: Int = if ((changed and 6) == 0) {
            (if (composer.changedInstance(setting)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(snapshot)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // The top bit of viewModel's slot (0x200) picks the comparison: clear means equality
            // through changed, set means instance identity through changedInstance.
            val vmChanged = if ((changed and 0x200) == 0) composer.changed(viewModel) else composer.changedInstance(viewModel)
            dirty = dirty or (if (vmChanged) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // requesters follows the same rule with its own top bit, 0x1000.
            val requestersChanged = if ((changed and 0x1000) == 0) composer.changed(requesters) else composer.changedInstance(requesters)
            dirty = dirty or (if (requestersChanged) 2048 else 1024)
        }
        val hdrDefault = defaults and 0x10
        if (hdrDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(hdrEnabled)) 16384 else 8192)
        }
        val valueDefault = defaults and 0x20
        var value: JsonPrimitive2?
        if (valueDefault != 0) {
            dirty = dirty or 0x30000
            value = valueOverride
        } else {
            value = valueOverride
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(valueOverride)) 131072 else 65536)
            }
        }
        var focusKey: String?
        if ((changed and 0x180000) == 0) {
            focusKey = focusKeyArg
            // focusKeyArg is compared only when not defaulted; a defaulted focus key is filled in
            // below and its slot cleared afterwards.
            dirty = dirty or (if ((defaults and 0x40) == 0 && composer.changed(focusKeyArg)) 1048576 else 524288)
        } else {
            focusKey = focusKeyArg
        }
        val callbackDefault = defaults and 0x80
        var callback: Callback1?
        if (callbackDefault != 0) {
            dirty = dirty or 0xc00000
            callback = onChanged
        } else {
            callback = onChanged
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onChanged)) 8388608 else 4194304)
            }
        }
        // 0x492493 keeps bit 0 and the unchanged bit of all eight slots; 4793490 (0x492492) means
        // nothing changed, which lets the body be skipped.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x492493) != 4793490)) {
            composer.startDefaults()
            var wholeValue: Double? = null
            var description: String? = null
            var found: Any? = null
            // On a restart with valid defaults the defaults group is skipped and the passed values
            // stand; otherwise each defaulted parameter gets its default, so key "subtitleColor"
            // with bit 0x40 gets focus key "player:subtitleColor".
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                }
            } else {
                hdrEnabled = if (hdrDefault != 0) true else hdrEnabled
                if (valueDefault != 0) {
                    value = null
                }
                if ((defaults and 0x40) != 0) {
                    focusKey = "player:" + key
                    dirty = dirty and 0x380000.inv()
                }
                if (callbackDefault != 0) {
                    callback = null
                }
            }
            composer.endDefaults()
            val current: JsonPrimitive2
            // The shown value is the override when present, else the snapshot's stored value when
            // it is a JSON primitive, else the setting's default.
            if (value == null) {
                val stored = SettingValues.valuesOf(snapshot).get(key)
                val storedValue = if (stored is JsonPrimitive2) stored else null
                current = storedValue ?: defaultValue
            } else {
                current = value
            }
            val title: String
            // Two keys get a fixed localized title; every other setting uses its own title pair.
            if (key == "autoSkipIntroOutro") {
                composer.startReplaceGroup(1776462109)
                title = LocalizedStrings.stringResource("\u8df3\u8fc7\u65b9\u5f0f", "Skip mode", composer)
                composer.endGroup(false)
            } else if (key == "aspectRatioMode") {
                composer.startReplaceGroup(1776463808)
                title = LocalizedStrings.stringResource("\u753b\u9762\u6bd4\u4f8b", "Aspect ratio", composer)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1776465182)
                title = LocalizedStrings.stringResource(setting.titleZh, setting.titleEn, composer)
                composer.endGroup(false)
            }
            val items: List<*>
            // The same two keys get fixed option lists with integer values 0 to 2 and 0 to 4; all
            // other settings label each of their own options below.
            if (key == "autoSkipIntroOutro") {
                composer.startReplaceGroup(1776469609)
                val array = arrayOfNulls<OptionItem>(3)
                array[0] = OptionItem(JsonValues.of(0), LocalizedStrings.stringResource("\u5173\u95ed", "Off", composer))
                array[1] = OptionItem(JsonValues.of(1), LocalizedStrings.stringResource("\u663e\u793a\u8df3\u8fc7\u6309\u94ae", "Show skip button", composer))
                array[2] = OptionItem(JsonValues.of(2), LocalizedStrings.stringResource("\u81ea\u52a8\u8df3\u8fc7", "Skip automatically", composer))
                items = UiKit.listOf(array)
                composer.endGroup(false)
            } else if (key == "aspectRatioMode") {
                composer.startReplaceGroup(1776475845)
                val array = arrayOfNulls<OptionItem>(5)
                array[0] = OptionItem(JsonValues.of(0), LocalizedStrings.stringResource("\u9002\u5e94", "Fit", composer))
                array[1] = OptionItem(JsonValues.of(1), LocalizedStrings.stringResource("\u586b\u5145", "Fill", composer))
                array[2] = OptionItem(JsonValues.of(2), LocalizedStrings.stringResource("\u62c9\u4f38", "Stretch", composer))
                array[3] = OptionItem(JsonValues.of(3), LocalizedStrings.stringResource("\u6309\u5bbd\u5ea6", "Fit width", composer))
                array[4] = OptionItem(JsonValues.of(4), LocalizedStrings.stringResource("\u6309\u9ad8\u5ea6", "Fit height", composer))
                items = UiKit.listOf(array)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-763576240)
                val labeled = ArrayList<Any?>(Collections3.sizeOrDefault(options, 10))
                items = labeled
                for (option in options as List<JsonPrimitive2>) {
                    val label: String
                    when (key) {
                        "subtitleBorderColor", "subtitleShadowColor" -> {
                            composer.startReplaceGroup(-1356593879)
                            // Colour keys label options by position in the option list: the first
                            // two get fixed colour names, later ones show their raw content.
                            val position = options.indexOf(option)
                            if (position == 0) {
                                composer.startReplaceGroup(2034450434)
                                label = LocalizedStrings.stringResource("\u9ed1\u8272", "Black", composer)
                                composer.endGroup(false)
                            } else if (position == 1) {
                                composer.startReplaceGroup(2034451426)
                                label = LocalizedStrings.stringResource("\u767d\u8272", "White", composer)
                                composer.endGroup(false)
                            } else {
                                composer.startReplaceGroup(2034452696)
                                composer.endGroup(false)
                                label = option.content()
                            }
                            composer.endGroup(false)
                        }
                        "longPressFastSpeed" -> {
                            composer.startReplaceGroup(-1356961229)
                            composer.endGroup(false)
                            // Speed labels: whole numbers are joined with "×" through joinInt,
                            // fractional ones print as "1.5×", and content that isn't a number is
                            // shown raw.
                            val number = Numbers.toDoubleOrNull(option.content())
                            label = if (number != null) {
                                val speed = number.toDouble()
                                if (speed % 1.0 == 0.0) Logger2.joinInt("\u00d7", speed.toInt()) else speed.toString() + "\u00d7"
                            } else {
                                option.content()
                            }
                        }
                        "playerEngineType" -> {
                            composer.startReplaceGroup(2034432835)
                            composer.endGroup(false)
                            // Any engine value other than exactly "exoPlayer" is labelled "MPV".
                            label = if (ListUtils.areEqual(option.content(), "exoPlayer")) "EXO" else "MPV"
                        }
                        "playbackCompletionThreshold" -> {
                            composer.startReplaceGroup(2034429596)
                            val percent = JsonValues.intOrNull(option)
                            // Only an integer value of exactly 0 gets the localized
                            // server-following label; any other value, including ones that aren't
                            // integers, is joined with "%".
                            if (percent == null || percent != 0) {
                                composer.startReplaceGroup(2034431332)
                                composer.endGroup(false)
                                label = Logger2.join(option.content(), "%")
                            } else {
                                composer.startReplaceGroup(2034430284)
                                label = LocalizedStrings.stringResource("\u8ddf\u968f\u670d\u52a1\u5668", "Server status", composer)
                                composer.endGroup(false)
                            }
                            composer.endGroup(false)
                        }
                        "subtitleColor" -> {
                            composer.startReplaceGroup(-1356840949)
                            val position = options.indexOf(option)
                            if (position == 0) {
                                composer.startReplaceGroup(2034442402)
                                label = LocalizedStrings.stringResource("\u767d\u8272", "White", composer)
                                composer.endGroup(false)
                            } else if (position == 1) {
                                composer.startReplaceGroup(2034443395)
                                label = LocalizedStrings.stringResource("\u9ec4\u8272", "Yellow", composer)
                                composer.endGroup(false)
                            } else if (position == 2) {
                                composer.startReplaceGroup(2034444417)
                                label = LocalizedStrings.stringResource("\u9752\u8272", "Cyan", composer)
                                composer.endGroup(false)
                            } else if (position == 3) {
                                composer.startReplaceGroup(2034445378)
                                label = LocalizedStrings.stringResource("\u7eff\u8272", "Green", composer)
                                composer.endGroup(false)
                            } else {
                                composer.startReplaceGroup(2034446648)
                                composer.endGroup(false)
                                label = option.content()
                            }
                            composer.endGroup(false)
                        }
                        else -> {
                            composer.startReplaceGroup(-1356425363)
                            // Other keys map known option strings to localized labels; "no"
                            // depends on the key (software decoding for mpvHardwareDecoder, no
                            // override elsewhere), and unknown strings are shown raw.
                            when (option.content()) {
                                "bottom" -> {
                                    composer.startReplaceGroup(2034477539)
                                    label = LocalizedStrings.stringResource("\u5e95\u90e8", "Bottom", composer)
                                    composer.endGroup(false)
                                }
                                "center" -> {
                                    composer.startReplaceGroup(2034474019)
                                    label = LocalizedStrings.stringResource("\u5c45\u4e2d", "Center", composer)
                                    composer.endGroup(false)
                                }
                                "mediacodec-copy" -> {
                                    composer.startReplaceGroup(2034461211)
                                    label = LocalizedStrings.stringResource("\u786c\u4ef6\u89e3\u7801\uff08\u590d\u5236\uff09", "Hardware decoding (copy)", composer)
                                    composer.endGroup(false)
                                }
                                "no" -> {
                                    composer.startReplaceGroup(2034463158)
                                    if (key == "mpvHardwareDecoder") {
                                        composer.startReplaceGroup(2034464368)
                                        label = LocalizedStrings.stringResource("\u8f6f\u4ef6\u89e3\u7801", "Software decoding", composer)
                                    } else {
                                        composer.startReplaceGroup(2034465545)
                                        label = LocalizedStrings.stringResource("\u4e0d\u8986\u76d6", "No override", composer)
                                    }
                                    composer.endGroup(false)
                                    composer.endGroup(false)
                                }
                                "off" -> {
                                    composer.startReplaceGroup(2034454816)
                                    label = LocalizedStrings.stringResource("\u5173\u95ed", "Off", composer)
                                    composer.endGroup(false)
                                }
                                "top" -> {
                                    composer.startReplaceGroup(2034476384)
                                    label = LocalizedStrings.stringResource("\u9876\u90e8", "Top", composer)
                                    composer.endGroup(false)
                                }
                                "yes" -> {
                                    composer.startReplaceGroup(2034466894)
                                    label = LocalizedStrings.stringResource("\u8986\u76d6\u6837\u5f0f", "Override styles", composer)
                                    composer.endGroup(false)
                                }
                                "auto" -> {
                                    composer.startReplaceGroup(2034455910)
                                    label = LocalizedStrings.stringResource("\u81ea\u52a8", "Automatic", composer)
                                    composer.endGroup(false)
                                }
                                "left" -> {
                                    composer.startReplaceGroup(2034472802)
                                    label = LocalizedStrings.stringResource("\u5de6\u5bf9\u9f50", "Left", composer)
                                    composer.endGroup(false)
                                }
                                "force" -> {
                                    composer.startReplaceGroup(2034469837)
                                    label = LocalizedStrings.stringResource("\u5f3a\u5236\u8986\u76d6", "Force override", composer)
                                    composer.endGroup(false)
                                }
                                "right" -> {
                                    composer.startReplaceGroup(2034475235)
                                    label = LocalizedStrings.stringResource("\u53f3\u5bf9\u9f50", "Right", composer)
                                    composer.endGroup(false)
                                }
                                "scale" -> {
                                    composer.startReplaceGroup(2034468456)
                                    label = LocalizedStrings.stringResource("\u4ec5\u7f29\u653e", "Scale only", composer)
                                    composer.endGroup(false)
                                }
                                "strip" -> {
                                    composer.startReplaceGroup(2034471371)
                                    label = LocalizedStrings.stringResource("\u79fb\u9664\u6837\u5f0f", "Strip styles", composer)
                                    composer.endGroup(false)
                                }
                                "auto-safe" -> {
                                    composer.startReplaceGroup(2034457363)
                                    label = LocalizedStrings.stringResource("\u81ea\u52a8\uff08\u5b89\u5168\u6a21\u5f0f\uff09", "Automatic (safe)", composer)
                                    composer.endGroup(false)
                                }
                                "mediacodec" -> {
                                    composer.startReplaceGroup(2034459248)
                                    label = LocalizedStrings.stringResource("\u786c\u4ef6\u89e3\u7801", "Hardware decoding", composer)
                                    composer.endGroup(false)
                                }
                                else -> {
                                    composer.startReplaceGroup(2034478840)
                                    composer.endGroup(false)
                                    label = option.content()
                                }
                            }
                            composer.endGroup(false)
                        }
                    }
                    labeled.add(OptionItem(option, label))
                }
                composer.endGroup(false)
            }
            // Buffer durations are stored in milliseconds but shown in seconds.
            val scale: Double = if (key == "exoMaxBufferDuration") 1000.0 else 1.0
            // With a scale of 1000, "15000" shows as "15" and "2500" as "2.5"; content that isn't
            // a number is shown unchanged.
            val displayValue: String
            if (scale != 1.0) {
                val number = Numbers.toDoubleOrNull(current.content())
                displayValue = if (number != null) {
                    formatDoubleCompact(number.toDouble() / scale)
                } else {
                    current.content()
                }
            } else {
                displayValue = current.content()
            }
            // The dialog flag is reset to closed whenever the setting key changes.
            val keyChanged = composer.changed(key)
            var dialogValue = composer.rememberedValue()
            val empty = ComposerEmptyValue.empty
            if (keyChanged || dialogValue === empty) {
                dialogValue = ComposeNodes.mutableStateOf(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(dialogValue)
            }
            val dialogOpen = dialogValue as MutableState2
            // A default that parses as a boolean selects the switch row; otherwise a non-empty
            // item list gives a selector, and anything else a row that opens a dialog.
            if (JsonValues.booleanOrNull(defaultValue) != null) {
                composer.startReplaceGroup(-763149370)
                // Enabled rules: refresh-rate switching needs API 31 or later and
                // forceHighestRefreshRate not stored as true; HDR output follows hdrEnabled; the
                // status-follow toggle needs showClock or showNetworkSpeed on; all other switches
                // are enabled.
                val enabled: Boolean = when (key) {
                    "refreshRateSwitching" -> if (Build.VERSION.SDK_INT >= 31) {
                        val stored = SettingValues.valuesOf(snapshot).get("forceHighestRefreshRate")
                        val force = if (stored is JsonPrimitive2) stored else null
                        if (force != null) !ListUtils.areEqual(Booleans.parse(force.content()), java.lang.Boolean.TRUE) else true
                    } else {
                        false
                    }
                    "mpvHdrDisplayOutput" -> hdrEnabled
                    "playerStatusFollowControls" -> {
                        val values = SettingValues.valuesOf(snapshot)
                        val statusKeys = UiKit.listOf(arrayOf("showClock", "showNetworkSpeed"))
                        var anyOn = false
                        if (!statusKeys.isEmpty()) {
                            for (statusKey in statusKeys) {
                                val stored = values.get(statusKey as String)
                                val flag = if (stored is JsonPrimitive2) stored else null
                                if (if (flag != null) ListUtils.areEqual(Booleans.parse(flag.content()), java.lang.Boolean.TRUE) else false) {
                                    anyOn = true
                                    break
                                }
                            }
                        }
                        anyOn
                    }
                    else -> true
                }
                // A current value that isn't a boolean shows as unchecked.
                val checked = JsonValues.booleanOrNull(current) ?: false
                // (dirty shr 15) and 0x70 moves focusKey's slot (bits 19 to 21) into the second
                // slot of TvSupport.focusKey, whose second argument is the focus key; 6 marks the
                // first slot as unchanged.
                val rowFlags = ((dirty shr 15) and 0x70) or 6
                val rowModifier = TvSupport.focusKey(SizeModifiers.fillMaxWidth, focusKey, null, composer, rowFlags, 2)
                when (key) {
                    "showClock" -> {
                        composer.startReplaceGroup(1776544794)
                        description = LocalizedStrings.stringResource("\u64ad\u653e\u65f6\u5728\u53f3\u4e0a\u89d2\u663e\u793a\u5f53\u524d\u65f6\u95f4", "Show the current time in the top-right corner during playback", composer)
                        found = description
                        composer.endGroup(false)
                    }
                    "playerStatusFollowControls" -> {
                        composer.startReplaceGroup(1776549186)
                        description = LocalizedStrings.stringResource("\u968f\u64ad\u653e\u63a7\u4ef6\u663e\u793a\u548c\u9690\u85cf\uff1b\u5173\u95ed\u65f6\u5e38\u9a7b\u663e\u793a", "Show and hide with the playback controls; off keeps them visible", composer)
                        found = description
                        composer.endGroup(false)
                    }
                    "subtitleMpvImageSubsHdr" -> {
                        composer.startReplaceGroup(1776573361)
                        description = LocalizedStrings.stringResource("HDR \u89c6\u9891\u4e2d\u7684 PGS \u7b49\u56fe\u5f62\u5b57\u5e55\u6309 HDR \u4eae\u5ea6\u663e\u793a\uff1b\u5173\u95ed\u540e\u4f7f\u7528 SDR \u767d\u8272\u4eae\u5ea6\u3002\u4ec5 GPU-Next \u6e32\u67d3\u5668\u751f\u6548", "Show PGS and other image subtitles at HDR brightness in HDR video; off uses SDR white. GPU-Next renderer only", composer)
                        found = description
                        composer.endGroup(false)
                    }
                    "refreshRateSwitching" -> {
                        // Three descriptions: below API 31 the version requirement, when disabled
                        // by the highest-refresh-rate setting a note saying so, otherwise the
                        // usage hint.
                        composer.startReplaceGroup(1776554044)
                        if (Build.VERSION.SDK_INT < 31) {
                            composer.startReplaceGroup(1776556159)
                            description = LocalizedStrings.stringResource("\u9700\u8981 Android 12 \u6216\u66f4\u9ad8\u7248\u672c", "Requires Android 12 or later", composer)
                            composer.endGroup(false)
                        } else if (!enabled) {
                            composer.startReplaceGroup(1776559230)
                            description = LocalizedStrings.stringResource("\u5df2\u5f00\u542f\u6700\u9ad8\u53ef\u7528\u5237\u65b0\u7387", "Highest available refresh rate is on", composer)
                            composer.endGroup(false)
                        } else {
                            composer.startReplaceGroup(1776562237)
                            description = LocalizedStrings.stringResource("\u6309\u7247\u6e90\u5e27\u7387\u5207\u6362\u7535\u89c6\u5237\u65b0\u7387\uff0c\u5207\u6362\u65f6\u53ef\u80fd\u77ed\u6682\u9ed1\u5c4f\uff1b\u9700\u5c06\u7cfb\u7edf\u201c\u5339\u914d\u5185\u5bb9\u5e27\u7387\u201d\u8bbe\u4e3a\u201c\u59cb\u7ec8\u201d", "Switch the TV refresh rate to the video frame rate; the screen may go black briefly. Set the system's Match content frame rate to Always", composer)
                            composer.endGroup(false)
                        }
                        found = description
                        composer.endGroup(false)
                    }
                    "simpleMode" -> {
                        composer.startReplaceGroup(1776536509)
                        description = LocalizedStrings.stringResource("\u9690\u85cf\u64ad\u653e\u9875\u7684\u670d\u52a1\u5668\u4fe1\u606f\u548c\u64ad\u653e\u5185\u6838\u4fe1\u606f", "Hide server and playback kernel information during playback", composer)
                        found = description
                        composer.endGroup(false)
                    }
                    "showNetworkSpeed" -> {
                        composer.startReplaceGroup(1776540675)
                        description = LocalizedStrings.stringResource("\u64ad\u653e\u65f6\u5728\u53f3\u4e0a\u89d2\u663e\u793a\u5b9e\u65f6\u4e0b\u884c\u7f51\u901f", "Show the live download speed in the top-right corner during playback", composer)
                        found = description
                        composer.endGroup(false)
                    }
                    "exoPreferFfmpegAudio" -> {
                        composer.startReplaceGroup(1776529139)
                        description = LocalizedStrings.stringResource("\u7cfb\u7edf\u97f3\u9891\u89e3\u7801\u5f02\u5e38\u65f6\u5f00\u542f\uff1b\u8f93\u51fa\u8bbe\u5907\u53ef\u76f4\u901a\u7684\u675c\u6bd4\u7801\u6d41\u4ecd\u76f4\u901a", "For faulty system audio decoders; Dolby passthrough to the output device is kept", composer)
                        found = description
                        composer.endGroup(false)
                    }
                    else -> {
                        composer.startReplaceGroup(-760576681)
                        composer.endGroup(false)
                    }
                }
                // The toggle handler (mode 0) is rebuilt when the callback slot reads 8388608
                // (changed), when viewModel changed, or when a different setting instance arrives.
                val toggleChanged = ((dirty and 0x1c00000) == 8388608) or
                    ((dirty and 0x380) == 256 || (dirty and 0x200) != 0 && composer.changedInstance(viewModel)) or
                    composer.changedInstance(setting)
                var toggleAction = composer.rememberedValue()
                if (toggleChanged || toggleAction === empty) {
                    toggleAction = SettingChangeAction(callback, viewModel, setting, 0)
                    composer.updateRememberedValue(toggleAction)
                }
                SettingsItemKt.row(title, checked, toggleAction as Callback1, rowModifier, description, false, enabled, composer, 0, 32)
                // An extra hint line appears only under a disabled HDR-output switch.
                if (!enabled && key == "mpvHdrDisplayOutput") {
                    composer.startReplaceGroup(-760480022)
                    val note = LocalizedStrings.stringResource("\u9700\u8981 Android 8.0 \u53ca\u652f\u6301 HDR10\uff0fHLG \u7684\u663e\u793a\u8bbe\u5907\u3002", "Requires Android 8.0 and an HDR10/HLG display.", composer)
                    val noteStyle = (composer.consume(TypographyLocals.local) as Typography).bodySmall
                    Texts.Text(note, null, (composer.consume(ColorLocals.local) as ColorScheme2).onSurfaceVariant(), 0L, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65530)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-760278212)
                    composer.endGroup(false)
                }
                composer.endGroup(false)
            } else if (!items.isEmpty()) {
                composer.startReplaceGroup(-760216925)
                var selected: JsonPrimitive2?
                if (setting.isInteger) {
                    // Integer settings normalise the current value: a finite whole number such as
                    // "3.0" becomes the JSON integer 3 so it matches an option; anything else
                    // stays as current.
                    val parsed = Numbers.toDoubleOrNull(current.content())
                    if (parsed != null) {
                        val number = parsed.toDouble()
                        if (Math.abs(number) <= Double.MAX_VALUE && number % 1.0 == 0.0) {
                            wholeValue = parsed
                            found = wholeValue
                        }
                        selected = if (found != null && wholeValue != null) JsonValues.of(wholeValue.toInt()) else null
                        if (selected == null) {
                            selected = current
                        }
                    } else {
                        selected = current
                    }
                } else if (key == "longPressFastSpeed") {
                    val iterator = options.iterator()
                    if (!iterator.hasNext()) {
                        CollectionErrors.throwEmpty()
                        return
                    }
                    var fastestOption = iterator.next()
                    if (iterator.hasNext()) {
                        var maxSpeed = (fastestOption as JsonPrimitive2).content().toDouble()
                        do {
                            val next = iterator.next()
                            val speed = (next as JsonPrimitive2).content().toDouble()
                            if (java.lang.Double.compare(maxSpeed, speed) < 0) {
                                maxSpeed = speed
                                fastestOption = next
                            }
                        } while (iterator.hasNext())
                    }
                    val fastest = fastestOption as JsonPrimitive2
                    // In this branch found is still null, so any speed not above the fastest
                    // option keeps current; current content that isn't a number reads as 0.0 and
                    // also keeps current.
                    val parsed = Numbers.toDoubleOrNull(current.content())
                    val currentSpeed = parsed?.toDouble() ?: 0.0
                    // A stored speed above every option falls back to the fastest one.
                    selected = (if (currentSpeed > fastest.content().toDouble()) fastestOption else found) as JsonPrimitive2?
                    if (selected == null) {
                        selected = current
                    }
                } else {
                    selected = current
                }
                // The option handler uses mode 1 and the same rebuild rule as the toggle handler.
                val changeChanged = ((dirty and 0x1c00000) == 8388608) or
                    ((dirty and 0x380) == 256 || (dirty and 0x200) != 0 && composer.changedInstance(viewModel)) or
                    composer.changedInstance(setting)
                var changeAction = composer.rememberedValue()
                if (changeChanged || changeAction === empty) {
                    changeAction = SettingChangeAction(callback, viewModel, setting, 1)
                    composer.updateRememberedValue(changeAction)
                }
                // Flag bits: requesters' slot stays in place (0x1c00) with its top bit 0x1000 set,
                // and focusKey's slot moves down six bits to 0xe000, the selector's fifth slot.
                OptionSelector(title, selected, items, requesters, focusKey, changeAction as Callback1, null, false, null, composer, (dirty and 0x1c00) or 0x1000 or (0xe000 and (dirty shr 6)), 448)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1776613438)
                // With no boolean default and no items, the row shows displayValue, and its click
                // action wraps dialogOpen.
                val dialogChanged = composer.changed(dialogOpen)
                var openAction = composer.rememberedValue()
                if (dialogChanged || openAction === empty) {
                    openAction = StateFlagAction(dialogOpen, 13)
                    composer.updateRememberedValue(openAction)
                }
                SettingsItemKt.select(title, displayValue, openAction as Supplier2, TvSupport.focusKey(SizeModifiers.fillMaxWidth, focusKey, null, composer, ((dirty shr 15) and 0x70) or 6, 2), false, false, composer, 0, 48)
                composer.endGroup(false)
            }
            // The dialog is shown while dialogOpen is true; its content receives displayValue and
            // scale along with the setting, callback and viewModel.
            if (dialogOpen.value as Boolean) {
                composer.startReplaceGroup(1776618698)
                val dialogChanged = composer.changed(dialogOpen)
                var closeAction = composer.rememberedValue()
                if (dialogChanged || closeAction === empty) {
                    closeAction = StateFlagAction(dialogOpen, 14)
                    composer.updateRememberedValue(closeAction)
                }
                Dialogs.SettingDialog(title, closeAction as Supplier2, null, ComposableLambdas.rememberComposableLambda(-1458253119, SettingDialogContent(focusKey, requesters, setting, displayValue, scale, callback, viewModel, dialogOpen), composer), composer, 3072, 4)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-757700004)
                composer.endGroup(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        // The restart block carries the resolved hdrEnabled, value, focusKey and callback, plus
        // the original changed and defaults.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = PlayerSettingItemRestart(setting, snapshot, viewModel, requesters, hdrEnabled, value, focusKey, callback, changed, defaults)
        }
    }

    @JvmStatic
    fun ServerInfoCard(
        server: ServerInfo,
        title: String?,
        state: ServerState?,
        counts: LibraryCounts?,
        showNote: Boolean,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(132456364)
        // All five parameters are compared on every call and their bits ORed over changed; 0x2493
        // against 9362 is the all-unchanged test.
        val dirty = changed or (if (composer.changedInstance(server)) 4 else 2) or (if (composer.changed(title)) 32 else 16) or
            (if (composer.changedInstance(state)) 256 else 128) or (if (composer.changedInstance(counts)) 2048 else 1024) or
            (if (composer.changed(showNote)) 16384 else 8192)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val note = server.note
            // A blank or whitespace-only note becomes null, so it adds no line unless showNote
            // asks for one.
            var trimmed: String? = if (note != null) StringUtil.trim(note).toString() else null
            if (trimmed == null || trimmed.length <= 0) {
                trimmed = null
            }
            val fill = SizeModifiers.fillMaxWidth
            val spacing = Dimens.spacingSmall
            val arrangement = SpacedArrangement(spacing, true, AlignmentLambda(27))
            val start = UiNodes.start
            val policy = ColumnPolicies.columnPolicy(arrangement, start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, fill)
            composer.startNode()
            val inserting = composer.inserting
            val nodeFactory = NodeFactories.uiNode
            if (inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodes.setMeasurePolicy
            ComposeNodes.set(setMeasurePolicy, composer, policy)
            val setLocals = UiNodes.setLocals
            ComposeNodes.set(setLocals, composer, locals)
            val setKeyHash = UiNodes.setCompositeKeyHash
            ComposeNodes.set(setKeyHash, composer, keyHash)
            ComposeNodes.updateKeyHash(composer)
            val setModifier = UiNodes.setModifier
            ComposeNodes.set(setModifier, composer, materialized)
            // SectionHeader gets title and state in the same slots they hold here (0x70 and
            // 0x380), and 6 marks its first, null argument unchanged.
            SectionHeader(null, title, state, composer, (dirty and 0x380) or ((dirty and 0x70) or 6))
            val lastAccess = server.lastAccessedAt
            composer.startReplaceGroup(-773144529)
            val accessText: String
            if (lastAccess == null) {
                composer.startReplaceGroup(1161027440)
                accessText = LocalizedStrings.stringResource("\u4ece\u672a\u8bbf\u95ee", "Never accessed", composer)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1161061075)
                composer.endGroup(false)
                // Whole elapsed minutes, clamped at 0 for timestamps in the future. Under 1 is
                // just now, under 60 shows minutes, under 1440 hours (150 gives 2), else days
                // (3000 gives 2); division truncates.
                var minutes = (System.currentTimeMillis() - lastAccess) / 60000L
                if (minutes < 0L) {
                    minutes = 0L
                }
                if (minutes < 1L) {
                    composer.startReplaceGroup(37457827)
                    accessText = LocalizedStrings.stringResource("\u521a\u521a", "Just now", composer)
                    composer.endGroup(false)
                } else if (minutes < 60L) {
                    composer.startReplaceGroup(37459288)
                    accessText = LocalizedStrings.formattedStringResource("{0} \u5206\u949f\u524d", "{0} minutes ago", arrayOf<Any?>(minutes), composer)
                    composer.endGroup(false)
                } else if (minutes < 1440L) {
                    composer.startReplaceGroup(37461467)
                    accessText = LocalizedStrings.formattedStringResource("{0} \u5c0f\u65f6\u524d", "{0} hours ago", arrayOf<Any?>(minutes / 60L), composer)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(37463419)
                    accessText = LocalizedStrings.formattedStringResource("{0} \u5929\u524d", "{0} days ago", arrayOf<Any?>(minutes / 1440L), composer)
                    composer.endGroup(false)
                }
            }
            composer.endGroup(false)
            val typography = TypographyLocals.local
            val accessStyle = (composer.consume(typography) as Typography).bodySmall
            val colors = ColorLocals.local
            Texts.Text(accessText, null, (composer.consume(colors) as ColorScheme2).onSurfaceVariant(), 0L, 0L, null, 0L, 2, false, 1, 0, null, accessStyle, composer, 0, 3120, 55290)
            // The note line is left out only when there is no note and showNote is false; showNote
            // with no note prints an empty line.
            if (trimmed == null && !showNote) {
                composer.startReplaceGroup(-760923840)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-761109623)
                val noteText = trimmed ?: ""
                val noteStyle = (composer.consume(typography) as Typography).bodySmall
                Texts.Text(noteText, null, (composer.consume(colors) as ColorScheme2).onSurfaceVariant(), 0L, 0L, null, 0L, 2, false, 1, 0, null, noteStyle, composer, 0, 3120, 55290)
                composer.endGroup(false)
            }
            // The stats row is padded on top by spacingMedium minus the column spacing, so the gap
            // above it adds up to spacingMedium.
            val rowModifier = ComposeSupport.paddingOf(fill, 0.0f, Dimens.spacingMedium - spacing, 0.0f, 0.0f, 13)
            val rowPolicy = RowPolicies.rowPolicy(LayoutHelpers.horizontalStart, UiNodes.top, composer, 0)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentLocals()
            val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy)
            ComposeNodes.set(setLocals, composer, rowLocals)
            StringBuilders2.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
            ComposeNodes.set(setModifier, composer, rowMaterialized)
            // Each stat shows a loading indicator while state is null and its count is null; 3072
            // fills alignment's slot, which StatItem never compares on its own.
            StatItem(counts?.movies, LocalizedStrings.stringResource("\u7535\u5f71", "Movies", composer), state == null, start, Weights.weight(1.0f), composer, 3072)
            StatItem(counts?.series, LocalizedStrings.stringResource("\u5267\u96c6", "Series", composer), state == null, UiNodes.centerHorizontally, Weights.weight(1.0f), composer, 3072)
            StatItem(counts?.episodes, LocalizedStrings.stringResource("\u5355\u96c6", "Episodes", composer), state == null, UiNodes.end, Weights.weight(1.0f), composer, 3072)
            composer.endGroup(true)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = CardRestart(server, title, state, counts, showNote, changed)
        }
    }

    @JvmStatic
    fun StatItem(
        count: Long?,
        label: String,
        loading: Boolean,
        alignment: HorizontalAlignment,
        modifier: Modifier2,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(1211349399)
        // alignment gets no comparison here: its slot (bits 10 to 12) comes only from changed, and
        // the skip pattern 9362 needs bit 10 set, so the body can be skipped only when callers
        // supply it, as 3072 does.
        val dirty = changed or (if (composer.changed(count)) 4 else 2) or (if (composer.changed(label)) 32 else 16) or
            (if (composer.changed(loading)) 256 else 128) or (if (composer.changed(modifier)) 16384 else 8192)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val typography = TypographyLocals.local
            val valueStyle = (composer.consume(typography) as Typography).titleMedium
            // minHeight is the value style's line height in dp, so the box keeps one height
            // whether it shows the indicator or the number.
            val minHeight = (composer.consume(UiLocals.density) as Density2).toDp(valueStyle.paragraphStyle.lineHeight)
            val countText = count?.toString() ?: "\u2014"
            val loadingText = LocalizedStrings.stringResource("\u6b63\u5728\u52a0\u8f7d\u7edf\u8ba1", "Loading statistics", composer)
            // Accessibility text joins label and count, such as "Movies 12"; while loading with no
            // count it becomes "Movies, Loading statistics"; a null count outside loading shows
            // "—".
            val description: String = if (loading && count == null) {
                Strings2.join3(label, ", ", loadingText)
            } else {
                Strings2.join3(label, " ", countText)
            }
            val descriptionChanged = composer.changed(description)
            var semantics = composer.rememberedValue()
            if (descriptionChanged || semantics === ComposerEmptyValue.empty) {
                semantics = SemanticsLabel(description, 26)
                composer.updateRememberedValue(semantics)
            }
            val itemModifier = Semantics.semantics(modifier, false, semantics as Callback1)
            val policy = ColumnPolicies.columnPolicy(SpacedArrangement(Dimens.spacingSmall, true, AlignmentLambda(27)), alignment, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, itemModifier)
            composer.startNode()
            val inserting = composer.inserting
            // labelFlags shifts label's slot (bits 4 to 6) down to slot 0 for the label Text call.
            val labelFlags = dirty shr 3
            val nodeFactory = NodeFactories.uiNode
            if (inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodes.setMeasurePolicy
            ComposeNodes.set(setMeasurePolicy, composer, policy)
            val setLocals = UiNodes.setLocals
            ComposeNodes.set(setLocals, composer, locals)
            val setKeyHash = UiNodes.setCompositeKeyHash
            ComposeNodes.set(setKeyHash, composer, keyHash)
            ComposeNodes.updateKeyHash(composer)
            val setModifier = UiNodes.setModifier
            ComposeNodes.set(setModifier, composer, materialized)
            val boxModifier = SizeModifiers.minHeight(EmptyModifier.instance, minHeight, 0.0f, 2)
            val boxPolicy = Boxes.boxPolicy(UiNodes.center, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentLocals()
            val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setMeasurePolicy, composer, boxPolicy)
            ComposeNodes.set(setLocals, composer, boxLocals)
            StringBuilders2.setKeyHash(boxKeyHash, composer, setKeyHash, composer)
            ComposeNodes.set(setModifier, composer, boxMaterialized)
            if (loading && count == null) {
                composer.startReplaceGroup(-985668488)
                Loaders.LoadingIndicator(loadingText, null, composer, 0)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-490902609)
                val countStyle = TextStyle2.copy(valueStyle, 0L, 0L, null, null, 0L, 0, 0L, null, null, 16777151)
                Texts.Text(countText, null, (composer.consume(ColorLocals.local) as ColorScheme2).onSurface(), 0L, 0L, null, 0L, 0, false, 1, 0, null, countStyle, composer, 0, 3072, 57338)
                composer.endGroup(false)
            }
            composer.endGroup(true)
            val labelStyle = (composer.consume(typography) as Typography).labelSmall
            Texts.Text(label, null, (composer.consume(ColorLocals.local) as ColorScheme2).onSurfaceVariant(), 0L, 0L, null, 0L, 2, false, 1, 0, null, labelStyle, composer, labelFlags and 0xe, 3120, 55290)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = CardRestart(count, label, loading, alignment, modifier, changed, 3)
        }
    }

    @JvmStatic
    fun SubtitleSettingsSection(
        snapshot: SettingsSnapshot,
        viewModel: PlayerViewModel2,
        requesters: FocusRequesters,
        onSectionClick: Callback1,
        composer: Composer,
        changed: Int
    ) {
        val prefs = snapshot.subtitles
        composer.startRestartGroup(1632841409)
        val dirty = changed or (if (composer.changedInstance(snapshot)) 4 else 2) or
            (if (composer.changedInstance(viewModel)) 32 else 16) or
            (if (composer.changedInstance(requesters)) 256 else 128) or
            (if (composer.changedInstance(onSectionClick)) 2048 else 1024)
        // 0x493 keeps bit 0 and the unchanged bit of the four slots; 1170 (0x492) is the
        // all-unchanged pattern.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val title = LocalizedStrings.stringResource("\u8bb0\u5fc6\u5b57\u5e55\u8f68\u9053", "Remember subtitles", composer)
            val rememberTracks = prefs.rememberTracks
            val viewModelChanged = ((dirty and 0x70) == 32) or composer.changedInstance(viewModel)
            var toggle = composer.rememberedValue()
            val empty = ComposerEmptyValue.empty
            if (viewModelChanged || toggle === empty) {
                toggle = SubtitleToggleAction(viewModel, 1)
                composer.updateRememberedValue(toggle)
            }
            SettingsItemKt.row(title, rememberTracks, toggle as Callback1, TvSupport.focusKey(EmptyModifier.instance, "remember-subtitle", null, composer, 54, 2), null, false, false, composer, 0, 112)
            val fontName = prefs.fontName
            val shifted = dirty shl 3
            // dirty shl 3 moves viewModel's and requesters' slots up one slot, to match the font
            // picker's parameter order, whose first argument is a constant false.
            SubtitleFontPicker(false, fontName, viewModel, requesters, composer, (shifted and 0x380) or 0x1206 or (shifted and 0x1c00))
            // One select row per SubtitleSection entry in declaration order; remembered slots are
            // consumed in loop order, so the entry list must stay the same between compositions
            // for slots to line up.
            for (section in SubtitleSection.entries) {
                val sectionTitle = LocalizedStrings.stringResource(section.titleZh, section.titleEn, composer)
                val sectionDescription = LocalizedStrings.stringResource(section.descZh, section.descEn, composer)
                // The click action is rebuilt when the entry's ordinal changed or onSectionClick's
                // slot reads 2048 (changed).
                val callbackChanged = (dirty and 0x1c00) == 2048
                val clickChanged = composer.changed(section.ordinal) or callbackChanged
                var click = composer.rememberedValue()
                if (clickChanged || click === empty) {
                    click = SectionClickAction(25, onSectionClick, section)
                    composer.updateRememberedValue(click)
                }
                // Focus keys read "subtitle-section:" plus the entry name, the same key
                // SubtitleSectionPage uses for its focus section.
                SettingsItemKt.select(sectionTitle, sectionDescription, click as Supplier2, TvSupport.focusKey(SizeModifiers.fillMaxWidth, StringJoin.concat("subtitle-section:", section.name), null, composer, 6, 2), false, false, composer, 0, 48)
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SubtitleSettingsRestart(snapshot, viewModel, requesters, onSectionClick, changed, 2)
        }
    }

    @JvmStatic
    fun SubtitleSectionPage(
        section: SubtitleSection,
        snapshot: SettingsSnapshot,
        viewModel: PlayerViewModel2,
        requesters: FocusRequesters,
        style: SubtitleStyleState,
        onBack: Supplier2,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-717532046)
        val dirty = changed or (if (composer.changed(section.ordinal)) 4 else 2) or
            (if (composer.changedInstance(snapshot)) 32 else 16) or (if (composer.changedInstance(viewModel)) 256 else 128) or
            (if (composer.changedInstance(requesters)) 2048 else 1024) or (if (composer.changed(style)) 16384 else 8192)
        var hasBottomInset = true
        // 0x12493 keeps bit 0 and the unchanged bit of the five compared slots; 74898 (0x12492)
        // means none changed. onBack is never compared.
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            val uiState = FlowStates.collectAsState(viewModel.state, composer, 0)
            var scopeValue = composer.rememberedValue()
            val empty = ComposerEmptyValue.empty
            if (scopeValue === empty) {
                scopeValue = ComposeSupport.rememberScope(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as CoroutineScope2
            val insets = Misc.rememberWindowInsets(composer)
            composer.consume(UiLocals.density)
            // hasBottomInset is cleared when the window's bottom inset is zero or negative; on a
            // skipped pass it stays true.
            if (insets.current().bottom <= 0) {
                hasBottomInset = false
            }
            val sectionBits = dirty and 0xe
            // The importing and previewing flags both start false and are recreated when the
            // section's slot reads 4 (changed).
            val sectionChanged = sectionBits == 4
            var importingValue = composer.rememberedValue()
            if (sectionChanged || importingValue === empty) {
                importingValue = ComposeNodes.mutableStateOf(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(importingValue)
            }
            val importing = importingValue as MutableState2
            var previewingValue = composer.rememberedValue()
            if (sectionChanged || previewingValue === empty) {
                previewingValue = ComposeNodes.mutableStateOf(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(previewingValue)
            }
            val previewing = previewingValue as MutableState2
            val openDocument = composer.consume(DocumentLocals.openDocument) as Callback
            val initialFocus: String
            // Initial focus: the import control on the font page, else the first setting's row key
            // ("player:" plus key, matching PlayerSettingItem's default), or "input" when the
            // section has no settings.
            if (section == SubtitleSection.FONTS) {
                initialFocus = "font-import"
            } else {
                val first = CollectionUtils2.firstOrNull(section.settings()) as SettingDef?
                initialFocus = if (first != null) "player:" + first.key else "input"
            }
            // The focus section is named like the select row in SubtitleSettingsSection; its flag
            // argument is false only for ADVANCED, and requesters' slot is shifted from bits 10 to
            // 12 into bits 4 to 6.
            FocusRegistry.renderFocusSection(
                StringJoin.concat("subtitle-section:", section.name), requesters, initialFocus, section != SubtitleSection.ADVANCED,
                ComposableLambdas.rememberComposableLambda(-525091063, SettingsPageContent(viewModel, previewing as d94, coroutineScope, GateCallback(openDocument), hasBottomInset, importing as d94, rh2 { onBack.invoke() }, section, snapshot as SettingsBundle, requesters as CoroutineScope2, style, uiState), composer),
                composer, 0x6040 or ((dirty shr 6) and 0x70), 0
            )
            // The settings rows register their keys with TvSupport (PlayerSettingItem), which the group's registry does not
            // hold: as the first commit's TvSupport.FocusSection, the first row takes the focus when the page first shows.
            if (composer.rememberedValue() === ComposerEmptyValue.EMPTY) {
                // Storing section fills the slot, so this block runs only on the first pass of
                // this call site; the focus request is recorded through recordSideEffect instead
                // of running inline.
                composer.updateRememberedValue(section)
                composer.recordSideEffect {
                    TvSupport.requestFocus(initialFocus)
                    Unit
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SubtitleSectionRestart(section, snapshot, viewModel, requesters, style, onBack, changed, 10)
        }
    }

    @JvmStatic
    fun ErrorMessageWithAction(
        message: String,
        actionLabel: String?,
        onAction: Supplier2,
        modifier: Modifier2,
        buttonModifier: Modifier2,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(1946704282)
        var dirty: Int = if ((changed and 6) == 0) {
            (if (composer.changed(message)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(actionLabel)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onAction)) 256 else 128)
        }
        // Bit 8 of defaults means modifier was omitted; its slot is then filled with 0xc00 and the
        // empty modifier is used.
        val modifierDefault = defaults and 8
        var outerModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
        }
        // buttonModifier is compared only when changed leaves its slot empty.
        val flags = if ((changed and 0x6000) == 0) dirty or (if (composer.changed(buttonModifier)) 16384 else 8192) else dirty
        if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
            val emptyModifier = EmptyModifier.instance
            if (modifierDefault != 0) {
                outerModifier = emptyModifier
            }
            val arrangement = SpacedArrangement(Dimens.spacingLarge, true, AlignmentLambda(27))
            // buttonFlags shifts buttonModifier's slot (bits 13 to 15) down to bits 4 to 6, the
            // button's modifier slot; (flags shr 6) and 0xe moves onAction's slot into slot 0.
            val buttonFlags = flags shr 9
            val policy = ColumnPolicies.columnPolicy(arrangement, UiNodes.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, outerModifier)
            composer.startNode()
            val inserting = composer.inserting
            val nodeFactory = NodeFactories.uiNode
            if (inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodes.setMeasurePolicy
            ComposeNodes.set(setMeasurePolicy, composer, policy)
            val setLocals = UiNodes.setLocals
            ComposeNodes.set(setLocals, composer, locals)
            val setKeyHash = UiNodes.setCompositeKeyHash
            ComposeNodes.set(setKeyHash, composer, keyHash)
            ComposeNodes.updateKeyHash(composer)
            val setModifier = UiNodes.setModifier
            ComposeNodes.set(setModifier, composer, materialized)
            // Icon and message share a vertically centred row spaced by spacingSmall; the action
            // button sits below it in the outer column, spaced by spacingLarge.
            val rowPolicy = RowPolicies.rowPolicy(SpacedArrangement(Dimens.spacingSmall, true, AlignmentLambda(27)), UiNodes.centerVertically, composer, 48)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentLocals()
            val rowMaterialized = ModifierMaterializer.materialize(composer, emptyModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy)
            ComposeNodes.set(setLocals, composer, rowLocals)
            StringBuilders2.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
            ComposeNodes.set(setModifier, composer, rowMaterialized)
            val errorColor = (composer.consume(ColorLocals.local) as ColorScheme2).error()
            ComposeHelpers2.AppIcon(MaterialIcon.ERROR, null, null, errorColor, composer, 6, 6)
            Texts.Text(message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocals.local) as Typography).bodySmall, composer, flags and 0xe, 0, 65534)
            composer.endGroup(true)
            UiKit.OutlinedButton(onAction, buttonModifier, false, null, ComposableLambdas.rememberComposableLambda(2108566194, ButtonLabelContent(4, null, actionLabel), composer), composer, ((flags shr 6) and 0xe) or (buttonFlags and 0x70), 4092)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ErrorMessageRestart(message, actionLabel, onAction, outerModifier, buttonModifier, changed, defaults)
        }
    }

    @JvmStatic
    fun SectionTitle(title: String, modifier: Modifier2?, trailing: Composable3?, composer: Composer, changed: Int) {
        composer.startRestartGroup(1496587463)
        // modifier's slot is always marked 0x30 and modifier is never read while composing; only
        // title and trailing are compared.
        var dirty = (if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed) or 0x30
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(trailing)) 256 else 128)
        }
        val restartModifier: Modifier2?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val fill = SizeModifiers.fillMaxWidth
            val policy = ColumnPolicies.columnPolicy(SpacedArrangement(Dimens.spacingMedium, true, AlignmentLambda(27)), UiNodes.start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, fill)
            composer.startNode()
            val inserting = composer.inserting
            val nodeFactory = NodeFactories.uiNode
            if (inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodes.setMeasurePolicy
            ComposeNodes.set(setMeasurePolicy, composer, policy)
            val setLocals = UiNodes.setLocals
            ComposeNodes.set(setLocals, composer, locals)
            val setKeyHash = UiNodes.setCompositeKeyHash
            ComposeNodes.set(setKeyHash, composer, keyHash)
            ComposeNodes.updateKeyHash(composer)
            val setModifier = UiNodes.setModifier
            ComposeNodes.set(setModifier, composer, materialized)
            Texts.Text(title, ComposeSupport.symmetricPadding(fill, 58.0f, 0.0f, 2), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, (composer.consume(TypographyLocals.local) as Typography).titleLarge, composer, dirty and 0xe, 3120, 55292)
            // The trailing row, with a focus border and the same 58 horizontal padding as the
            // title, exists only when trailing content is given.
            if (trailing == null) {
                composer.startReplaceGroup(-740477166)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-740477165)
                val rowModifier = ComposeSupport.horizontalPadding(Widgets.focusBorder(fill, Widgets.rememberFocusState(composer), false), 58.0f, Dimens.rowPadding)
                val rowPolicy = RowPolicies.rowPolicy(SpacedArrangement(Dimens.spacingLarge, true, AlignmentLambda(27)), UiNodes.centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocals()
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeNodes.set(setMeasurePolicy, composer, rowPolicy)
                ComposeNodes.set(setLocals, composer, rowLocals)
                StringBuilders2.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
                ComposeNodes.set(setModifier, composer, rowMaterialized)
                trailing.invoke(RowScopeInstance.instance, composer, 6)
                composer.endGroup(true)
                composer.endGroup(false)
            }
            composer.endGroup(true)
            // After a real composition the restart block gets the empty modifier; on a skipped
            // pass the caller's modifier is passed through.
            restartModifier = EmptyModifier.instance
        } else {
            composer.skipToGroupEnd()
            restartModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SectionTitleRestart(title, restartModifier, trailing, changed, 16)
        }
    }

    @JvmStatic
    fun SettingsSection(
        title: String,
        modifier: Modifier2?,
        background: Long,
        trailing: Composable3?,
        padding: Float,
        content: ComposableLambdaImpl,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(-1241370253)
        var dirty: Int = if ((changed and 6) == 0) {
            (if (composer.changed(title)) 4 else 2) or changed
        } else {
            changed
        }
        // defaults bits: 2 for modifier (empty), 4 for background (theme surface), 8 for trailing
        // (null).
        val modifierDefault = defaults and 2
        var outerModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // background is compared only when not defaulted; a defaulted background reads as
            // unchanged.
            dirty = dirty or (if ((defaults and 4) == 0 && composer.changed(background)) 256 else 128)
        }
        val trailingDefault = defaults and 8
        var trailingContent = trailing
        if (trailingDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(trailing)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(padding)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
        }
        var color = background
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            composer.startDefaults()
            val emptyModifier = EmptyModifier.instance
            val flags: Int
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                flags = dirty and 0x380.inv()
            } else {
                if (modifierDefault != 0) {
                    outerModifier = emptyModifier
                }
                // background is replaced by the theme's surface colour only when the caller asked
                // for its default (bit 4 of defaults).
                if ((defaults and 4) != 0) {
                    color = (composer.consume(ColorLocals.local) as ColorScheme2).surface()
                }
                // flags is dirty without background's slot (0x380); every mask passed on below is
                // taken from flags.
                flags = dirty and 0x380.inv()
                trailingContent = if (trailingDefault != 0) null else trailingContent
            }
            composer.endDefaults()
            // Width fraction 1, then the colour over a rectangle shape, then symmetric padding of
            // 0 and 24 around the whole section.
            val backgroundModifier = ListUtils.background(SizeModifiers.fillWidth(outerModifier, 1.0f), color, ListUtils.rectangleShape)
            val paddedModifier = ComposeSupport.symmetricPadding(backgroundModifier, 0.0f, 24.0f, 1)
            val spacing = Dimens.spacingMedium
            val arrangement = SpacedArrangement(spacing, true, AlignmentLambda(27))
            val start = UiNodes.start
            val policy = ColumnPolicies.columnPolicy(arrangement, start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
            composer.startNode()
            val inserting = composer.inserting
            val nodeFactory = NodeFactories.uiNode
            if (inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodes.setMeasurePolicy
            ComposeNodes.set(setMeasurePolicy, composer, policy)
            val setLocals = UiNodes.setLocals
            ComposeNodes.set(setLocals, composer, locals)
            val setKeyHash = UiNodes.setCompositeKeyHash
            ComposeNodes.set(setKeyHash, composer, keyHash)
            ComposeNodes.updateKeyHash(composer)
            val setModifier = UiNodes.setModifier
            ComposeNodes.set(setModifier, composer, materialized)
            // SectionTitle gets title's slot as is and trailing's slot moved from bits 10 to 12
            // down to 7 to 9, its own trailing position.
            SectionTitle(title, null, trailingContent, composer, (flags and 0xe) or ((flags shr 3) and 0x380))
            val columnScope = ColumnScopeInstance.instance
            // Content takes the remaining height (weight with fill true) at full width, with
            // padding applied as its horizontal symmetric padding.
            val contentModifier = ComposeSupport.symmetricPadding(columnScope.weight(emptyModifier, true).then(SizeModifiers.fillMaxWidth), padding, 0.0f, 2)
            val contentArrangement = SpacedArrangement(spacing, true, AlignmentLambda(27))
            val contentFlags = (flags shr 6) and 0x1c00
            val contentPolicy = ColumnPolicies.columnPolicy(contentArrangement, start, composer, 0)
            val contentKeyHash = composer.compoundKeyHash.hashCode()
            val contentLocals = composer.currentLocals()
            val contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodes.set(setMeasurePolicy, composer, contentPolicy)
            ComposeNodes.set(setLocals, composer, contentLocals)
            StringBuilders2.setKeyHash(contentKeyHash, composer, setKeyHash, composer)
            ComposeNodes.set(setModifier, composer, contentMaterialized)
            // content's slot (bits 16 to 18) is shifted down six bits twice, landing at bits 4 to
            // 6 for the invoke call; 6 marks the column scope argument unchanged.
            content.invoke(columnScope, composer, ((contentFlags shr 6) and 0x70) or 6)
            composer.endGroup(true)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SettingsSectionRestart(title, outerModifier, color, trailingContent, padding, content, changed, defaults)
        }
    }

    @JvmStatic
    fun ScrimBackground(modifier: Modifier2, shape: Shape2, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(1767377538)
        var dirty: Int = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        var backgroundShape = shape
        if ((changed and 0x30) == 0) {
            // shape is compared only when not defaulted (bit 2 of defaults); a defaulted shape
            // becomes the theme's medium shape.
            dirty = dirty or (if ((defaults and 2) == 0 && composer.changed(shape)) 32 else 16)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            } else if ((defaults and 2) != 0) {
                backgroundShape = (composer.consume(ShapeLocals.local) as Shapes2).medium
            }
            composer.endDefaults()
            composer.startReplaceGroup(-1619163959)
            val colors = ColorLocals.local
            // The tint is the scheme's scrim at 40% alpha and is used in both branches below.
            val tint = Colors2.withAlpha((composer.consume(colors) as ColorScheme2).scrim(), 0.4f)
            val reducedEffects = composer.consume(GraphicsLocals.reducedEffects) as Boolean
            var blurStyle: BlurStyle? = null
            val blurState: BlurState?
            if (reducedEffects) {
                composer.startReplaceGroup(264406260)
                composer.endGroup(false)
                blurState = null
            } else {
                composer.startReplaceGroup(-1238395600)
                blurState = composer.consume(BlurLocals.state) as BlurState?
                composer.endGroup(false)
            }
            val blurredModifier = modifier.then(BlurModifier(blurState))
            if (blurState != null) {
                composer.startReplaceGroup(-1238388240)
                blurStyle = composer.consume(BlurLocals.style) as BlurStyle?
            } else {
                composer.startReplaceGroup(264683028)
            }
            composer.endGroup(false)
            val result: Modifier2
            // Without a blur style the tint is painted in the shape. With one, the modifier is
            // clipped to the shape, tinted over a rectangle, and a remembered BlurDraw using
            // onSurface at 12% alpha is drawn behind.
            if (blurStyle == null) {
                result = ListUtils.background(blurredModifier, tint, backgroundShape)
            } else {
                val highlight = Colors2.withAlpha((composer.consume(colors) as ColorScheme2).onSurface(), 0.12f)
                val clipped = ListUtils.background(Clip.clip(blurredModifier, backgroundShape), tint, ListUtils.rectangleShape)
                val drawChanged = composer.changed(highlight) or composer.changed(blurStyle)
                var draw = composer.rememberedValue()
                if (drawChanged || draw === ComposerEmptyValue.empty) {
                    draw = BlurDraw(highlight, blurStyle)
                    composer.updateRememberedValue(draw)
                }
                result = LayoutHelpers.drawBehind(clipped, draw as Callback1)
            }
            composer.endGroup(false)
            Boxes.Box(result, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScrimRestart(modifier, backgroundShape, changed, defaults, 1)
        }
    }

    @JvmStatic
    @Throws(GlError::class)
    fun bindTextureWithDefaults(target: Int, texture: Int) {
        // Binds the texture, then sets four parameters, with checkGlError after every call so a
        // GlError points at the step that failed; an earlier step's effect stays in place if a
        // later one throws.
        GLES20.glBindTexture(target, texture)
        checkGlError()
        GLES20.glTexParameteri(target, 10240, 9729)
        checkGlError()
        GLES20.glTexParameteri(target, 10241, 9729)
        checkGlError()
        GLES20.glTexParameteri(target, 10242, 33071)
        checkGlError()
        GLES20.glTexParameteri(target, 10243, 33071)
        checkGlError()
    }

    // Swaps the bits selected by mask with the bits shift positions above them.
    @JvmStatic
    fun swapBits(value: Int, mask: Int, shift: Int): Int {
        // With value 0b10, mask 0b01 and shift 1, diff is 0b01, so the result is 0b10 xor 0b11 =
        // 0b01: bit 1 moved to bit 0 and back.
        val diff = mask and ((value ushr shift) xor value)
        return value xor (diff xor (diff shl shift))
    }

    @JvmStatic
    fun findPresetById(id: String): Preset {
        var match: Preset? = null
        // Exact, case-sensitive id match over Preset.all; an unknown id falls back to the first
        // preset instead of failing.
        for (candidate in Preset.all) {
            if ((candidate as Preset).id.equals(id)) {
                match = candidate
                break
            }
        }
        if (match == null) {
            return CollectionUtils2.first(Preset.all) as Preset
        }
        return match
    }

    @JvmStatic
    @Throws(GlError::class)
    fun checkEglError(message: String) {
        val error = EGL14.eglGetError()
        // Only 12288 counts as success; any other code throws, so 12291 yields the message plus ",
        // error code: 0x3003" with the code also listed in the exception.
        if (error != 12288) {
            throw GlError(message + ", error code: 0x" + Integer.toHexString(error), ImmutableLists.of(Integer.valueOf(error)))
        }
    }

    @JvmStatic
    fun isWavHeader(input: ExtractorInput): Boolean {
        // An 8-byte scratch buffer receives the first chunk header; its id must be one of two
        // accepted values before the next four bytes are peeked as the form type.
        val scratch = ByteReader(8)
        val id = OriginalString.read(input, scratch).id
        if (id != 1380533830 && id != 1380333108) {
            return false
        }
        input.peekFully(scratch.data, 0, 4)
        scratch.setPosition(0)
        val formType = scratch.readInt()
        // Any other form type is logged with its int value and rejected.
        if (formType != 1463899717) {
            Platform2.logWarning("WavHeaderReader", "Unsupported form type: " + formType)
            return false
        }
        return true
    }

    @JvmStatic
    @Throws(GlError::class)
    fun checkGlError() {
        val message = StringBuilder()
        Checks.checkNonNegative("initialCapacity", 4)
        var codes = arrayOfNulls<Any>(4)
        var hasError = false
        var count = 0
        while (true) {
            // glGetError is drained until it returns 0, since several errors can be pending; each
            // is described by gluErrorString or, failing that, its hex code, one per line.
            val error = GLES20.glGetError()
            if (error == 0) {
                break
            }
            if (hasError) {
                message.append('\n')
            }
            var description: String? = GLU.gluErrorString(error)
            if (description == null) {
                description = "error code: 0x" + Integer.toHexString(error)
            }
            message.append("glError: ")
            message.append(description)
            val newCount = count + 1
            // codes starts with room for four entries and grows through ArrayGrowth.expanded when
            // a fifth or later error arrives.
            val capacity = ArrayGrowth.expanded(codes.size, newCount)
            if (capacity > codes.size) {
                codes = Arrays.copyOf(codes, capacity)
            }
            codes[count] = Integer.valueOf(error)
            hasError = true
            count = newCount
        }
        // A single GlError carries the joined message and the first count codes; with no pending
        // error the method returns without throwing.
        if (hasError) {
            throw GlError(message.toString(), ImmutableLists.fromArray(count, codes))
        }
    }

    @JvmStatic
    @Throws(GlError::class)
    fun checkCondition(message: String, condition: Boolean) {
        if (!condition) {
            throw GlError(message)
        }
    }

    @JvmStatic
    fun getComponentStatusText(component: Component, composer: Composer): String {
        // Ordinal 0 gives Enabled, 1 Disabled, and 2 the component's error message, or Update
        // failed when it is null or blank; any other ordinal throws through
        // Formatter.unexpectedBranch.
        val ordinal = component.status.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw Formatter.unexpectedBranch(-584271337, composer, false)
                }
                composer.startReplaceGroup(-932396251)
                var message = component.errorMessage
                if (message == null || StringUtil.isBlank(message)) {
                    message = null
                }
                if (message == null) {
                    composer.startReplaceGroup(-584264953)
                    message = LocalizedStrings.stringResource("\u66f4\u65b0\u5931\u8d25", "Update failed", composer)
                } else {
                    composer.startReplaceGroup(-584266627)
                }
                composer.endGroup(false)
                composer.endGroup(false)
                return message
            }
            composer.startReplaceGroup(-584268223)
            val text = LocalizedStrings.stringResource("\u5df2\u505c\u7528", "Disabled", composer)
            composer.endGroup(false)
            return text
        }
        composer.startReplaceGroup(-584269824)
        val text = LocalizedStrings.stringResource("\u5df2\u542f\u7528", "Enabled", composer)
        composer.endGroup(false)
        return text
    }

    @JvmStatic
    fun getVersionLabel(component: Component): String {
        // Version "1.2" and source "repo" give "v1.2 · repo".
        return Strings2.join4("v", component.version, " \u00b7 ", component.source)
    }

    @JvmStatic
    @Throws(GlError::class)
    fun createEglContext(display: EGLDisplay): EGLContext {
        // No shared context is passed; the config comes from eglAttribs8Bit, and the argument
        // check accepts either attribute list.
        val sharedContext = EGL14.EGL_NO_CONTEXT
        val configAttributes = eglAttribs8Bit
        Misc.checkArgument(Arrays.equals(configAttributes, configAttributes) || Arrays.equals(configAttributes, eglAttribs10Bit))
        val contextAttributes = intArrayOf(12440, 2, 12344)
        val configs = arrayOfNulls<EGLConfig>(1)
        // eglChooseConfig is asked for one config and a false return throws; the context
        // attributes are a single key-value pair before the closing value.
        if (!EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, IntArray(1), 0)) {
            throw GlError("eglChooseConfig failed.")
        }
        val context = EGL14.eglCreateContext(display, configs[0], sharedContext, contextAttributes, 0)
        // On a null or absent context the display is terminated before the GlError is thrown, so
        // it is no longer initialized for later use.
        if (context == null || context == EGL14.EGL_NO_CONTEXT) {
            EGL14.eglTerminate(display)
            throw GlError("eglCreateContext() failed to create a valid context. The device may not support EGL version 2")
        }
        checkEglError("Error in createEglContext")
        return context
    }

    @JvmStatic
    @Throws(GlError::class)
    fun destroyEglContext(display: EGLDisplay?, context: EGLContext?) {
        // Nothing happens without a real display; the current binding is released before the
        // context is destroyed, each step followed by an EGL error check, and a null or absent
        // context skips the destroy.
        if (display != null && display != EGL14.EGL_NO_DISPLAY) {
            val surface = EGL14.EGL_NO_SURFACE
            EGL14.eglMakeCurrent(display, surface, surface, EGL14.EGL_NO_CONTEXT)
            checkEglError("Error releasing context")
            if (context != null && context != EGL14.EGL_NO_CONTEXT) {
                EGL14.eglDestroyContext(display, context)
                checkEglError("Error destroying context")
            }
        }
    }

    @JvmStatic
    fun formatSummary(component: Component, configKey: String?, settings: JsonObject, onLabel: String?, offLabel: String?): String {
        val noSummary: String? = null
        // No configKey, or no matching config, leaves summary empty; with no title either, the
        // final join has nothing to join.
        val config: ComponentConfig? = if (configKey != null) component.configFor(configKey) else null
        var summary = ""
        if (config != null) {
            val values = Settings2.toStringMap(settings)
            val params = Settings2.visibleParams(config, values)
            // Params pass two filters: Settings2.visibleParams against the current values, then
            // each param's own isVisible.
            val visible = ArrayList<Any?>()
            for (param in params) {
                if ((param as ParamInfo).isVisible()) {
                    visible.add(param)
                }
            }
            val labels = ArrayList<Any?>()
            val size = visible.size
            var index = 0
            while (index < size) {
                val param = visible.get(index) as ParamInfo
                index++
                var raw: String? = values.get(param.key) as String?
                if (raw != null && StringUtil.isBlank(raw)) {
                    raw = null
                }
                // A missing or blank setting falls back to the param default; a JSON null default
                // becomes "" and so null, as does a blank rendered default.
                if (raw == null) {
                    val fallback = param.defaultValue
                    if (fallback != null) {
                        raw = if (fallback is JsonNull2) "" else jsonElementText(fallback)
                        if (raw == null || StringUtil.isBlank(raw)) {
                            raw = null
                        }
                    } else {
                        raw = null
                    }
                }
                val label: String?
                if (raw != null) {
                    // Booleans are labelled by membership in true, 1, yes and on after trimming
                    // and lowercasing, so " Yes " gives onLabel and "0" offLabel; other kinds go
                    // through resolveOptionLabel.
                    if (param.kind == ParamKind.BOOLEAN) {
                        val truthy = CollectionUtils.setOf(arrayOf("true", "1", "yes", "on")) as Iterable<*>
                        val lower = StringUtil.trim(raw).toString().lowercase(Locale.ROOT)
                        label = if (CollectionUtils2.contains(truthy, lower)) onLabel else offLabel
                    } else {
                        label = resolveOptionLabel(param, raw)
                    }
                } else {
                    label = null
                }
                // Params with no value and no usable default are left out, as are boolean ones
                // whose chosen label argument is null.
                if (label != null) {
                    labels.add(label)
                }
            }
            summary = CollectionUtils2.joinToString(labels, " \u00b7 ", null, null, null, 62)
        }
        // The config title and a non-empty summary are joined with " · " after nulls are dropped:
        // title "Player" with labels On and 1080p gives "Player · On · 1080p".
        return CollectionUtils2.joinToString(
            CollectionUtils.listOfNotNull(arrayOf(config?.title, if (summary.length != 0) summary else noSummary)),
            " \u00b7 ", null, null, null, 62
        )
    }

    // The composables above under the names their callers use.

    @JvmStatic
    fun SettingItem(setting: SettingDef, snapshot: SettingsSnapshot, viewModel: PlayerViewModel2, requesters: FocusRequesters, hdrSupported: Boolean,
        value: JsonPrimitive2?, focusKey: String?, onChanged: Callback1?, composer: Composer, changed: Int, defaults: Int) =
        PlayerSettingItem(setting, snapshot, viewModel, requesters, hdrSupported, value, focusKey, onChanged, composer, changed, defaults)

    /**
     * Lower-case name for PlayerSettingItem; every argument, including the defaults mask, passes
     * straight through.
     */
    @JvmStatic
    fun settingItem(setting: SettingDef, snapshot: SettingsSnapshot, viewModel: PlayerViewModel2, requesters: FocusRequesters, hdrSupported: Boolean,
        value: JsonPrimitive2?, focusKey: String?, onChanged: Callback1?, composer: Composer, changed: Int, defaults: Int) =
        PlayerSettingItem(setting, snapshot, viewModel, requesters, hdrSupported, value, focusKey, onChanged, composer, changed, defaults)

    /**
     * Another name for PlayerSettingItem with the same arguments and masks.
     */
    @JvmStatic
    fun settingControl(setting: SettingDef, snapshot: SettingsSnapshot, viewModel: PlayerViewModel2, requesters: FocusRequesters, hdrSupported: Boolean,
        value: JsonPrimitive2?, focusKey: String?, onChanged: Callback1?, composer: Composer, changed: Int, defaults: Int) =
        PlayerSettingItem(setting, snapshot, viewModel, requesters, hdrSupported, value, focusKey, onChanged, composer, changed, defaults)

    /**
     * Forwards to ScrimBackground unchanged, including defaults bit 2 for the theme's medium
     * shape.
     */
    @JvmStatic
    fun HighlightedSurface(modifier: Modifier2, shape: Shape2, composer: Composer, changed: Int, defaults: Int) =
        ScrimBackground(modifier, shape, composer, changed, defaults)

    /**
     * A null modifier is replaced by DefaultModifier.instance before forwarding; defaults bit 8
     * still substitutes the empty modifier inside ErrorMessageWithAction.
     */
    @JvmStatic
    fun IconTextRow(message: String, actionLabel: String?, onAction: Supplier2, modifier: Modifier2?, buttonModifier: Modifier2, composer: Composer,
        changed: Int, defaults: Int) = ErrorMessageWithAction(message, actionLabel, onAction, modifier ?: DefaultModifier.instance, buttonModifier, composer,
        changed, defaults)

    @JvmStatic
    fun errorRow(message: String, actionLabel: String?, onAction: Supplier2, modifier: Modifier2, buttonModifier: Modifier2, composer: Composer,
        changed: Int, defaults: Int) = ErrorMessageWithAction(message, actionLabel, onAction, modifier, buttonModifier, composer, changed, defaults)

    /**
     * Same forwarding as IconTextRow, with the same null-modifier replacement.
     */
    @JvmStatic
    fun renderRetry(message: String, actionLabel: String?, onAction: Supplier2, modifier: Modifier2?, buttonModifier: Modifier2, composer: Composer,
        changed: Int, defaults: Int) = ErrorMessageWithAction(message, actionLabel, onAction, modifier ?: DefaultModifier.instance, buttonModifier, composer,
        changed, defaults)

    /**
     * Forwards to getStatusText, so it must be called during composition with the active composer.
     */
    @JvmStatic
    fun errorText(details: ErrorDetails, composer: Composer): String = getStatusText(details, composer)

    /**
     * Forwards to SubtitleSettingsSection with identical arguments.
     */
    @JvmStatic
    fun playerSection(snapshot: SettingsSnapshot, viewModel: PlayerViewModel2, requesters: FocusRequesters, onSectionClick: Callback1,
        composer: Composer, changed: Int) = SubtitleSettingsSection(snapshot, viewModel, requesters, onSectionClick, composer, changed)

    /**
     * Forwards to SubtitleSectionPage with identical arguments.
     */
    @JvmStatic
    fun SubtitleSection(section: SubtitleSection, snapshot: SettingsSnapshot, viewModel: PlayerViewModel2, requesters: FocusRequesters,
        style: SubtitleStyleState, onBack: Supplier2, composer: Composer, changed: Int) =
        SubtitleSectionPage(section, snapshot, viewModel, requesters, style, onBack, composer, changed)

    /**
     * Wraps the MediaItem in a new Episode on each call before forwarding to EpisodeQuickRow.
     */
    @JvmStatic
    fun EpisodeList(entries: List<*>, episode: MediaItem, season: Season?, currentId: MediaIdentity?, focusable: Boolean, compact: Boolean,
        navigator: PlaybackNavigator, listState: EpisodeListState, headerModifier: Modifier2, modifier: Modifier2, onEpisodeClick: Callback,
        onEpisodeFocus: Callback, onPlayClick: Callback, onMoreClick: Callback, focusedId: MediaIdentity?, composer: Composer, changed: Int) =
        EpisodeQuickRow(entries, Episode(episode), season, currentId, focusable, compact, navigator, listState, headerModifier, modifier, onEpisodeClick,
            onEpisodeFocus, onPlayClick, onMoreClick, focusedId, composer, changed)

    /**
     * Forwards to scrollToCurrentEpisode with identical arguments, so the same launch conditions
     * apply.
     */
    @JvmStatic
    fun openItem(job: ScrollJob, groups: EpisodeGroups, hasGroups: Boolean, listState: EpisodeListState, episodes: List<*>, focusInside: Supplier2,
        snap: SnapBehavior, scope: CoroutineScope2, tvModeState: androidx.compose.runtime.State<*>, listStateValue: Scheduler, groupSelection: GroupSelection,
        scrollState: EpisodeScrollState, navigator: PlaybackNavigator, groupsState: androidx.compose.runtime.State<*>, groupedState: androidx.compose.runtime.State<*>, target: Episode,
        animate: Boolean, focusKey: String) =
        scrollToCurrentEpisode(job, groups, hasGroups, listState, episodes, focusInside, snap, scope, tvModeState, listStateValue, groupSelection,
            scrollState, navigator, groupsState, groupedState, target, animate, focusKey)

    /** A Boolean state's setter (state.value = value), as the player's actions call it. */
    @JvmStatic
    fun t(state: d94, value: Boolean) {
        state.value = value
    }

    /** The shape of the styled switch rows' surfaces: the list items' rounded corners. */
    @JvmField
    val DEFAULT_SHAPE: Shape = ListStyleDefaults.shape

    /** modifier with onPlaced told the node's coordinates once it is laid out and whenever its size changes. */
    @JvmStatic
    fun withPlacementCallback(modifier: Modifier2, onPlaced: Callback): Modifier2 =
        SharedSymbols.observeLayout(modifier) { coordinates -> onPlaced.invoke(coordinates) } as Modifier2

    /**
     * Forwards to SubtitleSectionPage, like SubtitleSection above.
     */
    @JvmStatic
    fun SubtitleSectionScreen(section: SubtitleSection, snapshot: SettingsSnapshot, viewModel: PlayerViewModel2, requesters: FocusRequesters,
        style: SubtitleStyleState, onBack: Supplier2, composer: Composer, changed: Int) =
        SubtitleSectionPage(section, snapshot, viewModel, requesters, style, onBack, composer, changed)
}
