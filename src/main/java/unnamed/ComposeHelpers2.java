/*
 * Static helpers shared by Compose UI code. The plain functions do vector math, a least-squares
 * polynomial fit, status-line and comment-header parsing, packing and clamping of int ranges, and
 * velocity sample tracking. The rest either wrap state and effect creation or draw composable
 * screens, dialogs, surfaces and decorator providers. Every composable follows the same sequence:
 * start a restart group, fold each argument's change check into dirty bits, run the body or skip
 * to the group end, then give the restart scope a block that holds the original arguments. Values
 * are cached in composer slots through paired rememberedValue/updateRememberedValue calls, and
 * those calls must keep the same order from one composition to the next.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.net.ProtocolException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import okhttp3.Protocol;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class ComposeHelpers2 {
    /**
     * Sums the element-wise products over first's length, so second must be at least that long.
     * For example, [1,2]·[3,4] = 3 + 8 = 11. fitPolynomial uses this for every projection and
     * norm.
     */
    public static final float dotProduct(float[] first, float[] second) {
        int length = first.length;
        float sum = 0.0F;
        for (int i = 0; i < length; i++) {
            sum += first[i] * second[i];
        }
        return sum;
    }

    /**
     * Reads four values by index from the recyclerView styleable set. Defaults apply when an
     * attribute is absent: 1 for the two ints and false for the two booleans.
     */
    public static StyleAttributes readStyleAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        StyleAttributes attributes = new StyleAttributes();
        // Per the Android styling rules, defStyleAttr and defStyleRes supply values only where
        // attrs leaves an attribute unset.
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.recyclerView, defStyleAttr, defStyleRes);
        attributes.orientation = array.getInt(0, 1);
        attributes.spanCount = array.getInt(10, 1);
        attributes.reverseLayout = array.getBoolean(9, false);
        attributes.stackFromEnd = array.getBoolean(11, false);
        // Recycle must come after the last read. Reading a TypedArray after recycle is not
        // allowed, so any new read has to go above this line.
        array.recycle();
        return attributes;
    }

    /**
     * Maps a single-bit flag 1<<n, with n from 0 to 9, to n. For example, 64 becomes 6 and 512
     * becomes 9. Any other value, including 0 or a combination such as 3, fails with an IllegalArgumentException.
     */
    public static int flagToIndex(int type) {
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type != 8) {
                        if (type != 16) {
                            if (type != 32) {
                                if (type != 64) {
                                    if (type != 128) {
                                        if (type != 256) {
                                            if (type == 512) {
                                                return 9;
                                            }
                                            ArgumentChecks.fail(MiscUtils.concat("type needs to be >= FIRST and <= LAST, type=", type));
                                            return 0;
                                        }
                                        return 8;
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Every state made here uses MutationPolicy.DEFAULT. produceState, rememberUpdatedState and
     * the composables in this class all create their slot-held states through this method.
     */
    public static SnapshotMutableState mutableStateOf(Object value) {
        MutationPolicy policy = MutationPolicy.DEFAULT;
        return new SnapshotMutableState(value, policy);
    }

    // Accepts "HTTP/1.x", "ICY" and "SOURCETABLE" status lines.
    public static StatusLine parseStatusLine(String statusLine) throws ProtocolException {
        // Exactly one of three prefixes must match, or a ProtocolException is thrown. The prefix
        // decides where the three-digit code starts and which Protocol is reported.
        boolean http1 = StringUtils2.startsWith(statusLine, "HTTP/1.", false);
        Protocol protocol = Protocol.HTTP_1_0;
        Protocol http11 = Protocol.HTTP_1_1;
        int codeStart;
        if (http1) {
            int length = statusLine.length();
            // For an HTTP line such as "HTTP/1.1 200 OK", chars 0-7 are the version, char 8 must
            // be a space, and the code starts at index 9.
            codeStart = 9;
            if (length < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // Subtracting '0' turns the digit after "HTTP/1." into a number. Only 0, which keeps
            // HTTP_1_0, and 1, which selects HTTP_1_1, are accepted. Any other character, such as
            // '2' or a letter, throws.
            int minorVersion = statusLine.charAt(7) - 48;
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                protocol = http11;
            }
        } else if (StringUtils2.startsWith(statusLine, "ICY ", false)) {
            // "ICY " is four characters long, so the code starts at index 4 and the protocol stays
            // HTTP_1_0.
            codeStart = 4;
        } else {
            if (!StringUtils2.startsWith(statusLine, "SOURCETABLE ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // "SOURCETABLE " is twelve characters long, so the code starts at index 12. The line
            // is then reported as HTTP_1_1.
            codeStart = 12;
            protocol = http11;
        }
        int length = statusLine.length();
        // The status code is always exactly three characters, so a line that ends before codeStart
        // + 3 is rejected. For example, "ICY 20" is too short.
        int codeEnd = codeStart + 3;
        if (length < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        // A non-numeric code such as "2x0" gives null and throws. Only the three characters are
        // parsed, and anything after them is checked separately.
        Integer code = StringUtils2.toIntOrNull(statusLine.substring(codeStart, codeEnd));
        if (code == null) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int codeValue = code;
        String message;
        // After the code there must be either the end of the line, which gives an empty message,
        // or a space. "HTTP/1.1 200OK" is rejected.
        if (statusLine.length() > codeEnd) {
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // The message begins after the separating space, so "HTTP/1.1 200 OK" gives "OK" and
            // "ICY 200 " gives an empty string.
            message = statusLine.substring(codeStart + 4);
        } else {
            message = "";
        }
        // The second constructor argument is always 12 here, whatever the input.
        return new StatusLine(codeValue, 12, protocol, message);
    }

    // Least-squares polynomial fit (degree at most 2) using a QR decomposition.
    public static final void fitPolynomial(float[] x, float[] y, int sampleCount, float[] coefficients) {
        // An empty sample set is rejected through Validate.illegalArgument before any array is
        // sized.
        if (sampleCount == 0) {
            Validate.illegalArgument("At least one point must be provided");
        }
        int degree = 2;
        // The degree is capped at 2 and lowered so that it never needs more than sampleCount
        // points. One sample fits a constant and two samples fit a line, so each case has exactly
        // as many terms as points.
        if (2 >= sampleCount) {
            degree = sampleCount - 1;
        }
        int terms = degree + 1;
        // Builds the Vandermonde rows, with powers[j][i] = x[i]^j. Each power is built by
        // multiplying the previous row's entry by x[i] rather than calling pow.
        float[][] powers = new float[terms][];
        for (int i = 0; i < terms; i++) {
            powers[i] = new float[sampleCount];
        }
        for (int i = 0; i < sampleCount; i++) {
            powers[0][i] = 1.0F;
            for (int j = 1; j < terms; j++) {
                float power = powers[j - 1][i] * x[i];
                powers[j][i] = power;
            }
        }
        // The orthonormal rows and the upper-triangular matrix together form a QR decomposition of
        // the power rows. Each is sized terms by sampleCount or terms by terms.
        float[][] orthonormal = new float[terms][];
        for (int i = 0; i < terms; i++) {
            orthonormal[i] = new float[sampleCount];
        }
        float[][] upper = new float[terms][];
        for (int i = 0; i < terms; i++) {
            upper[i] = new float[terms];
        }
        // Gram-Schmidt: each power row is copied, then the projection onto every earlier
        // orthonormal row is removed from it. Because row has already been updated, each
        // projection is taken against the partly reduced vector, which is the modified form of the
        // process.
        for (int i = 0; i < terms; i++) {
            float[] row = orthonormal[i];
            float[] source = powers[i];
            System.arraycopy(source, 0, row, 0, sampleCount);
            for (int j = 0; j < i; j++) {
                float[] previous = orthonormal[j];
                float projection = dotProduct(row, previous);
                for (int k = 0; k < sampleCount; k++) {
                    row[k] -= previous[k] * projection;
                }
            }
            float norm = (float) Math.sqrt(dotProduct(row, row));
            // When the x values make the power rows nearly dependent, for example all samples
            // sharing one x, the residual norm is close to zero. Clamping it to 1e-6 keeps the
            // scaling finite instead of dividing by zero.
            if (norm < 1e-06F) {
                norm = 1e-06F;
            }
            float inverse = 1.0F / norm;
            for (int j = 0; j < sampleCount; j++) {
                row[j] *= inverse;
            }
            float[] upperRow = upper[i];
            for (int j = 0; j < terms; j++) {
                // Entry j of the upper row is the dot product of the orthonormal row i with power
                // row j, and entries left of the diagonal are zero. These are the R entries used
                // by the back-substitution.
                upperRow[j] = j < i ? 0.0F : dotProduct(row, powers[j]);
            }
        }
        // Back-substitution from the highest term down: coefficients[i] = (q_i·y − Σ_{j>i}
        // R[i][j]·coefficients[j]) / R[i][i]. The coefficients array must hold degree+1 entries,
        // with index 0 as the constant term. For example, x={0,1} and y={1,3} give coefficients 1
        // then 2, that is y = 1 + 2x.
        for (int i = degree; -1 < i; i--) {
            float value = dotProduct(orthonormal[i], y);
            float[] upperRow = upper[i];
            int next = i + 1;
            // For the top term, next exceeds degree and nothing is subtracted. For lower terms,
            // the inner loop walks j from degree down to i+1 and uses only coefficients already
            // solved.
            if (next <= degree) {
                int j = degree;
                while (true) {
                    value -= upperRow[j] * coefficients[j];
                    if (j == next) {
                        break;
                    }
                    j--;
                }
            }
            coefficients[i] = value / upperRow[i];
        }
    }

    /**
     * Uses two consecutive composer slots. The first holds the state, created once from
     * initialValue. The second holds the coroutine block, rebuilt whenever the producer instance
     * changes. The block goes to launchedEffect together with key1 and key2. Later calls ignore
     * initialValue and return the same state object.
     */
    public static final MutableState produceState(Object initialValue, Object key1, Object key2, Function2 producer,
            Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        EmptyToken empty = ComposerEmptyValue.EMPTY;
        // EMPTY marks a slot that has never been written, which is the first composition at this
        // position. Only then is a new state stored.
        if (remembered == empty) {
            remembered = mutableStateOf(initialValue);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        // changedInstance compares the producer by reference. A new lambda instance therefore
        // replaces the cached block even when it behaves the same way.
        boolean producerChanged = composer.changedInstance(producer);
        Object block = composer.rememberedValue();
        if (producerChanged || block == empty) {
            block = new ProduceStateCoroutine(producer, state, null, 2);
            composer.updateRememberedValue(block);
        }
        // The keys, not the block, go to launchedEffect. collectAsState passes the flow and the
        // context as these keys.
        Effects.launchedEffect(key1, key2, (Function2) block, composer);
        return state;
    }

    /**
     * Parses a comment header as a vendor string followed by a count of length-prefixed UTF-8
     * strings, and returns them tagged 29. When hasHeader is set, the header must be type 3, and a
     * mismatch throws rather than returning false.
     */
    public static VorbisComments readTypedArray(BitReader reader, boolean hasHeader, boolean hasFramingBit) throws ParserException {
        int i = 0;
        if (hasHeader) {
            expectHeaderType(3, reader, false);
        }
        // Skips the vendor string.
        readLengthPrefixedString(reader);
        // The count is a 32-bit little-endian unsigned value read into a long, so values up to
        // 0xFFFFFFFF arrive without going negative.
        long count = reader.readLittleEndianUnsignedInt();
        // Every comment starts with a 4-byte length, so the count cannot exceed a quarter of the remaining bytes.
        if (count > reader.bytesLeft() / 4L) {
            throw ParserException.createMalformed("comment count exceeds data: " + count, null);
        }
        // The bound check above is what keeps the array size within the remaining data. A count
        // larger than a quarter of bytesLeft never reaches this allocation.
        String[] comments = new String[(int) count];
        for (; i < count; i++) {
            comments[i] = readLengthPrefixedString(reader);
        }
        // When framing is expected, the low bit of the next byte must be 1. A byte such as 0x00 or
        // 0x02 throws. Without hasFramingBit, no byte is read.
        if (hasFramingBit && (reader.readUnsignedByte() & 1) == 0) {
            throw ParserException.createMalformed("framing bit expected to be set", null);
        }
        return new VorbisComments(comments);
    }

    /**
     * Reads a 32-bit little-endian length and then that many bytes as UTF-8. The length is checked
     * against bytesLeft first, so a length that exceeds the data fails with a ParserException
     * before any read. The vendor string and every comment use this layout.
     */
    private static String readLengthPrefixedString(BitReader reader) throws ParserException {
        long length = reader.readLittleEndianUnsignedInt();
        if (length > reader.bytesLeft()) {
            throw ParserException.createMalformed("string length exceeds data: " + length, null);
        }
        return reader.readString((int) length, StandardCharsets.UTF_8);
    }

    /**
     * Applies the NodeInitLambda(18) step to the node being composed, with Unit as the value.
     * SettingsSection calls it after the measure policy, locals and key hash setters and before
     * the modifier setter.
     */
    public static final void initNode(Composer composer) {
        composer.apply(Unit.INSTANCE, new NodeInitLambda(18));
    }

    /**
     * The state is created once per slot, but every call writes the latest value into it. Anyone
     * holding the returned object, such as a running effect, reads the value from the most recent
     * composition without being restarted.
     */
    public static final MutableState rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY) {
            remembered = mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        return state;
    }

    /**
     * When the item's selector string parses as an int and every element's string does too,
     * returns how many elements have a smaller number, which is a sorted insertion position. For
     * example, keys "1","5","9" with an item keyed "6" give 2. In every other case it falls back
     * to list.indexOf(item).
     */
    public static int findInsertionIndex(Object item, List list, SuspendFunction selector) {
        Integer number = StringUtils2.toIntOrNull((String) selector.invoke(item));
        if (number != null) {
            // A single element whose key does not parse switches to indexOf for the whole list.
            if (!list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (StringUtils2.toIntOrNull((String) selector.invoke(iterator.next())) == null) {
                        return list.indexOf(item);
                    }
                }
            }
            // An empty list always gives 0, the only possible position.
            boolean empty = list.isEmpty();
            int count = 0;
            if (empty) {
                return 0;
            }
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Integer.parseInt cannot fail here because the loop above already checked that
                // every key parses. The ++count < 0 test catches int overflow and reports it
                // through throwCountOverflow.
                if (Integer.parseInt((String) selector.invoke(iterator.next())) < number.intValue() && ++count < 0) {
                    ListUtils2.throwCountOverflow();
                    throw null;
                }
            }
            return count;
        }
        return list.indexOf(item);
    }

    /**
     * Outside insertion, the setter runs only when the value differs from the one cached in this
     * slot by CommonUtils.areEqual. While a node is being inserted, the value is always stored and
     * applied. SettingsSection calls this once per node property, in a fixed order.
     */
    public static final void setIfChanged(Function2 setter, Composer composer, Object value) {
        if (!composer.inserting && CommonUtils.areEqual(composer.rememberedValue(), value)) {
            return;
        }
        composer.updateRememberedValue(value);
        composer.apply(value, setter);
    }

    /**
     * Wraps block in a SnapshotFlowBody and returns it as a BlockFlow tagged 4. Nothing runs until
     * that flow is collected.
     */
    public static final BlockFlow snapshotFlow(Function0 block) {
        SnapshotFlowBody body = new SnapshotFlowBody(block, null);
        return new BlockFlow(4, body);
    }

    /**
     * The computed spacing is the font size in pixels, divided by metrics.scale, times just under
     * 0.075, rounded up to a multiple of 4. For example, 40 px at scale 1 gives 2.99… → 0.75 →
     * ceil 1 → 4. The result is never less than Dimens.smallSpacing because of the maxOf with
     * minimumDp.
     */
    public static final float textSpacing(TextMetrics metrics, Composer composer, int changed) {
        float minimum = Dimens.smallSpacing;
        Dp minimumDp = new Dp(minimum);
        float computed = (float) Math.ceil(TextUnits.toPx(metrics.fontSize, composer) / metrics.scale * 0.07499999F / 4.0F) * 4.0F;
        return ((Dp) Comparisons.maxOf(minimumDp, new Dp(computed))).value;
    }

    /**
     * Defers building the added modifier to composition time through CommonUtils.composed and
     * SimpleLambda(15).
     */
    public static final Modifier composedWithDefaults(Modifier modifier) {
        return CommonUtils.composed(modifier, new SimpleLambda(15));
    }

    /**
     * A header is one type byte followed by six fixed ASCII bytes, hence the minimum of 7 bytes.
     * With quiet set, a failure returns false instead of throwing. Bytes are consumed up to the
     * first mismatch and the reader is not rewound, so callers should not retry on the same
     * reader.
     */
    public static boolean expectHeaderType(int headerType, BitReader reader, boolean quiet) throws ParserException {
        if (reader.bytesLeft() < 7) {
            if (!quiet) {
                throw ParserException.createMalformed("too short header: " + reader.bytesLeft(), null);
            }
        } else if (reader.readUnsignedByte() != headerType) {
            if (!quiet) {
                throw ParserException.createMalformed("expected header type " + Integer.toHexString(headerType), null);
            }
        } else {
            // The header type is followed by the ASCII characters "vorbis".
            if (reader.readUnsignedByte() == 118 && reader.readUnsignedByte() == 111 && reader.readUnsignedByte() == 114
                    && reader.readUnsignedByte() == 98 && reader.readUnsignedByte() == 105
                    && reader.readUnsignedByte() == 115) {
                return true;
            }
            if (!quiet) {
                throw ParserException.createMalformed("expected characters 'vorbis'", null);
            }
        }
        return false;
    }

    // Collects visible, scrollable descendants together with their nesting depth.
    public static final void findScrollCandidates(SemanticsNode node, int depth, CandidateCollector collector) {
        MutableVector stack = new MutableVector(new SemanticsNode[16]);
        List children = node.getChildren(false, false);
        while (true) {
            // Children are appended to the end and popped from the end, so the last child is
            // visited first.
            stack.addAll(stack.size, children);
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return;
                }
                size--;
                SemanticsNode child = (SemanticsNode) stack.removeAt(size);
                boolean hidden = child.isHidden();
                SemanticsConfig config = child.unmergedConfig;
                PropertyMap properties = config.properties;
                if (!hidden && !properties.contains(SemanticsProperties.INVISIBLE_TO_USER)) {
                    Invalidator coordinates = child.findCoordinator();
                    if (coordinates == null) {
                        // Every visible semantics node reached here must be attached to a
                        // coordinator; otherwise the walk stops with an IllegalStateException.
                        throw UiFactories.illegalState("Expected semantics node to have a coordinator.");
                    }
                    IntRange2 bounds = LayoutUtils.roundToIntRect(LayoutUtils.boundsInWindow(coordinates, true));
                    // Bounds are rounded to whole pixels in window coordinates. A node rounding to
                    // zero width or height, such as 10.2..10.4, is skipped along with its subtree.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        SemanticsPropertyKey scrollByKey = SemanticsActions.SCROLL_BY;
                        Object action = config.properties.getOrNull(scrollByKey);
                        Object range = null;
                        if (action == null) {
                            action = null;
                        }
                        Function2 scrollBy = (Function2) action;
                        Object rangeValue = properties.getOrNull(SemanticsProperties.VERTICAL_SCROLL_AXIS_RANGE);
                        if (rangeValue != null) {
                            range = rangeValue;
                        }
                        ScrollAxisRange axisRange = (ScrollAxisRange) range;
                        // The range's maxValue is a function, read at this moment. A scrollable
                        // whose current maximum is 0, meaning it cannot scroll yet, is not
                        // collected.
                        if (scrollBy != null && axisRange != null && ((Number) axisRange.maxValue.invoke()).floatValue() > 0.0F) {
                            int childDepth = 1 + depth;
                            collector.add(new ScrollCandidate(child, childDepth, bounds, coordinates));
                            // The recursion covers the candidate's subtree with the deeper depth.
                            // The continue keeps this loop from also pushing those children, which
                            // would visit them twice at the wrong depth.
                            findScrollCandidates(child, childDepth, collector);
                            continue;
                        }
                        // Leaving the inner loop takes control back to the outer loop, which
                        // appends these children to the stack and resumes popping. For example,
                        // plain A containing scrollable B: A is popped, [B] is pushed, and B is
                        // then collected at depth+1.
                        children = child.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Shows the priority sheet. Four slot-held values back it: a priority list built from
     * preferences on first composition only, a saving flag, an error holder and a coroutine scope.
     * Later changes to preferences do not reset the edited list. Dismissal goes through a cached
     * DismissHandler.
     */
    public static final void VideoVersionPriorityDialog(VideoPreferences preferences, Function2 store,
            SheetState sheetState, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-903107034);
        // Each argument gets a 3-bit slot: bit value 4 (changed) or 2 (same) for preferences, then
        // 32/16, 256/128 and 2048/1024 for the next three arguments.
        int dirty = changed | (composer.changedInstance(preferences) ? 4 : 2) | (composer.changedInstance(store) ? 32 : 16)
                | (composer.changedInstance(sheetState) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        // The mask selects bit 0 and the 'same' bit of each slot. The result equals 1170 only when
        // all four arguments are known to be unchanged, which lets the composer skip the body. For
        // example, a changed store clears bit 16, so the value differs and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object priorities = composer.rememberedValue();
            EmptyToken empty = ComposerEmptyValue.EMPTY;
            if (priorities == empty) {
                // VideoPriorities.from runs once, when the slot is first filled. Recompositions
                // reuse the stored state.
                priorities = mutableStateOf(VideoPriorities.from(preferences));
                composer.updateRememberedValue(priorities);
            }
            MutableState priorityState = (MutableState) priorities;
            Object saving = composer.rememberedValue();
            if (saving == empty) {
                saving = mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(saving);
            }
            MutableState savingState = (MutableState) saving;
            Object error = composer.rememberedValue();
            if (error == empty) {
                // The error state starts as null. PriorityListContent receives it along with the
                // other slot-held states.
                error = mutableStateOf(null);
                composer.updateRememberedValue(error);
            }
            MutableState errorState = (MutableState) error;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Effects.createCompositionScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            String saveFailed = LocalizedStrings.localized("\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", "Unable to save; try again", composer);
            String title = LocalizedStrings.localized("\u89c6\u9891\u7248\u672c\u4f18\u5148\u7ea7", "Video version priority", composer);
            // The handler slot is refreshed only when onDismiss's slot reports a change, bit value
            // 2048, or on first use.
            boolean dismissChanged = (dirty & 0x1c00) == 2048;
            Object handler = composer.rememberedValue();
            if (dismissChanged || handler == empty) {
                handler = new DismissHandler(onDismiss, savingState, 0);
                composer.updateRememberedValue(handler);
            }
            // The title, the cached handler and the remembered content lambda go to TitledSheet.
            // The content lambda captures every state plus the saveFailed text, so it can report a
            // failed save.
            TitledSheet(title, (Function0) handler, ComposableLambdas.rememberComposableLambda(919617380,
                    new PriorityListContent(sheetState, priorityState, savingState, errorState, scope, store, onDismiss, saveFailed, 10),
                    composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the original arguments and changed flags, so a later
            // recomposition of this scope can rerun the function with the same inputs.
            restartScope.block = new VideoPriorityDialogRestarter(preferences, store, sheetState, onDismiss, changed, 0);
        }
    }

    /**
     * Unboxes the state's value. A null or non-Boolean value fails with the usual unboxing or cast
     * exception.
     */
    public static final boolean stateBooleanValue(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Shows a delete confirmation sheet keyed by the resource's id. onDismiss is not part of the
     * dirty bits, so a new onDismiss alone does not make the body run.
     */
    public static final void DeleteResourceDialog(Resource resource, Function0 onDismiss, Function0 onConfirm,
            Composer composer, int changed) {
        composer.startRestartGroup(211467809);
        int dirty = (composer.changedInstance(resource) ? 4 : 2) | changed | (composer.changedInstance(onConfirm) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // A new resource id replaces the remembered sheet state. Each resource therefore gets
            // a fresh sheet state rather than inheriting the previous one's.
            boolean idChanged = composer.changed(resource.id);
            Object remembered = composer.rememberedValue();
            if (idChanged || remembered == ComposerEmptyValue.EMPTY) {
                remembered = new SheetState(true);
                composer.updateRememberedValue(remembered);
            }
            SheetState sheetState = (SheetState) remembered;
            // onDismiss goes to the back handler here and to the sheet content below, so back and
            // the content's own dismiss action end in the same callback.
            BackHandlers.backHandler(false, onDismiss, composer, 48, 1);
            // The sheet id is "delete-resource:" followed by the id, so sheets for different
            // resources stay distinct.
            SheetHost.sheet(StringConcat.concat("delete-resource:", resource.id), sheetState, "cancel", false,
                    ComposableLambdas.rememberComposableLambda(629068664,
                            new DeleteConfirmContent(resource, onConfirm, onDismiss, 24), composer),
                    composer, 25024, 8);
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DeleteDialogRestarter(resource, onDismiss, onConfirm, changed);
        }
    }

    /**
     * Collects the view models' flows into states and keeps many UI flags in slots. From these it
     * derives the list to show, the selected resource, whether the screen is active and the
     * transfer status, and then hosts everything in the "resources" sheet. onClose is used only by
     * the restart block. Every rememberedValue call below owns a fixed slot, so new cached values
     * must be added in a stable position.
     */
    public static final void ResourcesScreen(ResourcesViewModel viewModel, SheetState sheetState, Function0 onClose,
            SuspendFunction onSelect, Function0 onAdd, Function0 onImport, SuspendFunction onRename,
            SuspendFunction onDelete, DownloadsViewModel downloads, SuspendFunction onDownload, Composer composer,
            int changed) {
        composer.startRestartGroup(-412278183);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(sheetState) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 2048 : 1024) | (composer.changedInstance(onAdd) ? 16384 : 8192)
                | (composer.changedInstance(onImport) ? 131072 : 65536) | (composer.changedInstance(onRename) ? 1048576 : 524288)
                | (composer.changedInstance(onDelete) ? 8388608 : 4194304)
                | (composer.changedInstance(downloads) ? 67108864 : 33554432)
                | (composer.changedInstance(onDownload) ? 536870912 : 268435456);
        // The mask picks the 'same' bit of each used argument slot plus bit 0. Any argument whose
        // check set the 'changed' value instead makes the comparison differ and runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492413) != 306783250)) {
            State resources = StateCollectors.collectAsState(viewModel.resources, composer, 0);
            MutableState hiddenResources = StateCollectors.collectAsState(viewModel.hiddenResources, composer, 0);
            MutableState showHidden = StateCollectors.collectAsState(viewModel.showHidden, composer, 0);
            MutableState refreshing = StateCollectors.collectAsState(viewModel.refreshing, composer, 0);
            MutableState message = StateCollectors.collectAsState(viewModel.message, composer, 0);
            State statuses = StateCollectors.collectAsState(viewModel.statuses, composer, 0);
            MutableState progress = StateCollectors.collectAsState(viewModel.progress, composer, 0);
            State items = StateCollectors.collectAsState(downloads.items, composer, 0);
            MutableState selection = StateCollectors.collectAsState(downloads.selection, composer, 0);
            boolean itemsChanged = composer.changed((List) items.getValue());
            Object rememberedUnlocked = composer.rememberedValue();
            EmptyToken empty = ComposerEmptyValue.EMPTY;
            // The unlocked list holds download items that are neither archived nor locked. It is
            // rebuilt only when the items list changes per composer.changed, or on first use.
            if (itemsChanged || rememberedUnlocked == empty) {
                ArrayList unlocked = new ArrayList<>();
                for (Object item : (List) items.getValue()) {
                    DownloadItem download = (DownloadItem) item;
                    if (!download.archived && !download.locked) {
                        unlocked.add(item);
                    }
                }
                composer.updateRememberedValue(unlocked);
                rememberedUnlocked = unlocked;
            }
            List unlockedItems = (List) rememberedUnlocked;
            boolean itemsChangedForLocked = composer.changed((List) items.getValue());
            Object rememberedLocked = composer.rememberedValue();
            // The same filter with locked required. Archived items never appear in either list.
            if (itemsChangedForLocked || rememberedLocked == empty) {
                ArrayList locked = new ArrayList<>();
                rememberedLocked = locked;
                for (Object item : (List) items.getValue()) {
                    DownloadItem download = (DownloadItem) item;
                    if (!download.archived && download.locked) {
                        locked.add(item);
                    }
                }
                composer.updateRememberedValue(rememberedLocked);
            }
            List lockedItems = (List) rememberedLocked;
            Object[] noInputs = new Object[0];
            Object showLockedInit = composer.rememberedValue();
            if (showLockedInit == empty) {
                showLockedInit = new InitialValueFactory(6);
                composer.updateRememberedValue(showLockedInit);
            }
            // Unlike the plain mutable states below, showLocked and selectedId go through
            // rememberSaveable, with initial values from InitialValueFactory. They have no inputs,
            // so nothing resets them except their own writes.
            MutableState showLocked = (MutableState) ComposeSupport.rememberSaveable(noInputs, (Function0) showLockedInit, composer, 48);
            Object[] noSelectionInputs = new Object[0];
            Object selectedIdInit = composer.rememberedValue();
            if (selectedIdInit == empty) {
                selectedIdInit = new InitialValueFactory(7);
                composer.updateRememberedValue(selectedIdInit);
            }
            MutableState selectedId = (MutableState) ComposeSupport.rememberSaveable(noSelectionInputs, (Function0) selectedIdInit, composer, 48);
            Object renamingValue = composer.rememberedValue();
            if (renamingValue == empty) {
                renamingValue = mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(renamingValue);
            }
            MutableState renaming = (MutableState) renamingValue;
            Object nameInputValue = composer.rememberedValue();
            if (nameInputValue == empty) {
                nameInputValue = mutableStateOf("");
                composer.updateRememberedValue(nameInputValue);
            }
            MutableState nameInput = (MutableState) nameInputValue;
            Object urlInputValue = composer.rememberedValue();
            if (urlInputValue == empty) {
                urlInputValue = mutableStateOf("");
                composer.updateRememberedValue(urlInputValue);
            }
            MutableState urlInput = (MutableState) urlInputValue;
            Object addingValue = composer.rememberedValue();
            if (addingValue == empty) {
                addingValue = mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(addingValue);
            }
            MutableState adding = (MutableState) addingValue;
            Object confirmingValue = composer.rememberedValue();
            if (confirmingValue == empty) {
                confirmingValue = mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(confirmingValue);
            }
            MutableState confirming = (MutableState) confirmingValue;
            Object pendingDeleteValue = composer.rememberedValue();
            if (pendingDeleteValue == empty) {
                pendingDeleteValue = mutableStateOf(null);
                composer.updateRememberedValue(pendingDeleteValue);
            }
            MutableState pendingDelete = (MutableState) pendingDeleteValue;
            Object pendingRenameValue = composer.rememberedValue();
            if (pendingRenameValue == empty) {
                pendingRenameValue = mutableStateOf(null);
                composer.updateRememberedValue(pendingRenameValue);
            }
            MutableState pendingRename = (MutableState) pendingRenameValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Effects.createCompositionScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            KeyboardController keyboard = Keyboards.current(composer);
            he1 density = (he1) composer.consume(CompositionLocals.LOCAL_DENSITY);
            float densityValue = density.getDensity();
            float fontScale = density.getFontScale();
            boolean densityChanged = composer.changed(densityValue) | composer.changed(fontScale);
            Object rememberedScroll = composer.rememberedValue();
            // A density or font-scale change creates a new scroll state, which starts from
            // position 0 again.
            ScrollState scrollState = (ScrollState) (densityChanged || rememberedScroll == empty
                    ? UiFactories.rememberScrollState(0, composer) : rememberedScroll);
            float baseUnit = Dimens.baseUnit;
            // Header height is 1.1 times the scroll state's maximum, converted to dp with the
            // current density.
            float headerHeight = Dimens.times(density.toDp(scrollState.getMaxValue()), 1.1F);
            List shownResources;
            // The hidden resources are shown only when both showLocked and showHidden are true.
            // Any other combination shows the normal list. The same pairing decides between the
            // locked and unlocked download lists.
            if ((Boolean) showLocked.getValue() && flagValue(showHidden)) {
                shownResources = (List) hiddenResources.getValue();
            } else {
                shownResources = (List) resources.getValue();
            }
            List shownItems = ((Boolean) showLocked.getValue()).booleanValue() && flagValue(showHidden) ? lockedItems : unlockedItems;
            boolean hasDescriptions = false;
            // hasDescriptions becomes true on the first non-blank description, and the loop stops
            // there.
            if (shownResources == null || !shownResources.isEmpty()) {
                for (Object resource : shownResources) {
                    String description = ((Resource) resource).description;
                    if (description != null && !StringChecks.isBlank(description)) {
                        hasDescriptions = true;
                        break;
                    }
                }
            }
            // Looks through the normal and hidden resources for the first id equal to selectedId.
            // A hidden match counts only while showHidden is on, so turning it off leaves selected
            // null for a hidden id.
            ArrayList allResources = Lists.plus((List) resources.getValue(), (List) hiddenResources.getValue());
            int size = allResources.size();
            int index = 0;
            Object match;
            while (true) {
                if (index >= size) {
                    match = null;
                    break;
                }
                match = allResources.get(index);
                index++;
                Resource candidate = (Resource) match;
                if (CommonUtils.areEqual(candidate.id, (String) selectedId.getValue())
                        && (!candidate.hidden || flagValue(showHidden))) {
                    break;
                }
            }
            Resource selected = (Resource) match;
            State lifecycleState = FlowStates.collectAsState(
                    ((LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_OWNER)).currentStateFlow(), composer, 0);
            boolean active;
            // The screen counts as active only while the sheet is visible and the lifecycle state
            // is RESUMED. This flag keys the effects below and gates the sheet's add action.
            if ((Boolean) composer.consume(SheetHost.LOCAL_VISIBLE) && (LifecycleState) lifecycleState.getValue() == LifecycleState.RESUMED) {
                active = true;
            } else {
                active = false;
            }
            TransferStatus status;
            if (selected != null) {
                // The status comes from the statuses map by the selected id. With no selection,
                // both status and phase stay null.
                status = (TransferStatus) MiscUtils.getValue(selected.id, (Map) statuses.getValue());
            } else {
                status = null;
            }
            TransferPhase phase;
            if (status != null) {
                phase = status.phase;
            } else {
                phase = null;
            }
            String statusText;
            // The two branches use different replace-group keys, so each branch keeps its own slot
            // contents when the phase switches.
            if (phase == TransferPhase.SWITCHING_ROUTE) {
                composer.startReplaceGroup(-1062252710);
                statusText = LocalizedStrings.localized("\u6b63\u5728\u5207\u6362\u7ebf\u8def\u2026", "Switching route\u2026", composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1062251110);
                statusText = LocalizedStrings.localized("\u6b63\u5728\u4fdd\u5b58\u5bc6\u7801\u2026", "Saving password\u2026", composer);
                composer.end(false);
            }
            String selectedKeyId;
            if (selected != null) {
                selectedKeyId = selected.id;
            } else {
                selectedKeyId = null;
            }
            ResourceKey selectedKey = selectedKeyId != null ? new ResourceKey(selectedKeyId) : null;
            // The disposable effect is keyed on the selected id, adding, renaming and active. A
            // change in any of them disposes the old SelectionDisposable and runs the new one.
            Object[] disposeKeys = new Object[4];
            disposeKeys[0] = selectedKey;
            disposeKeys[1] = (Boolean) adding.getValue();
            disposeKeys[2] = (Boolean) renaming.getValue();
            disposeKeys[3] = active;
            boolean selectedChanged = composer.changedInstance(selected);
            // When viewModel's slot already holds 4 (changed), the short-circuit skips the extra
            // changedInstance call.
            int viewModelBits = dirty & 0xe;
            boolean disposeChanged = selectedChanged | (viewModelBits == 4 | composer.changedInstance(viewModel));
            Object selectionDisposer = composer.rememberedValue();
            if (disposeChanged || selectionDisposer == empty) {
                selectionDisposer = new SelectionDisposable(17, selected, viewModel);
                composer.updateRememberedValue(selectionDisposer);
            }
            Effects.disposableEffectOnKeys(disposeKeys, (SuspendFunction) selectionDisposer, composer);
            String effectKeyId;
            if (selected != null) {
                effectKeyId = selected.id;
            } else {
                effectKeyId = null;
            }
            ResourceKey effectKey = effectKeyId != null ? new ResourceKey(effectKeyId) : null;
            Boolean activeKey = active;
            // The resume effect is rebuilt when viewModel, selected or active changes, and
            // launched with the selected id and active as keys.
            boolean resumeChanged = (viewModelBits == 4 | composer.changedInstance(viewModel)) | composer.changedInstance(selected)
                    | composer.changed(active);
            Object resumeEffect = composer.rememberedValue();
            if (resumeChanged || resumeEffect == empty) {
                resumeEffect = new ResumeEffect(viewModel, selected, active, null);
                composer.updateRememberedValue(resumeEffect);
            }
            Effects.launchedEffect(effectKey, activeKey, (Function2) resumeEffect, composer);
            boolean viewModelChanged = viewModelBits == 4 | composer.changedInstance(viewModel);
            Object viewModelDisposer = composer.rememberedValue();
            if (viewModelChanged || viewModelDisposer == empty) {
                viewModelDisposer = new FunctionAdapter(4, viewModel);
                composer.updateRememberedValue(viewModelDisposer);
            }
            Effects.disposableEffect(viewModel, (SuspendFunction) viewModelDisposer, composer);
            Boolean hiddenKey = flagValue(showHidden);
            // The mode-switch effect is rebuilt when any of these four state objects changes. Its
            // launch is keyed only on the current showHidden value, so it restarts when that value
            // flips.
            boolean modeChanged = composer.changed(showHidden) | composer.changed(showLocked) | composer.changed(hiddenResources)
                    | composer.changed(selectedId);
            Object modeEffect = composer.rememberedValue();
            if (modeChanged || modeEffect == empty) {
                modeEffect = new ModeSwitchEffect(showHidden, showLocked, hiddenResources, selectedId, adding, confirming, renaming, null);
                composer.updateRememberedValue(modeEffect);
            }
            Effects.launchedEffectOnKey((Function2) modeEffect, composer, hiddenKey);
            // The sheet's add action flag is true only when nothing is selected and the screen is
            // active. The dirty & 0x70 term passes on sheetState's change bits.
            SheetHost.sheet("resources", sheetState, "add", selected == null && active,
                    ComposableLambdas.rememberComposableLambda(-318538000,
                            new ResourcesContent(active, selected, viewModel, selectedId, scope, keyboard, headerHeight, showLocked,
                                    onSelect, showHidden, onImport, message, shownResources, shownItems, refreshing, scrollState,
                                    progress, hasDescriptions, selection, onDownload, pendingDelete, pendingRename, confirming,
                                    sheetState, adding, renaming, onAdd, onDelete, onRename, nameInput, urlInput, status,
                                    statusText),
                            composer),
                    composer, 0x61c6 | dirty & 0x70, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ResourcesScreenRestarter(viewModel, sheetState, onClose, onSelect, onAdd, onImport, onRename,
                    onDelete, downloads, onDownload, changed);
        }
    }

    /**
     * Same unboxing as stateBooleanValue. Null or non-Boolean values fail the same way.
     */
    public static final boolean flagValue(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void submitPendingInput(CoroutineScope scope, MutableState pendingInput, MutableState editing,
            MutableState confirming, MutableState busy, NavigationController navigator, KeyboardController keyboard, boolean flag) {
        // The pending value is read before it is cleared, so the launched task gets the input even
        // though the state is null from here on.
        String value = (String) pendingInput.getValue();
        pendingInput.setValue(null);
        Boolean off = Boolean.FALSE;
        // All three flags are reset before the launch, so the UI leaves its editing state right
        // away, before the save task runs.
        editing.setValue(off);
        confirming.setValue(off);
        busy.setValue(off);
        CommonUtils.launch(scope, null, null, new SaveInputTask(flag, value, navigator, keyboard, null), 3);
    }

    /**
     * Walks the layout node's modifier chain from its head and stops at the first
     * SemanticsModifierNode. Nodes and delegates are entered only when kind bit 8 is present. That
     * node, mergingEnabled, the layout node and its collapsed config build the result; an empty
     * SemanticsConfig is used when there is no collapsed config.
     */
    public static final SemanticsNode createSemanticsNode(PlaybackNode layoutNode, boolean mergingEnabled) {
        ModifierNode node = (ModifierNode) layoutNode.nodes.head;
        int aggregate = node.aggregateChildKindSet & 8;
        ModifierNode found = null;
        // aggregateChildKindSet says whether this node or any later one carries bit 8. A zero
        // skips the whole walk, and the same test later ends it early.
        if (aggregate != 0) {
            search: for (; node != null; node = node.child) {
                if ((node.kindSet & 8) != 0) {
                    ModifierNode current = node;
                    MutableVector stack = null;
                    while (current != null) {
                        if (current instanceof SemanticsModifierNode) {
                            found = current;
                            break search;
                        }
                        // Delegates are searched depth-first. The first matching delegate is
                        // followed directly without a stack. From the second one on, both the
                        // pending node and the delegate go onto a lazily created stack.
                        if ((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                            ModifierNode delegate = ((DelegatingNode) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 8) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector(new ModifierNode[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            // Exactly one matching delegate means current already points at it, so
                            // the loop goes on with it instead of popping from the stack.
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = NodeUtils.popOrNull(stack);
                    }
                }
                if ((node.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        ModifierNode semanticsNode = found.node;
        SemanticsConfig collapsed = layoutNode.collapsedSemantics();
        SemanticsConfig config = collapsed == null ? new SemanticsConfig() : collapsed;
        return new SemanticsNode(semanticsNode, mergingEnabled, layoutNode, config);
    }

    /**
     * Shows a titled sheet. Bit values 4/2, 32/16 and 256/128 mark title, onDismiss and content;
     * each is filled in only when the caller's changed flags leave that slot at zero. Content is
     * composed with IN_SHEET provided as true.
     */
    public static final void TitledSheet(String title, Function0 onDismiss, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(-1462976721);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        boolean imeVisible = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            InsetsHolder insets = ComposeSupport.imeInsets(composer);
            he1 density = (he1) composer.consume(CompositionLocals.LOCAL_DENSITY);
            // The keyboard counts as visible when the bottom IME inset is positive. A zero or
            // negative inset treats it as hidden.
            if (insets.current().bottom <= 0) {
                imeVisible = false;
            }
            // While the keyboard is showing, back closes the keyboard instead of the sheet.
            BackHandlers.backHandler(!imeVisible, onDismiss, composer, dirty & 0x70, 0);
            LocalProviders.provide(SheetLocals.IN_SHEET.provides(Boolean.TRUE), ComposableLambdas.rememberComposableLambda(860914671,
                    new TitledSheetContent(title, imeVisible, onDismiss, content), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TitledSheetRestarter(title, onDismiss, content, changed, 1);
        }
    }

    /**
     * Lays out a full-width column: the title text with smallSpacing above it, then content, in a
     * layout node built by hand. When bit 2 of defaults is set, the modifier's slot is marked with
     * 0x30 and the empty Modifier2 is used in its place.
     */
    public static final void SettingsSection(String title, Modifier modifier, ComposableContent content, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1079845766);
        int titleDirty = (composer.changed(title) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        int dirty;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = titleDirty | 0x30;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty = titleDirty | (composer.changed(modifier) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier2 emptyModifier = Modifier2.INSTANCE;
            if (modifierDefault != 0) {
                actualModifier = emptyModifier;
            }
            Modifier filled = Sizing.fillMaxWidth(actualModifier, 1.0F);
            dw3 policy = Columns.measurePolicy(Arrangements.TOP, UiConstants.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentSetMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutUtils.materializeModifier(composer, filled);
            // The node is created on insert and reused otherwise. The property setters must then
            // run in the order shown, since each setIfChanged owns the next slot.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(PlaybackNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            setIfChanged(UiConstants.SET_MEASURE_POLICY, composer, policy);
            setIfChanged(UiConstants.SET_LOCALS, composer, localMap);
            Integer hash = keyHash;
            setIfChanged(UiConstants.SET_KEY_HASH, composer, hash);
            initNode(composer);
            setIfChanged(UiConstants.SET_MODIFIER, composer, materialized);
            Texts.text(title, Effects.padding(emptyModifier, 0.0F, Dimens.smallSpacing, 0.0F, 0.0F, 13), 0L, 0L, 0L, null, 0L, 2,
                    false, 1, 0, null, ((Typography) composer.consume(TypographyLocals.LOCAL)).titleSmall, composer,
                    dirty & 0xe, 3120, 55292);
            // Shifts content's change bits from the 0x380 slot down to 0x70, which matches
            // content's second parameter. The 6 marks the scope argument.
            Integer contentChanged = dirty >> 3 & 0x70 | 6;
            content.invoke(ColumnScopeImpl.INSTANCE, composer, contentChanged);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SettingsSectionRestarter(title, actualModifier, content, changed, defaults, 4);
        }
    }

    /**
     * Resolves default arguments (long click null, enabled true, medium shape for every state, no
     * glow, and a remembered interaction source), then picks shape, colors, scale, border and glow
     * from pressed and focused state. The order of precedence is pressed and enabled, then focused
     * and enabled, then focused and disabled, then enabled, then disabled. The result is drawn by
     * Surfaces.surfaceImpl.
     */
    public static final void ClickableSurface(Function0 onClick, Modifier modifier, Function0 onLongClick, boolean enabled,
            ClickableSurfaceShape shape, ClickableSurfaceColors colors, ClickableSurfaceScale scale,
            ClickableSurfaceBorder border, ClickableSurfaceGlow glow, MutableInteractionSource interactionSource,
            ComposableContent content, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-760788112);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // defaults is a bit set of omitted arguments: 4 long click, 8 enabled, 0x10 the constant
        // 0F slot, 0x20 shape, 0x200 glow and 0x400 interaction source.
        int longClickDefault = defaults & 4;
        Function0 longClick;
        if (longClickDefault != 0) {
            dirty |= 0x180;
            longClick = onLongClick;
        } else if ((changed & 0x180) == 0) {
            longClick = onLongClick;
            dirty |= composer.changedInstance(onLongClick) ? 256 : 128;
        } else {
            longClick = onLongClick;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(0.0F) ? 16384 : 8192;
        }
        ClickableSurfaceShape actualShape;
        if ((0x30000 & changed) == 0) {
            int shapeBits;
            if ((defaults & 0x20) == 0) {
                actualShape = shape;
                if (composer.changed(shape)) {
                    shapeBits = 131072;
                } else {
                    shapeBits = 65536;
                }
            } else {
                actualShape = shape;
                shapeBits = 65536;
            }
            dirty |= shapeBits;
        } else {
            actualShape = shape;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(colors) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(scale) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(border) ? 67108864 : 33554432;
        }
        ClickableSurfaceGlow actualGlow;
        if ((changed & 0x30000000) == 0) {
            int glowBits;
            if ((defaults & 0x200) == 0) {
                actualGlow = glow;
                if (composer.changed(glow)) {
                    glowBits = 536870912;
                } else {
                    glowBits = 268435456;
                }
            } else {
                actualGlow = glow;
                glowBits = 268435456;
            }
            dirty |= glowBits;
        } else {
            actualGlow = glow;
        }
        int sourceDefault = defaults & 0x400;
        int dirty1;
        if (sourceDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(interactionSource) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(content) ? 32 : 16;
        }
        MutableInteractionSource actualSource;
        // Two dirty words are checked. The body is skipped only when every slot in both is known
        // to be unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.startDefaults();
            // When the caller reports defaults as already applied and the composer does not call
            // them invalid, the defaults group is skipped and the incoming values stand. The shape
            // and glow slots are still cleared when those arguments were defaulted, just as on the
            // computed path.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                actualSource = interactionSource;
                dirty = (defaults & 0x200) != 0 ? dirty & 0x8fffffff : dirty;
            } else {
                if (longClickDefault != 0) {
                    longClick = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x20) != 0) {
                    ShapeSet defaultShape = ((ShapeTheme) composer.consume(ShapeLocals.LOCAL_SHAPES)).medium;
                    actualShape = new ClickableSurfaceShape(defaultShape, defaultShape, defaultShape, defaultShape, defaultShape);
                    // Clearing bits 0x70000 drops shape's change slot, because the default shape
                    // is computed here rather than passed by the caller.
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x200) != 0) {
                    Glow none = Glow.NONE;
                    actualGlow = new ClickableSurfaceGlow(none, none, none);
                    // 0x8fffffff clears bits 28 to 30, which form glow's slot, for the same
                    // reason.
                    dirty = 0x8fffffff & dirty;
                }
                if (sourceDefault != 0) {
                    actualSource = null;
                } else {
                    actualSource = interactionSource;
                }
            }
            composer.endDefaults();
            MutableInteractionSource source;
            // With no source passed in, one is remembered in its own replace group. The other
            // branch opens an empty group with a different key, so switching between them keeps
            // slots aligned.
            if (actualSource == null) {
                composer.startReplaceGroup(-95518069);
                Object remembered = composer.rememberedValue();
                source = (MutableInteractionSource) (remembered == ComposerEmptyValue.EMPTY
                        ? UiFactories.rememberInteractionSource(composer) : remembered);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-972913204);
                composer.end(false);
                source = actualSource;
            }
            State focused = NodeUtils.collectIsFocusedAsState(source, composer, 0);
            State pressed = InteractionStates.collectIsPressedAsState(source, composer, 0);
            int[] stateFlags = Surfaces.stateFlags;
            // Click handling is added first, then focusability on the same source, then semantics
            // with merging on. This gives the clickable element, focus and the semantics one
            // shared interaction source.
            Modifier surfaceModifier = SemanticsModifiers.semantics(CommonUtils.focusable(
                    LayoutUtils.thenElement(modifier, new ClickHandlingElement(2, source, longClick, onClick, enabled)), source, 1),
                    true, new ClickSemantics(enabled, onClick, longClick, 4));
            boolean focusedForShape = (Boolean) focused.getValue();
            Shape resolvedShape = ((Boolean) pressed.getValue()).booleanValue() && enabled ? actualShape.pressedShape
                    : focusedForShape && enabled ? actualShape.focusedShape
                    : focusedForShape && !enabled ? actualShape.focusedDisabledShape
                    : enabled ? actualShape.shape : actualShape.disabledShape;
            boolean focusedForContainer = (Boolean) focused.getValue();
            long containerColor;
            // Container color has no focused-disabled variant: a disabled surface uses
            // disabledContainerColor even while focused.
            if ((Boolean) pressed.getValue() && enabled) {
                containerColor = colors.pressedContainerColor;
            } else if (focusedForContainer && enabled) {
                containerColor = colors.focusedContainerColor;
            } else if (enabled) {
                containerColor = colors.containerColor;
            } else {
                containerColor = colors.disabledContainerColor;
            }
            boolean focusedForContent = (Boolean) focused.getValue();
            long contentColor;
            if ((Boolean) pressed.getValue() && enabled) {
                contentColor = colors.pressedContentColor;
            } else {
                contentColor = focusedForContent && enabled ? colors.focusedContentColor
                        : enabled ? colors.contentColor : colors.disabledContentColor;
            }
            boolean focusedForScale = (Boolean) focused.getValue();
            float resolvedScale = ((Boolean) pressed.getValue()).booleanValue() && enabled ? scale.pressedScale
                    : focusedForScale && enabled ? scale.focusedScale
                    : focusedForScale && !enabled ? scale.focusedDisabledScale
                    : enabled ? scale.scale : scale.disabledScale;
            boolean focusedForBorder = (Boolean) focused.getValue();
            Border resolvedBorder = ((Boolean) pressed.getValue()).booleanValue() && enabled ? border.pressedBorder
                    : focusedForBorder && enabled ? border.focusedBorder
                    : focusedForBorder && !enabled ? border.focusedDisabledBorder
                    : enabled ? border.border : border.disabledBorder;
            boolean focusedForGlow = (Boolean) focused.getValue();
            boolean pressedForGlow = (Boolean) pressed.getValue();
            Surfaces.surfaceImpl(surfaceModifier, false, enabled, resolvedShape, containerColor, contentColor, resolvedScale,
                    resolvedBorder,
                    enabled ? pressedForGlow ? actualGlow.pressedGlow : focusedForGlow ? actualGlow.focusedGlow : actualGlow.glow
                            : Glow.NONE,
                    source, content, composer, dirty >> 3 & 0x380 | 0x30 | dirty << 15 & 0x70000000, dirty1 & 0x70);
        } else {
            composer.skipToGroupEnd();
            actualSource = interactionSource;
        }
        Recomposer restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ClickableSurfaceRestarter(onClick, modifier, longClick, enabled, actualShape, colors, scale,
                    border, actualGlow, actualSource, content, changed, changed1, defaults);
        }
    }

    /**
     * A surface without its own restart group. Bit 4 of defaults replaces the shape with
     * CommonUtils.defaultShape and bit 8 builds default colors. Content color and the current
     * absolute tonal elevation are provided to SurfaceContent; adding 0 leaves the elevation
     * unchanged.
     */
    public static final void NonInteractiveSurface(Modifier modifier, Shape shape, NonInteractiveSurfaceColors colors,
            ComposableContent content, Composer composer, int defaults) {
        if ((defaults & 4) != 0) {
            Border defaultBorder = SurfaceDefaults.border;
            shape = CommonUtils.defaultShape;
        }
        NonInteractiveSurfaceColors actualColors = (defaults & 8) != 0 ? SurfaceDefaults.colors(0L, 0L, composer, 384, 3) : colors;
        ec5[] values = new ec5[2];
        Border border = SurfaceDefaults.border;
        Glow glow = SurfaceDefaults.glow;
        ProvidableLocal elevationLocal = Surfaces.LocalAbsoluteTonalElevation;
        float elevation = ((Dp) composer.consume(elevationLocal)).value + 0.0F;
        ProvidableLocal contentColorLocal = ContentColorLocals.LOCAL;
        long contentColor = actualColors.contentColor;
        values[0] = contentColorLocal.provides(new Color(contentColor));
        values[1] = elevationLocal.provides(new Dp(elevation));
        LocalProviders.provideAll(values, ComposableLambdas.rememberComposableLambda(2067745999,
                new SurfaceContent(actualColors, modifier, shape, glow, border, content, 0), composer), composer, 56);
    }

    /**
     * The selectable variant of ClickableSurface. It uses a remembered interaction source every
     * time, and its semantics carry selected and enabled. Shape, colors, border and glow are
     * resolved in this order for an enabled surface: selected and pressed, selected and focused,
     * selected, pressed, focused, plain. A disabled one uses selected and focused, selected,
     * focused, then the disabled value.
     */
    public static final void SelectableSurface(boolean selected, Function0 onClick, Modifier modifier, boolean enabled,
            SelectableSurfaceShape shape, SelectableSurfaceColors colors, SelectableSurfaceScale scale,
            SelectableSurfaceBorder border, SelectableSurfaceGlow glow, ComposableContent content, Composer composer,
            int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1686649872);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(0.0F) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(shape) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(colors) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(scale) ? 67108864 : 33554432;
        }
        SelectableSurfaceBorder actualBorder;
        if ((0x30000000 & changed) == 0) {
            int borderBits;
            if ((defaults & 0x200) == 0) {
                actualBorder = border;
                if (composer.changed(border)) {
                    borderBits = 536870912;
                } else {
                    borderBits = 268435456;
                }
            } else {
                actualBorder = border;
                borderBits = 268435456;
            }
            dirty |= borderBits;
        } else {
            actualBorder = border;
        }
        // Glow is the first argument in the second dirty word: 4 if changed, otherwise 2. A
        // defaulted glow always gets 2.
        int dirty1;
        SelectableSurfaceGlow actualGlow;
        if ((changed1 & 6) == 0) {
            int glowBits = 2;
            if ((defaults & 0x400) == 0) {
                actualGlow = glow;
                if (composer.changed(glow)) {
                    glowBits = 4;
                }
            } else {
                actualGlow = glow;
            }
            dirty1 = changed1 | glowBits;
        } else {
            actualGlow = glow;
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(null) ? 32 : 16;
        }
        int dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (composer.changedInstance(content) ? 256 : 128) : dirty1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (defaults & 0x200) != 0 ? dirty & 0x8fffffff : dirty;
                if ((defaults & 0x400) != 0) {
                    // Clearing bits 0xe drops glow's slot in the second word, because defaulted
                    // glow is built here.
                    dirty2 &= ~0xe;
                }
            } else {
                if ((defaults & 0x200) != 0) {
                    Border none = Border.NONE;
                    actualBorder = new SelectableSurfaceBorder(none, none, none, none, none, none, none, none, none, none);
                    dirty &= 0x8fffffff;
                }
                if ((defaults & 0x400) != 0) {
                    Glow none = Glow.NONE;
                    actualGlow = new SelectableSurfaceGlow(none, none, none, none, none, none);
                    dirty2 &= ~0xe;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(-163190677);
            Object remembered = composer.rememberedValue();
            MutableInteractionSource source = (MutableInteractionSource) (remembered == ComposerEmptyValue.EMPTY
                    ? UiFactories.rememberInteractionSource(composer) : remembered);
            composer.end(false);
            State focused = NodeUtils.collectIsFocusedAsState(source, composer, 0);
            State pressed = InteractionStates.collectIsPressedAsState(source, composer, 0);
            int[] stateFlags = Surfaces.stateFlags;
            Modifier surfaceModifier = SemanticsModifiers.semantics(CommonUtils.focusable(
                    LayoutUtils.thenElement(modifier, new ClickHandlingElement(2, source, null, onClick, enabled)), source, 1),
                    true, new SelectableSemantics(selected, enabled, onClick));
            boolean focusedForShape = (Boolean) focused.getValue();
            boolean pressedForShape = (Boolean) pressed.getValue();
            Shape resolvedShape = enabled && selected && pressedForShape ? shape.pressedSelectedShape
                    : enabled && selected && focusedForShape ? shape.focusedSelectedShape
                    : enabled && selected ? shape.selectedShape
                    : enabled && pressedForShape ? shape.pressedShape
                    : enabled && focusedForShape ? shape.focusedShape
                    : enabled ? shape.shape
                    : !enabled && selected && focusedForShape ? shape.focusedSelectedDisabledShape
                    : !enabled && selected ? shape.selectedDisabledShape
                    : !enabled && focusedForShape ? shape.focusedDisabledShape : shape.disabledShape;
            boolean focusedForContainer = (Boolean) focused.getValue();
            boolean pressedForContainer = (Boolean) pressed.getValue();
            long containerColor;
            if (enabled && selected && pressedForContainer) {
                containerColor = colors.pressedSelectedContainerColor;
            } else if (enabled && selected && focusedForContainer) {
                containerColor = colors.focusedSelectedContainerColor;
            } else if (enabled && selected) {
                containerColor = colors.selectedContainerColor;
            } else if (enabled && pressedForContainer) {
                containerColor = colors.pressedContainerColor;
            } else if (enabled && focusedForContainer) {
                containerColor = colors.focusedContainerColor;
            } else if (enabled) {
                containerColor = colors.containerColor;
            } else {
                containerColor = colors.disabledContainerColor;
            }
            boolean focusedForContent = (Boolean) focused.getValue();
            boolean pressedForContent = (Boolean) pressed.getValue();
            long contentColor;
            if (enabled && selected && pressedForContent) {
                contentColor = colors.pressedSelectedContentColor;
            } else if (enabled && selected && focusedForContent) {
                contentColor = colors.focusedSelectedContentColor;
            } else if (enabled && selected) {
                contentColor = colors.selectedContentColor;
            } else if (enabled && pressedForContent) {
                contentColor = colors.pressedContentColor;
            } else if (enabled && focusedForContent) {
                contentColor = colors.focusedContentColor;
            } else if (enabled) {
                contentColor = colors.contentColor;
            } else {
                contentColor = colors.disabledContentColor;
            }
            boolean focusedForScale = (Boolean) focused.getValue();
            boolean pressedForScale = (Boolean) pressed.getValue();
            // Scale stays 1.0 when disabled or pressed. Enabled, selected and focused gives
            // focusedSelectedScale. The second test reduces to enabled, not selected, not pressed
            // and focused, which gives focusedScale.
            float resolvedScale = 1.0F;
            if (!enabled || !selected || !pressedForScale) {
                if (enabled && selected && focusedForScale) {
                    resolvedScale = scale.focusedSelectedScale;
                } else if ((!enabled || !selected) && (!enabled || !pressedForScale) && enabled && focusedForScale) {
                    resolvedScale = scale.focusedScale;
                }
            }
            boolean focusedForBorder = (Boolean) focused.getValue();
            boolean pressedForBorder = (Boolean) pressed.getValue();
            Border resolvedBorder = enabled && selected && pressedForBorder ? actualBorder.pressedSelectedBorder
                    : enabled && selected && focusedForBorder ? actualBorder.focusedSelectedBorder
                    : enabled && selected ? actualBorder.selectedBorder
                    : enabled && pressedForBorder ? actualBorder.pressedBorder
                    : enabled && focusedForBorder ? actualBorder.focusedBorder
                    : enabled ? actualBorder.border
                    : !enabled && selected && focusedForBorder ? actualBorder.focusedSelectedDisabledBorder
                    : !enabled && selected ? actualBorder.selectedDisabledBorder
                    : !enabled && focusedForBorder ? actualBorder.focusedDisabledBorder : actualBorder.disabledBorder;
            boolean focusedForGlow = (Boolean) focused.getValue();
            boolean pressedForGlow = (Boolean) pressed.getValue();
            // A disabled surface never glows, even when selected.
            ik2 resolvedGlow;
            if (enabled && selected && pressedForGlow) {
                resolvedGlow = actualGlow.pressedSelectedGlow;
            } else {
                resolvedGlow = enabled && selected && focusedForGlow ? actualGlow.focusedSelectedGlow
                        : enabled && selected ? actualGlow.selectedGlow
                        : enabled && pressedForGlow ? actualGlow.pressedGlow
                        : enabled && focusedForGlow ? actualGlow.focusedGlow : enabled ? actualGlow.glow : Glow.NONE;
            }
            Surfaces.surfaceImpl(surfaceModifier, selected, enabled, resolvedShape, containerColor, contentColor, resolvedScale,
                    resolvedBorder, resolvedGlow, source, content, composer,
                    dirty >> 3 & 0x380 | dirty << 3 & 0x70 | dirty << 12 & 0x70000000, dirty2 >> 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposeLayoutLambda(selected, onClick, modifier, enabled, shape, colors, scale,
                    actualBorder, actualGlow, content, changed, changed1, defaults);
        }
    }

    // Packs start into the high and end into the low 32 bits.
    public static final long packIntRange(int start, int end) {
        if (start < 0 || end < 0) {
            // Negative bounds are rejected before packing, so both halves are always non-negative
            // ints.
            Checks2.requireArgument("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        // Masking end stops sign extension from filling the high half. For example, start 2 and
        // end 5 pack to 0x0000000200000005.
        long packed = end & 0xffffffffL | (long) start << 32;
        int zero = TextRanges.zero;
        return packed;
    }

    /**
     * Provides a Decorator made once from SimpleLambda(18) to content. Its only argument is
     * content, and (changed & 3) != 2 runs the body unless content is known to be unchanged.
     */
    public static final void ProvideDefaultDecorator(ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(-940313198);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object provider = composer.rememberedValue();
            if (provider == ComposerEmptyValue.EMPTY) {
                SimpleLambda factory = new SimpleLambda(18);
                StaticValueProvider staticProvider = new StaticValueProvider(factory);
                composer.updateRememberedValue(staticProvider);
                provider = staticProvider;
            }
            Decorator decorator = (Decorator) provider;
            LocalProviders.provide(DecoratorLocals.LOCAL.provides(decorator), content, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DecoratorProviderRestarter(content, changed, 9);
        }
    }

    /**
     * Converts offset to pixels with the current density. The provider is rebuilt whenever the
     * pixel value changes, so a density change also replaces it even when offset stays the same.
     */
    public static final void ProvideOffsetDecorator(float offset, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(-1631818420);
        int dirty = (composer.changed(offset) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            float offsetPx = ((he1) composer.consume(CompositionLocals.LOCAL_DENSITY)).toPx(offset);
            boolean offsetChanged = composer.changed(offsetPx);
            Object provider = composer.rememberedValue();
            if (offsetChanged || provider == ComposerEmptyValue.EMPTY) {
                OffsetDecoratorFactory factory = new OffsetDecoratorFactory(offsetPx, 1);
                provider = new StaticValueProvider(factory);
                composer.updateRememberedValue(provider);
            }
            Decorator decorator = (Decorator) provider;
            LocalProviders.provide(DecoratorLocals.LOCAL.provides(decorator), content, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new OffsetDecoratorRestarter(offset, content, changed);
        }
    }

    /**
     * Draws the icon's painter resource. The icon is compared by ordinal. Omitted arguments,
     * flagged in defaults as 2, 4 and 8, become the empty modifier, a null description and the
     * current content color.
     */
    public static final void AppIcon(MaterialIcon icon, Modifier modifier, String contentDescription, long tint, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(377156866);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int descriptionDefault = defaults & 4;
        if (descriptionDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentDescription) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // A defaulted tint skips composer.changed and marks its slot unchanged (1024). The
            // value is read from the content-color local further down.
            dirty |= (defaults & 8) == 0 && composer.changed(tint) ? 2048 : 1024;
        }
        String actualDescription;
        Modifier actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier2.INSTANCE;
                }
                if (descriptionDefault != 0) {
                    contentDescription = null;
                }
                if ((defaults & 8) != 0) {
                    tint = ((Color) composer.consume(ContentColorLocals.LOCAL)).value;
                    dirty &= ~0x1c00;
                }
            }
            actualModifier = modifier;
            actualDescription = contentDescription;
            composer.endDefaults();
            // Reorders this function's dirty slots into the parameter positions Icons.icon
            // expects: description to 0x70, modifier to 0x380, tint kept at 0x1c00.
            Icons.icon(PainterResources.painterResource(icon.iconRes, composer), actualDescription, actualModifier, tint, composer,
                    dirty >> 3 & 0x70 | 8 | dirty << 3 & 0x380 | dirty & 0x1c00);
        } else {
            composer.skipToGroupEnd();
            actualDescription = contentDescription;
            actualModifier = modifier;
        }
        Recomposer restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AppIconRestarter(icon, actualModifier, actualDescription, tint, changed, defaults);
        }
    }

    /**
     * The same as ProvideDefaultDecorator, but the decorator comes from SimpleLambda(17) and the
     * restarter is tagged 7.
     */
    public static final void ProvideSecondaryDecorator(ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(-1991513463);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object provider = composer.rememberedValue();
            if (provider == ComposerEmptyValue.EMPTY) {
                SimpleLambda factory = new SimpleLambda(17);
                StaticValueProvider staticProvider = new StaticValueProvider(factory);
                composer.updateRememberedValue(staticProvider);
                provider = staticProvider;
            }
            Decorator decorator = (Decorator) provider;
            LocalProviders.provide(DecoratorLocals.LOCAL.provides(decorator), content, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DecoratorProviderRestarter(content, changed, 7);
        }
    }

    /**
     * Provides a decorator built from a 58 dp height in pixels and a callback into the current
     * navigator. The callback is rebuilt when the navigator changes. The provider is rebuilt, with
     * a fresh DecoratorState, when the pixel height or the callback changes, so any state it held
     * starts over.
     */
    public static final void ProvideNavigationDecorator(ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(1079727550);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            he1 density = (he1) composer.consume(CompositionLocals.LOCAL_DENSITY);
            float baseUnit = Dimens.baseUnit;
            float heightPx = density.toPx(58.0F);
            NavigationController navigator = (NavigationController) composer.consume(SheetHost.LOCAL_NAVIGATOR);
            boolean navigatorChanged = composer.changed(navigator);
            Object callback = composer.rememberedValue();
            EmptyToken empty = ComposerEmptyValue.EMPTY;
            if (navigatorChanged || callback == empty) {
                callback = new NavigatorCallback(navigator, 1);
                composer.updateRememberedValue(callback);
            }
            Function0 onNavigate = (Function0) callback;
            boolean providerChanged = composer.changed(heightPx) | composer.changed(onNavigate);
            Object provider = composer.rememberedValue();
            if (providerChanged || provider == empty) {
                DecoratorState state = new DecoratorState();
                NavigationDecoratorFactory factory = new NavigationDecoratorFactory(onNavigate, state, heightPx);
                StaticValueProvider staticProvider = new StaticValueProvider(factory);
                composer.updateRememberedValue(staticProvider);
                provider = staticProvider;
            }
            Decorator decorator = (Decorator) provider;
            LocalProviders.provide(DecoratorLocals.LOCAL.provides(decorator), content, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        Recomposer restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DecoratorProviderRestarter(content, changed, 8);
        }
    }

    /**
     * Feeds one pointer change into the x and y velocity buffers held by tracker.value. When
     * Checks.isVisibleNotHidden(change) is true, both buffers are cleared first. Unless
     * Checks.isHiddenOnly(change) is true, historical positions are added before the current one,
     * keeping samples in time order. lastMoveTime always ends as this change's uptime.
     */
    public static final void accumulateSample(ObjectHolder tracker, SampleFlags change) {
        VelocityState state = (VelocityState) tracker.value;
        VelocityBuffer yBuffer = (VelocityBuffer) state.yTracker;
        VelocityBuffer xBuffer = (VelocityBuffer) state.xTracker;
        boolean down = Checks.isVisibleNotHidden(change);
        long uptime = change.uptimeMillis;
        if (down) {
            ArrayUtils.fill(xBuffer.samples, null);
            xBuffer.index = 0;
            ArrayUtils.fill(yBuffer.samples, null);
            yBuffer.index = 0;
            state.lastMoveTime = 0L;
        }
        if (!Checks.isHiddenOnly(change)) {
            List historical = change.historical();
            int size = historical.size();
            for (int i = 0; i < size; i++) {
                HistoricalSample sample = (HistoricalSample) historical.get(i);
                state.addPosition(sample.uptimeMillis, ElapsedResult.subtract(sample.position, 0L));
            }
            state.addPosition(uptime, ElapsedResult.subtract(change.position, 0L));
        }
        // Resets when the pointer is lifted after a pause of more than 40 ms.
        if (Checks.isHiddenOnly(change) && uptime - state.lastMoveTime > 40L) {
            ArrayUtils.fill(xBuffer.samples, null);
            xBuffer.index = 0;
            ArrayUtils.fill(yBuffer.samples, null);
            yBuffer.index = 0;
            state.lastMoveTime = 0L;
        }
        state.lastMoveTime = uptime;
    }

    /**
     * Clamps both packed halves into 0..max. For example, max 5 with the range (2, 9) gives (2,
     * 5). When neither half moves, the original long is returned as is.
     */
    public static final long coerceRange(int max, long range) {
        int zero = TextRanges.zero;
        int start = (int) (range >> 32);
        int end = 0;
        int coercedStart;
        if (start < 0) {
            coercedStart = 0;
        } else {
            coercedStart = start;
        }
        if (coercedStart > max) {
            coercedStart = max;
        }
        int rawEnd = (int) (0xffffffffL & range);
        if (rawEnd >= 0) {
            end = rawEnd;
        }
        int coercedEnd = max;
        if (end <= max) {
            coercedEnd = end;
        }
        // Comparing against the raw halves means even a negative end that was lifted to 0 forces a
        // repack.
        if (coercedStart == start && coercedEnd == rawEnd) {
            return range;
        }
        return packIntRange(coercedStart, coercedEnd);
    }

    /**
     * Defaults bit 2 selects EmptyCoroutineContext. The producer is rebuilt when the context or
     * flow instance changes. Flow and context are also the effect keys in produceState, so a new
     * flow restarts collection. initial matters only on the first composition.
     */
    public static final MutableState collectAsState(Flow flow, Object initial, CoroutineContext context, Composer composer,
            int changed, int defaults) {
        CoroutineContext actualContext = (defaults & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        boolean invalid = composer.changedInstance(actualContext) | composer.changedInstance(flow);
        Object producer = composer.rememberedValue();
        if (invalid || producer == ComposerEmptyValue.EMPTY) {
            producer = new FlowCollectProducer(actualContext, flow, null, 1);
            composer.updateRememberedValue(producer);
        }
        // Moves the caller's change bits into the parameter layout that produceState expects.
        return produceState(initial, flow, actualContext, (Function2) producer, composer, changed >> 3 & 0xe | changed & 0x380);
    }

    public static final MutableState collectStateFlow(StateFlow flow, Composer composer) {
        // Starts from the flow's current value, so the first frame already shows what the
        // StateFlow holds.
        return collectAsState(flow, flow.getValue(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    // Gathers menu items from descendants, applies the filters and drops leading, repeated and trailing separators.
    public static final MenuData createFilteredFlow(DelegatableNode node) {
        MenuBuilder builder = new MenuBuilder();
        FunctionReferenceImpl addFilter = new FunctionReferenceImpl(1, builder, MenuBuilder.class, "addFilter",
                "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0);
        FunctionAdapter collector = new FunctionAdapter(23, builder);
        FunctionAdapter visitor = new FunctionAdapter(collector, addFilter);
        NodeTraversal.traverseDescendants(node, MenuProviderKey.KEY, visitor);
        MutableObjectList result = new MutableObjectList();
        MutableObjectList items = builder.items;
        Object[] content = items.content;
        int size = items.size;
        Object none = null;
        int i = 0;
        int atStart = 1;
        MenuItem previous = null;
        MenuItem separator;
        while (true) {
            // The separator is read on every iteration so that it holds SEPARATOR after the loop
            // for the trailing check.
            separator = MenuSeparators.SEPARATOR;
            if (i >= size) {
                break;
            }
            MenuItem item = (MenuItem) content[i];
            next: {
                if (atStart == 0 || item != separator) {
                    skip: {
                        if (item != separator || previous != separator) {
                            if (item != separator) {
                                MutableObjectList filters = builder.filters;
                                Object[] filterContent = filters.content;
                                int filterCount = filters.size;
                                for (int j = 0; j < filterCount; j++) {
                                    if (!(Boolean) ((SuspendFunction) filterContent[j]).invoke(item)) {
                                        break skip;
                                    }
                                }
                            }
                            result.add(item);
                            atStart = 0;
                            previous = item;
                            break next;
                        }
                    }
                    atStart = 0;
                }
            }
            i++;
        }
        // The loop can leave at most one trailing separator, because repeats were already dropped,
        // so a single removal is enough.
        if ((MenuItem) (!result.isEmpty() ? result.content[result.size - 1] : none) == separator) {
            result.removeAt(result.size - 1);
        }
        ObjectListView view = result.listView;
        // The list view is created once and cached on the result list.
        if (view == null) {
            view = new ObjectListView(0, result);
            result.listView = view;
        }
        return new MenuData(view);
    }

    /**
     * Returns this thread's observer vector, creating an empty one on first use. Each thread gets
     * its own stack.
     */
    public static final MutableVector currentObserverStack() {
        ThreadLocal holder = DerivedStateSupport.observers;
        MutableVector observers = (MutableVector) holder.get();
        if (observers == null) {
            observers = new MutableVector(new DerivedStateObserver[0]);
            holder.set(observers);
        }
        return observers;
    }

    /**
     * Creates a DerivedState with a null policy; the calculation is not run here. The
     * nesting-level holder is read but not used.
     */
    public static final DerivedState derivedStateOf(Function0 calculation) {
        ThreadLocal nestingLevel = DerivedStateSupport.nestingLevel;
        return new DerivedState(calculation, null);
    }

    /**
     * The same as derivedStateOf, except that the given policy is passed through to the
     * DerivedState.
     */
    public static final DerivedState derivedStateOfWithPolicy(Function0 calculation, MutationPolicy policy) {
        ThreadLocal nestingLevel = DerivedStateSupport.nestingLevel;
        return new DerivedState(calculation, policy);
    }

    // ---- The other names its callers give these helpers (setting a node's value, its init step, states) ----

    /** Updater.set: applies the setter to the node when inserting or when the value changed since the last composition. */
    public static final void set(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        NodeUpdater.set((Function2) setter, (Composer) composer, value);
    }

    public static final void update(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static final void setNodeValue(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static final void setNodeProperty(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static final void setProperty(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static final void applySetter(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static final void applyNodeValue(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static final void rememberIfChanged(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static final void updateSlot(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static final void L(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** The node's init step (initNode), under the names the layouts call it. */
    public static final void applyInitialValue(androidx.compose.runtime.Composer composer) {
        initNode((Composer) composer);
    }

    public static final void I(androidx.compose.runtime.Composer composer) {
        initNode((Composer) composer);
    }

    public static final void applyNode(androidx.compose.runtime.Composer composer) {
        initNode((Composer) composer);
    }

    public static final void applyNodeChanges(androidx.compose.runtime.Composer composer) {
        initNode((Composer) composer);
    }

    public static final void applyChanges(androidx.compose.runtime.Composer composer) {
        initNode((Composer) composer);
    }

    public static final void applyUpdates(androidx.compose.runtime.Composer composer) {
        initNode((Composer) composer);
    }

    public static final void commitKeyHash(androidx.compose.runtime.Composer composer) {
        initNode((Composer) composer);
    }

    public static final void updateCompositeKey(androidx.compose.runtime.Composer composer) {
        initNode((Composer) composer);
    }

    public static final void ensureKeyHash(androidx.compose.runtime.Composer composer) {
        initNode((Composer) composer);
    }

    public static final void finishKeyHash(androidx.compose.runtime.Composer composer) {
        initNode((Composer) composer);
    }

    public static final void finishKeyUpdate(androidx.compose.runtime.Composer composer) {
        initNode((Composer) composer);
    }

    public static final void finishNodeUpdate(androidx.compose.runtime.Composer composer) {
        initNode((Composer) composer);
    }

    public static final void prepareModifier(androidx.compose.runtime.Composer composer) {
        initNode((Composer) composer);
    }

    public static final void prepareNode(androidx.compose.runtime.Composer composer) {
        initNode((Composer) composer);
    }

    public static final void prepareNodeUpdate(androidx.compose.runtime.Composer composer) {
        initNode((Composer) composer);
    }

    public static final void reconcileNode(androidx.compose.runtime.Composer composer) {
        initNode((Composer) composer);
    }

    /** A snapshot state of the first commit's own kind (mutableStateOf with the structural policy). */
    public static final ParcelableMutableState createMutableState(Object value) {
        return new ParcelableMutableState(value, Clock.STRUCTURAL);
    }

    public static final SnapshotMutableState createState(Object value) {
        return mutableStateOf(value);
    }

    public static final SnapshotMutableState mutableState(Object value) {
        return mutableStateOf(value);
    }

    public static final SnapshotMutableState mutableValueOf(Object value) {
        return mutableStateOf(value);
    }

    public static final SnapshotMutableState rememberMutableState(Object value) {
        return mutableStateOf(value);
    }

    public static final MutableValueHolder rememberAndSetState(Object value, androidx.compose.runtime.Composer composer) {
        return (MutableValueHolder) rememberUpdatedState(value, (Composer) composer);
    }

    public static final MutableValueHolder rememberUpdated(Object value, androidx.compose.runtime.Composer composer) {
        return (MutableValueHolder) rememberUpdatedState(value, (Composer) composer);
    }

    /** The value of a state flow as a state (collectAsState). */
    public static final FlowSource rememberStateOf(StateFlow flow, androidx.compose.runtime.Composer composer) {
        return (FlowSource) collectStateFlow(flow, (Composer) composer);
    }

    public static final DerivedSnapshotState createDispatcher(Function0 calculation) {
        return new DerivedSnapshotState(calculation, null);
    }

    public static final DerivedSnapshotState createDispatcherWith(Function0 calculation, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return new DerivedSnapshotState(calculation, policy);
    }

    public static final DerivedState derivedState(Function0 calculation) {
        return derivedStateOf(calculation);
    }

    /** TextRange(start, end). */
    public static final long textRange(int start, int end) {
        return packIntRange(start, end);
    }

    /** The modifier with an empty semantics node (semantics {}), so that the node has semantics of its own. */
    public static final Modifier2 withEmptySemantics(androidx.compose.ui.Modifier modifier) {
        return SemanticsModifiers.semantics(modifier, false, (Callback) receiver -> Unit.INSTANCE);
    }

    /** AppIcon under the name its callers give it. */
    public static final void StyledText(MaterialIcon icon, androidx.compose.ui.Modifier modifier, String contentDescription, long tint,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppIcon(icon, (Modifier) modifier, contentDescription, tint, (Composer) composer, changed, defaults);
    }

    /** The space above and below a row of cards of this size (room for the focused card's scale), in dp. */
    public static final float contentPaddingFor(CardSize cardSize, androidx.compose.runtime.Composer composer, int changed) {
        return cardSize.baseDimen * 0.08F;
    }

    /** A state flow (the app's StateFlow) collected as the state the home screen reads. */
    public static final MutableValueHolder collectState(Object flow, Composer composer) {
        return (MutableValueHolder) collectStateFlow((StateFlow) flow, composer);
    }

    /**
     * A box filled with brush in shape (Box(modifier.background(brush, shape))) whose content is
     * composed in it with the box's scope (the exit button's gradient surface).
     */
    public static final void GradientBackground(androidx.compose.ui.Modifier modifier, OutlineShape shape, FloatSampleHandler brush,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1433826045);
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        Object locals = composer.getCurrentCompositionLocalMap();
        Modifier2 materialized = ModifierMaterializer.materialize(composer,
                modifier.then(new BackgroundElement(ol0.Unspecified, brush, (ShapeSpec) shape, 0)));
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, BoxLayouts.measurePolicy(ua.TopStart, false));
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, materialized);
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash);
        content.invoke(BoxScopeImpl.INSTANCE, composer, 6);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * content laid out in a column whose children form one focus group (ComposeLambda4 case 12's
     * route list); changed has no bits this reads.
     */
    public static final void focusColumn(ComposableLambdaImpl content, Composer composer, int changed) {
        SheetHost.column(FocusModifiers.focusGroup(DefaultModifier.instance), content, composer);
    }

    /** The host of the detail page's season covers row (SeasonListComposable): composes content (changed its flags). */
    public static void IconButton(ComposableLambdaImpl content, Composer composer, int changed) {
        content.invoke(composer, changed);
    }
}
