package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import com.renvorio.capyplayer.player.media3ext.disc.BlurayNative;
import com.renvorio.capyplayer.player.media3ext.disc.IsoInput;
import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Every member is static and the class is abstract, so callers use it through the class name and
 * never create an instance.
 */
public abstract class MediaUiUtils {
    public static final ArrangementStrategy strategy = new ArrangementStrategy(9);
    /**
     * Shared ValueHolder whose getValue returns null on every call.
     */
    public static final ValueHolder holder = new ValueHolder() { public Object getValue() { return null; } };

    /**
     * Throws CheckFailure with str as its message when z is false and returns with no effect when
     * z is true; the message comes first and the condition second.
     */
    public static void checkArgument(String str, boolean z) {
        if (!z) {
            throw new CheckFailure(str);
        }
    }

    /**
     * Null and zero-length input both fail with the fixed message. A string made only of spaces
     * has a length above zero and passes, because length is the only test.
     */
    public static void checkNotEmpty(String str) {
        if (str == null || str.length() == 0) {
            throw new CheckFailure("String must not be empty");
        }
    }

    /**
     * There is no null branch here: str.length() runs directly, so a null str ends in
     * NullPointerException rather than CheckFailure. An empty str fails with the caller's own
     * message str2.
     */
    public static void checkNotEmptyWithMessage(String str, String str2) {
        if (str.length() == 0) {
            throw new CheckFailure(str2);
        }
    }

    /**
     * Throws CheckFailure with a fixed message when z is false; returns with no effect otherwise.
     */
    public static void checkState(boolean z) {
        if (!z) {
            throw new CheckFailure("Must be true");
        }
    }

    /**
     * Composable lambdas built once and shared as static singletons. Each pairs a fixed integer
     * key, passed through as-is, with a content object built from an integer argument.
     */
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(-605326017, false, new ComposableLambda2(4));
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(-403538820, false, new ComposableContentLambda(1));
    public static final ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(1380690563, false, new ComposableContentLambda(3));
    public static final ComposableLambdaImpl lambda4 = new ComposableLambdaImpl(1296194707, false, new ComposableContentLambda(4));
    public static final ComposableLambdaImpl lambda5 = new ComposableLambdaImpl(158067345, false, new ComposableLambda2(8));
    public static final ComposableLambdaImpl lambda6 = new ComposableLambdaImpl(1927715592, false, new ComposableLambda2(9));
    public static final ComposableLambdaImpl lambda7 = new ComposableLambdaImpl(74362007, false, new ComposableLambda2(10));
    public static final ComposableLambdaImpl lambda8 = new ComposableLambdaImpl(-362520562, false, new ComposableLambda2(11));
    public static final ComposableLambdaImpl lambda9 = new ComposableLambdaImpl(1018363087, false, new ComposableLambda2(12));
    public static final ComposableLambdaImpl lambda10 = new ComposableLambdaImpl(-1895720560, false, new ComposableLambda2(13));
    public static final ComposableLambdaImpl lambda11 = new ComposableLambdaImpl(-1358317762, false, new ComposableContentLambda(2));
    public static final ComposableLambdaImpl lambda12 = new ComposableLambdaImpl(978705232, false, new ComposableLambda2(7));
    public static final ComposableLambdaImpl lambda13 = new ComposableLambdaImpl(1596118770, false, new ComposableLambda2(20));
    public static final ComposableLambdaImpl lambda14 = new ComposableLambdaImpl(467429406, false, new ComposableContentLambda(14));

    public static final IntSpec intSpec1 = new IntSpec(true, 2);
    public static final IntSpec intSpec2 = new IntSpec(true, 3);
    public static final IntSpec intSpec3 = new IntSpec(true, 0);
    public static final IntSpec intSpec4 = new IntSpec(true, 1);

    public static final FlagSpec flagSpec1 = new FlagSpec(true, 10);
    public static final FlagSpec flagSpec2 = new FlagSpec(true, 6);
    public static final FlagSpec flagSpec3 = new FlagSpec(false, 8);
    public static final FlagSpec flagSpec4 = new FlagSpec(true, 7);
    public static final FlagSpec flagSpec5 = new FlagSpec(true, 9);
    public static final FlagSpec flagSpec6 = new FlagSpec(true, 11);
    public static final FlagSpec flagSpec7 = new FlagSpec(false, 12);

    /**
     * Sort order that filterIndexRange applies to its merged result; one shared instance serves
     * every call.
     */
    public static final SortComparator INDEX_COMPARATOR = new SortComparator(19);

    public static final OwnerTag noOwner = new OwnerTag("NO_OWNER", 4);

    /**
     * Shared zero-length serializer array, so callers that need an empty array reuse this one.
     */
    public static final KSerializer[] emptySerializers = new KSerializer[0];
    /**
     * Keys that createSavedStateHandle looks up in CreationExtras: OWNER_KEY yields the
     * saved-state registry owner, STORE_OWNER_KEY the view-model store owner, and DEFAULT_ARGS_KEY
     * the optional Bundle of default arguments.
     */
    public static final CursorQuery OWNER_KEY = new CursorQuery(13);
    public static final CursorQuery STORE_OWNER_KEY = new CursorQuery(14);
    public static final CursorQuery DEFAULT_ARGS_KEY = new CursorQuery(15);
    public static final long[] EMPTY_LONGS = new long[0];
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    /**
     * Attribute names parseXmpMetadata tries, in this order, on an rdf:Description element. The
     * first one present decides the outcome, and its value must parse to 1. The four entries match
     * that method's loop bound of 4.
     */
    public static final String[] MOTION_PHOTO_FLAGS = new String[]{"Camera:MotionPhoto", "GCamera:MotionPhoto",
            "Camera:MicroVideo", "GCamera:MicroVideo"};
    /**
     * Timestamp attribute names tried in order once a motion flag equals 1. The first one present
     * is parsed; a value of -1 ends the search and leaves the timestamp unset. The four entries
     * match the loop bound of 4.
     */
    public static final String[] MOTION_PHOTO_TIMESTAMP_KEYS = new String[]{"Camera:MotionPhotoPresentationTimestampUs",
            "GCamera:MotionPhotoPresentationTimestampUs", "Camera:MicroVideoPresentationTimestampUs",
            "GCamera:MicroVideoPresentationTimestampUs"};
    /**
     * Offset attribute names tried in order; the first one present supplies the video item's
     * value. The two entries match the loop bound of 2 in parseXmpMetadata.
     */
    public static final String[] MICRO_VIDEO_OFFSET_KEYS = new String[]{"Camera:MicroVideoOffset",
            "GCamera:MicroVideoOffset"};

    /**
     * Filled by insertBarrier on API levels below 29. A field stays null when its lookup fails,
     * and insertBarrier then skips calls for that barrier kind.
     */
    public static Method insertReorderBarrierMethod;
    public static Method insertInorderBarrierMethod;
    /**
     * Set to true after the first lookup attempt, whether or not it succeeded, so reflection runs
     * at most once; later calls reuse whatever the fields hold.
     */
    public static boolean barrierMethodsResolved;

    /**
     * Opens a disc image through the native library and wraps the native handle together with the
     * input in a BlurayHandle, which from then on holds both. Failures become exceptions chosen by
     * the error code that the native call reports.
     */
    public static BlurayHandle openBlurayDisc(IsoInput iso) {
        try {
            // One-element out-parameter: nativeOpen writes its error code into err[0], and the
            // code is read only when the returned handle is 0.
            int[] err = new int[1];
            long handle = BlurayNative.nativeOpen(iso, iso.getSize(), err);
            // A handle of 0 means the open failed; any other value is treated as valid and passed
            // on to the returned BlurayHandle.
            if (handle == 0L) {
                // Maps the native error code to an exception. For example err[0] == 2 yields
                // EncryptedDiscException and err[0] == 4 yields DiscException for a disc with no
                // playable title; a code such as 3, or any other unlisted value, becomes a plain
                // IOException.
                throw switch (err[0]) {
                    case 1 -> new DiscException("Not a Blu-ray image", null, false, 1);
                    case 2 -> new EncryptedDiscException("Encrypted Blu-ray (AACS/BD+) is not supported");
                    case 4 -> new DiscException("No playable Blu-ray title", null, false, 1);
                    default -> new IOException("Blu-ray image read failed");
                };
            }
            return new BlurayHandle(iso, handle);
        } catch (Throwable thrown) {
            // Rethrows every throwable unchanged, including the exceptions built just above, so
            // callers see the original type, checked IOException included, although the method
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Scans an XMP packet and returns a description holding the motion-photo items and
     * presentation timestamp, or null when none are found. Items come from the last matching
     * source read before the closing x:xmpmeta tag: a flagged rdf:Description with an offset, a
     * Container directory or a GContainer directory. Parse errors, including NumberFormatException
     * from malformed numbers, propagate unchanged through sneakyThrow.
     */
    public static MotionPhotoDescription parseXmpMetadata(String str) throws XmlPullParserException, ParserException {
        try {
            // A fresh pull parser reads the whole string; one next() call moves it from the start
            // of the document to its first event.
            XmlPullParser newPullParser = XmlPullParserFactory.newInstance().newPullParser();
            newPullParser.setInput(new StringReader(str));
            newPullParser.next();
            // That first event must be the x:xmpmeta start tag. Anything else, including leading
            // content before it, fails with ParserException.
            if (!IconPackHelpersKt.isStartTag(newPullParser, "x:xmpmeta")) {
                throw ParserException.create("Couldn't find xmp metadata", null);
            }
            ImmutableListIterator emptyIterator = ClockHolder.EMPTY_ITERATOR;
            AbstractCollection listOf = ImmutableList.EMPTY;
            // Long.MIN_VALUE + 1 serves as the no-timestamp value; it is kept unless a Description
            // supplies a timestamp other than -1.
            long j = -9223372036854775807L;
            do {
                newPullParser.next();
                // An rdf:Description is judged by the first of the four flag attributes it
                // carries. If it carries none, the loop index reaches 4 and the whole parse
                // returns null, even if a directory would have followed later.
                if (IconPackHelpersKt.isStartTag(newPullParser, "rdf:Description")) {
                    int offsetKeyIndex = 0;
                    int i = 0;
                    description:
                    while (true) {
                        if (i >= 4) {
                            return null;
                        }
                        String flag = IconPackHelpersKt.getAttributeByName(newPullParser, MOTION_PHOTO_FLAGS[i]);
                        if (flag != null) {
                            // A flag that is present but not 1 ends the parse with null. A
                            // non-numeric flag throws NumberFormatException from parseInt instead.
                            if (Integer.parseInt(flag) == 1) {
                                int i2 = 0;
                                // Searches the timestamp keys in order. A missing key moves on to
                                // the next one; the first key present is parsed, and a parsed -1
                                // stops the search at once, so later keys are never tried. Both -1
                                // and "no key found" reset j to the no-timestamp value.
                                while (true) {
                                    if (i2 < 4) {
                                        String attributeByName = IconPackHelpersKt.getAttributeByName(newPullParser,
                                                MOTION_PHOTO_TIMESTAMP_KEYS[i2]);
                                        if (attributeByName == null) {
                                            i2++;
                                            continue;
                                        }
                                        j = Long.parseLong(attributeByName);
                                        if (j != -1L) {
                                            break;
                                        }
                                    }
                                    j = -9223372036854775807L;
                                    break;
                                }
                                // offsetKeyIndex starts at 0 for each Description, so both offset
                                // keys are tried in order.
                                for (; offsetKeyIndex < 2; offsetKeyIndex++) {
                                    String attributeByName2 = IconPackHelpersKt.getAttributeByName(newPullParser,
                                            MICRO_VIDEO_OFFSET_KEYS[offsetKeyIndex]);
                                    if (attributeByName2 != null) {
                                        long parseLong = Long.parseLong(attributeByName2);
                                        // Builds two items: the still image at 0 with length 0,
                                        // and the video with the parsed offset placed in the
                                        // length position. For example
                                        // Camera:MicroVideoOffset="5000" yields a jpeg item (0, 0)
                                        // and an mp4 item (5000, 0). The labelled break leaves the
                                        // Description loop, and scanning continues.
                                        listOf = ClockHolder.listOf(new MotionPhotoItem(0L, 0L, "image/jpeg"),
                                                new MotionPhotoItem(parseLong, 0L, "video/mp4"));
                                        break description;
                                    }
                                }
                                ImmutableListIterator emptyIteratorAgain = ClockHolder.EMPTY_ITERATOR;
                                // A flagged Description with neither offset key clears any items
                                // found earlier, and scanning continues; if no directory follows,
                                // the method returns null.
                                listOf = ImmutableList.EMPTY;
                                break;
                            }
                            return null;
                        }
                        i++;
                    }
                } else if (IconPackHelpersKt.isStartTag(newPullParser, "Container:Directory")) {
                    listOf = parseXmpDirectory(newPullParser, "Container", "Item");
                } else if (IconPackHelpersKt.isStartTag(newPullParser, "GContainer:Directory")) {
                    listOf = parseXmpDirectory(newPullParser, "GContainer", "GContainerItem");
                }
            } while (!IconPackHelpersKt.isEndTag(newPullParser, "x:xmpmeta"));
            // An empty item list, whether from an unflagged source, a directory with a missing
            // attribute or nothing found, yields null rather than an empty description.
            if (!listOf.isEmpty()) {
                MotionPhotoDescription description = new MotionPhotoDescription();
                description.presentationTimestampUs = j;
                description.items = listOf;
                return description;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the items of one directory element. Element names use prefix str (str:Item,
     * str:Directory), while attribute names use str2; for example with GContainer and
     * GContainerItem it reads GContainerItem:Mime on each GContainer:Item. Parsing stops at the
     * str:Directory end tag, leaving the parser there for the caller's loop.
     */
    public static ImmutableList parseXmpDirectory(XmlPullParser xmlPullParser, String str, String str2) throws IOException, XmlPullParserException {
        EntryListBuilder builder = ClockHolder.builder();
        String stringPlus = str.concat(":Item");
        String stringPlus2 = str.concat(":Directory");
        do {
            xmlPullParser.next();
            if (IconPackHelpersKt.isStartTag(xmlPullParser, stringPlus)) {
                // The four attribute names are rebuilt for each item; only Mime and Semantic must
                // be present.
                String stringPlus3 = str2.concat(":Mime");
                String stringPlus4 = str2.concat(":Semantic");
                String stringPlus5 = str2.concat(":Length");
                String stringPlus6 = str2.concat(":Padding");
                String attributeByName = IconPackHelpersKt.getAttributeByName(xmlPullParser, stringPlus3);
                String attributeByName2 = IconPackHelpersKt.getAttributeByName(xmlPullParser, stringPlus4);
                String attributeByName3 = IconPackHelpersKt.getAttributeByName(xmlPullParser, stringPlus5);
                String attributeByName4 = IconPackHelpersKt.getAttributeByName(xmlPullParser, stringPlus6);
                // A single item missing Mime or Semantic discards the whole directory, including
                // items already collected, by returning the shared empty list. Semantic is checked
                // for presence only and is never stored.
                if (attributeByName == null || attributeByName2 == null) {
                    return ImmutableList.EMPTY;
                }
                // Missing Length or Padding defaults to 0; a non-numeric value throws
                // NumberFormatException. For example Mime="video/mp4", Length="8000" and no
                // Padding yields an item (8000, 0, "video/mp4").
                long length = attributeByName3 != null ? Long.parseLong(attributeByName3) : 0L;
                long padding = attributeByName4 != null ? Long.parseLong(attributeByName4) : 0L;
                builder.add(new MotionPhotoItem(length, padding, attributeByName));
            }
        } while (!IconPackHelpersKt.isEndTag(xmlPullParser, stringPlus2));
        return builder.build();
    }

    /**
     * Throws CheckFailure with a fixed message when obj is null; otherwise does nothing.
     */
    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new CheckFailure("Object must not be null");
        }
    }

    /**
     * Fills the CollectionInfo of an accessibility node. An explicit COLLECTION_INFO property wins
     * and returns at once. Otherwise, for a node with the selectable-group property, the children
     * carrying SELECTED are counted and laid out as one row or one column. A node with neither
     * gets no CollectionInfo.
     */
    public static final void applyCollectionInfo(NodeInfoWrapper nodeInfoWrapper, SemanticsNode semanticsNode) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoWrapper.info;
        Object host = semanticsNode.getConfig().properties.get(SemanticsProperties.COLLECTION_INFO);
        CollectionInfoValue collectionInfo = (CollectionInfoValue) host;
        if (collectionInfo != null) {
            // Row and column counts are copied from the property, with hierarchical false and
            // selection mode 0.
            accessibilityNodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(collectionInfo.rowCount, collectionInfo.columnCount, false, 0));
            return;
        }

        ArrayList<SemanticsNode> children = new ArrayList<>();

        // Only selected children of a selectable group are reported as collection members
        Object selectableGroup = semanticsNode.getConfig().properties.get(PlaylistControls.SELECTABLE_GROUP);
        // Without the selectable-group property, children stays empty, so no info is set below.
        if (selectableGroup != null) {
            List childNodes = SemanticsNode.collectChildren(4, semanticsNode);
            int count = childNodes.size();
            for (int i = 0; i < count; i++) {
                SemanticsNode child = (SemanticsNode) childNodes.get(i);
                // Only the presence of the SELECTED key is tested, not its value.
                if (child.getConfig().properties.contains(SemanticsProperties.SELECTED)) {
                    children.add(child);
                }
            }
        }

        // When isVerticalLayout returns true the result is 1 row by n columns, otherwise n rows by
        // 1 column. For example three selected children centred at x = 0, 100, 200 with equal y
        // give summed distances X 200 and Y 0; isVerticalLayout returns true and the info becomes
        // 1 by 3.
        if (!children.isEmpty()) {
            boolean isVerticalLayout = MediaUiUtils.isVerticalLayout(children);
            accessibilityNodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(isVerticalLayout ? 1 : children.size(), isVerticalLayout ? children.size() : 1, false, 0));
        }
    }

    /**
     * Adds a TvGroupRevealElement built from the three values after the existing modifier chain;
     * then places it after every element already in modifier.
     */
    public static final UiModifier withReveal(UiModifier modifier, float revealDirection, FlingController initialState, float targetState) {
        return modifier.then(new TvGroupRevealElement(revealDirection, initialState, targetState));
    }

    /**
     * Merges the items of rangeStarts whose index lies in the inclusive range minIndex..maxIndex
     * into a copy of rangeEnds, then sorts the result with INDEX_COMPARATOR. Neither input list is
     * changed.
     */
    public static final List filterIndexRange(int minIndex, int maxIndex, ArrayList rangeStarts, List rangeEnds) {
        // An empty rangeStarts returns the shared empty list at once, so rangeEnds is dropped as
        // well, even when it holds items.
        if (rangeStarts.isEmpty()) {
            return EmptyList.INSTANCE;
        }

        ArrayList result = new ArrayList<>(rangeEnds);
        int size = rangeStarts.size();
        for (int i = 0; i < size; i++) {
            IndexedItem item = (IndexedItem) rangeStarts.get(i);
            int index = item.getIndex();
            // Both bounds are inclusive. For example minIndex 2 and maxIndex 4 keep an item with
            // index 3 and drop ones with 1 or 5; when minIndex exceeds maxIndex nothing is added,
            // and the result is a sorted copy of rangeEnds.
            if (minIndex <= index && index <= maxIndex) {
                result.add(item);
            }
        }

        // The list is sorted in place after all items are added, so the combined order does not
        // depend on the input order.
        ListSorter.sortWith(INDEX_COMPARATOR, result);
        return result;
    }

    /**
     * Checks that a fixed 32-byte window starting at offset largestExpectedByteArgIndex fits
     * inside buf; the length in the message is always 32.
     */
    public static void checkBufferBounds(int largestExpectedByteArgIndex, byte[] buf) {
        if (buf == null) {
            throw new NullPointerException("'buf' cannot be null");
        }

        // remaining is the number of bytes from the offset to the end; it is negative when the
        // offset is past the end.
        int remaining = buf.length - largestExpectedByteArgIndex;
        // ORing the three terms leaves the sign bit set when any of them is negative: a negative
        // offset, an offset past the end, or fewer than 32 bytes left. For example length 40 with
        // offset 8 gives remaining 32 and 32 - 32 = 0, which passes; offset 9 gives remaining 31
        // and -1, which throws.
        if ((remaining | (largestExpectedByteArgIndex | 0x20) | remaining - 32) < 0) {
            throw new IndexOutOfBoundsException("buf.length: " + buf.length + ", off: " + largestExpectedByteArgIndex + ", len: 32");
        }
    }

    /**
     * Composable settings section for importing badges. It collects three flows into state,
     * remembers a scroll state, a coroutine scope, an expanded flag and a message, starts an
     * effect and a disposable effect tied to scope, and renders everything inside a focus section
     * whose content lambda captures these values.
     */
    public static final void renderBadgeImportSection(BadgeImportModel scope, Callback onStatusMessageChange, NoArgCallback onRepeaterUnsupported, Composer composer, int changed) {
        composer.startRestartGroup(-1981894134);
        // Each parameter owns a three-bit slot in dirty: 4 means changed and 2 unchanged for
        // scope, and 32 and 16 do the same for onStatusMessageChange. onRepeaterUnsupported is not
        // compared here; its slot comes only from the caller's changed bits.
        int dirty = changed | (composer.changedInstance(scope) ? 4 : 2) | (composer.changedInstance(onStatusMessageChange) ? 32 : 16);
        // The masked value equals 146 (2 + 16 + 128) only when scope and onStatusMessageChange
        // compare unchanged, the caller marked the third slot unchanged, and bit 1 is clear; any
        // other combination asks shouldExecute to run the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            MutableValueHolder badgeState = RememberIconPainter.createState(scope.badgeStateFlow, composer, 0);
            MutableValueHolder badgeFolderUri = RememberIconPainter.createState(scope.badgeFolderUriFlow, composer, 0);
            MutableValueHolder badgeStatusMessage = RememberIconPainter.createState(scope.badgeStatusFlow, composer, 0);
            AnimatedHolder scrollState = ScrollUtils.rememberScrollState(composer);
            // rememberedValue takes no key, so each call is matched to its stored value by
            // position. Adding, removing or reordering these calls between compositions shifts
            // every later slot. EMPTY marks a slot that has never been filled.
            Object it = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (it == empty) {
                it = EffectsKt.rememberScope(composer);
                composer.updateRememberedValue(it);
            }
            CoroutineScope coroutineScope = (CoroutineScope) it;
            ViewInsetsState insets = InsetsKt.rememberViewInsets(composer);
            HeightHolder density = (HeightHolder) composer.consume(CompositionLocals.LOCAL_DENSITY);
            // True whenever the remembered view insets report a bottom inset above 0; passed to
            // the content lambda.
            boolean imeVisible = insets.getBounds().bottom > 0;
            Object it2 = composer.rememberedValue();
            if (it2 == empty) {
                it2 = StateUtils.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(it2);
            }
            MutableValueHolder badgeImportExpanded = (MutableValueHolder) it2;
            Object it3 = composer.rememberedValue();
            if (it3 == empty) {
                it3 = StateUtils.createMutableState(null);
                composer.updateRememberedValue(it3);
            }
            MutableValueHolder badgeImportMessage = (MutableValueHolder) it3;
            // The selected pack may be absent, which leaves selectedRecord null; together with
            // revision and expanded it forms the keys of the effect below.
            BadgePack selectedPack = ((BadgeState) badgeState.getValue()).findSelectedPack();
            BadgePackRecord selectedRecord = selectedPack != null ? selectedPack.record : null;
            Long revision = ((BadgeState) badgeState.getValue()).revision;
            Boolean expanded = (Boolean) badgeImportExpanded.getValue();
            int scopeBits = dirty & 0xe;
            // 0 only when scope's slot does not read 4 and changedInstance also reports no change;
            // otherwise a new BadgeEffectUpdate replaces the remembered one, so the effect sees
            // the current scope. With & both sides are evaluated.
            int scopeChanged = scopeBits != 4 & !composer.changedInstance(scope) ? 0 : 1;
            Object it4 = composer.rememberedValue();
            if (scopeChanged != 0 || it4 == empty) {
                it4 = new BadgeEffectUpdate(scope, badgeImportExpanded, null, 0);
                composer.updateRememberedValue(it4);
            }
            // Passes the selected record, revision and expanded flag together with the remembered
            // BadgeEffectUpdate.
            EffectsKt.launchedEffect3(selectedRecord, revision, expanded, (SuspendFunction2) it4, composer);
            int scopeChanged2 = scopeBits != 4 & !composer.changedInstance(scope) ? 0 : 1;
            Object it5 = composer.rememberedValue();
            if (scopeChanged2 != 0 || it5 == empty) {
                it5 = new BadgeImportDisposer(scope, 1);
                composer.updateRememberedValue(it5);
            }
            // The disposable effect is tied to scope and uses a BadgeImportDisposer built for the
            // current scope.
            EffectsKt.disposableEffect(scope, (ValueCallback) it5, composer);
            // dirty & 0x70 forwards onStatusMessageChange's slot unchanged, since it is the second
            // argument in both signatures; 0x61c6 supplies fixed bits for the other arguments.
            FocusRegistry.renderFocusSection("settings-badges", onStatusMessageChange, "badge-import", false,
                    ComposableLambdas.composeLambda(-1921169517, new BadgeImportUpdate(imeVisible, scope, coroutineScope, onRepeaterUnsupported, badgeImportExpanded, onStatusMessageChange, scrollState, badgeState, badgeImportMessage, badgeStatusMessage, badgeFolderUri), composer),
                    composer, 0x61c6 | dirty & 0x70, 8);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null, in which case no update is registered. The update
        // stores the caller's original changed value, not dirty.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateCallback = new SkeletonUpdate(scope, onStatusMessageChange, onRepeaterUnsupported, changed, 2);
        }
    }

    /**
     * Returns posterUrl when it is non-null and not blank, else thumbUrl under the same test, else
     * null. For example a poster of "  " and a thumb of "t.jpg" return "t.jpg".
     */
    public static final String firstNonBlankUrl(PersonItem person) {
        String[] urls = new String[2];
        MediaItem item = person.item;
        urls[0] = item.posterUrl;
        urls[1] = item.thumbUrl;
        Iterator iterator = ListUtils2.asList(urls).iterator();
        while (true) {
            Object first;
            if (iterator.hasNext()) {
                first = iterator.next();
                String it = (String) first;
                // Null and blank entries are skipped; the first acceptable one is returned at
                // once.
                if (it == null || StringUtil.isBlank(it)) {
                    continue;
                }
            } else {
                // The iterator ran out, so null is returned.
                first = null;
            }
            return (String) first;
        }
    }

    /**
     * Loading placeholder for a row of three landscape cards, laid out in a horizontally padded
     * row with 20-unit spacing; each card is a column holding a card placeholder, a spacer and a
     * text placeholder.
     */
    public static final void renderSkeleton(int changed, Composer composer) {
        Function2 setModifier = LayoutConstants.SET_MODIFIER;
        Function2 setCompositeKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
        Function2 setLocalMap = LayoutConstants.SET_LOCAL_MAP;
        Function2 setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
        composer.startRestartGroup(-789327343);
        // changed is the only argument, so the second shouldExecute argument is simply changed !=
        // 0; renderDetailSkeleton calls this with 0.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            float rowPadding = Dimens.rowVerticalPadding;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Horizontal padding of 58 and vertical rowVerticalPadding; renderDetailSkeleton
            // relies on this vertical padding when it sizes its spacer.
            UiModifier modifier = ListUtils2.withFocusRestorer(composer, EffectsKt.paddingSymmetric(emptyModifier, 58.0F, rowPadding));
            RowPolicy measurePolicy = RowLayouts.rememberRowPolicy(new SpacedAlignedArrangement(20.0F, true, new ExitInfoCast(27)), LayoutConstants.ROW_DEFAULT, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.applyModifier(composer, modifier);
            // Emits a layout node. The key hash, local map and materialized modifier are captured
            // before startNode; a new node is created while inserting, and the existing one reused
            // otherwise. Measure policy, local map, key hash and modifier are then applied in this
            // order.
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 constructor = PlaybackNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateUtils.applyUpdate(setMeasurePolicy, composer, measurePolicy);
            StateUtils.applyUpdate(setLocalMap, composer, localMap);
            StateUtils.applyUpdate(setCompositeKeyHash, composer, keyHash);
            StateUtils.updateCompositeKeyHash(composer);
            StateUtils.applyUpdate(setModifier, composer, materialized);
            // Wraps the card loop in its own group, closed by endGroup(false) after the loop.
            composer.startReplaceGroup(763723626);
            // Always three placeholder cards; each iteration opens a node closed by endGroup(true)
            // at the end of the iteration.
            for (int index = 0; index < 3; index++) {
                CardSize aspectRatio = CardSize.Landscape;
                // Each card column is as wide as the resolved base dimension of the landscape card
                // size.
                UiModifier cardModifier = SizeModifiers.width(emptyModifier, DimensRes.resolve(aspectRatio.baseDimen, composer));
                ColumnPolicy measurePolicy2 = ColumnLayouts.rememberColumnPolicy(Arrangements.DEFAULT_ALIGNMENT, LayoutConstants.START, composer, 0);
                int keyHash2 = Long.hashCode(composer.compositeKeyHash);
                LocalValueMap localMap2 = composer.currentCompositionLocalMap();
                UiModifier materialized2 = ModifierMaterializer.applyModifier(composer, cardModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                StateUtils.applyUpdate(setMeasurePolicy, composer, measurePolicy2);
                StateUtils.applyUpdate(setLocalMap, composer, localMap2);
                StateUtils.applyUpdate(setCompositeKeyHash, composer, keyHash2);
                StateUtils.updateCompositeKeyHash(composer);
                StateUtils.applyUpdate(setModifier, composer, materialized2);
                ListUtils2.renderCardPlaceholder(aspectRatio, null, 0.0F, true, composer, 3078, 6);
                SpacerKt.renderSpacer(composer, SizeModifiers.height(emptyModifier, Dimens.spacingMedium));
                ListUtils2.renderTextPlaceholder(null, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall, 3, composer, 384, 1);
                // endGroup(true) closes a node started by startNode, while endGroup(false) closes
                // a replace group; the two must stay paired with their openings.
                composer.endGroup(true);
            }
            // Closes the loop's replace group first, then the row node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers an update holding the caller's changed value.
            endRestartGroup.updateCallback = new SkeletonUpdate2(changed, 1);
        }
    }

    /**
     * Placeholder for a detail page. A full-width root column holds a padded header (title box,
     * meta box, two narrow lines and a two-line body), a spacer, an action row with one
     * button-sized shimmer and three square shimmers, then a content column. For SERIES the
     * content is a card-row skeleton; for any other kind it is a headline line and a row of four
     * episode skeletons.
     */
    public static final void renderDetailSkeleton(ContentKind kind, UiModifier modifier, UiModifier contentModifier, Composer composer, int changed) {
        Function2 setModifier = LayoutConstants.SET_MODIFIER;
        Function2 setCompositeKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
        Function2 setLocalMap = LayoutConstants.SET_LOCAL_MAP;
        Function2 setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
        HorizontalAlignment start = LayoutConstants.START;
        VerticalArrangement defaultArrangement = Arrangements.DEFAULT_ALIGNMENT;
        composer.startRestartGroup(-1689754938);
        // kind is compared by ordinal; modifier and contentModifier fill the second and third
        // slots with 32/16 and 256/128.
        int dirty = changed | (composer.changed(kind.ordinal()) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changed(contentModifier) ? 256 : 128);
        // 146 is 2 + 16 + 128, all three arguments unchanged with bit 1 clear; any other masked
        // value asks shouldExecute to run the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Typography typography = (Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
            HeightHolder density = (HeightHolder) composer.consume(CompositionLocals.LOCAL_DENSITY);
            float baseUnit = Dimens.baseUnit;
            float titleMinHeight = Dimens.titleMinHeight;
            DpValue minTitleHeight = new DpValue(titleMinHeight);
            // The title area is sized for two lines of titleLarge, converted to dp, but never
            // below titleMinHeight. For example a 28-unit line height gives 56, and with a minimum
            // of 48 the height is 56.
            float titleTextHeight = density.toDp(typography.titleLarge.paragraphStyle.lineHeight) * 2.0F;
            float titleHeight = ((DpValue) Comparisons.maxOf(minTitleHeight, new DpValue(titleTextHeight))).value;
            FillModifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
            // The caller's modifier comes first, followed by full width, and the result is passed
            // through withFocusRestorer.
            UiModifier rootModifier = ListUtils2.withFocusRestorer(composer, modifier.then(fillMaxWidth));
            ColumnPolicy rootPolicy = ColumnLayouts.rememberColumnPolicy(defaultArrangement, start, composer, 0);
            int rootKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap rootLocalMap = composer.currentCompositionLocalMap();
            UiModifier rootMaterialized = ModifierMaterializer.applyModifier(composer, rootModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 constructor = PlaybackNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateUtils.applyUpdate(setMeasurePolicy, composer, rootPolicy);
            StateUtils.applyUpdate(setLocalMap, composer, rootLocalMap);
            // Applies the key hash through Formatter.setCompositeKeyHash instead of the separate
            // apply and update calls used in renderSkeleton.
            Formatter.setCompositeKeyHash(rootKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.applyUpdate(setModifier, composer, rootMaterialized);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Header: horizontal padding of 58, headerTopPadding on top, then a fixed width of
            // headerWidth.
            UiModifier headerModifier = SizeModifiers.width(EffectsKt.paddingEdgesDefault(EffectsKt.paddingSymmetricDefault(emptyModifier, 58.0F, 0.0F, 2), 0.0F, Dimens.headerTopPadding, 0.0F, 0.0F, 13), Dimens.headerWidth);
            float headerSpacing = Dimens.headerSpacing;
            ColumnPolicy headerPolicy = ColumnLayouts.rememberColumnPolicy(new SpacedAlignedArrangement(headerSpacing, true, new ExitInfoCast(27)), start, composer, 0);
            int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap headerLocalMap = composer.currentCompositionLocalMap();
            UiModifier headerMaterialized = ModifierMaterializer.applyModifier(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateUtils.applyUpdate(setMeasurePolicy, composer, headerPolicy);
            StateUtils.applyUpdate(setLocalMap, composer, headerLocalMap);
            Formatter.setCompositeKeyHash(headerKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.applyUpdate(setModifier, composer, headerMaterialized);
            // The title box spans the full width at the height computed above, with its content
            // centred.
            UiModifier titleModifier = SizeModifiers.height(fillMaxWidth, titleHeight);
            BoxPolicy titlePolicy = BoxLayouts.rememberBoxPolicy(LayoutConstants.BOX_CENTER, false);
            int titleKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap titleLocalMap = composer.currentCompositionLocalMap();
            UiModifier titleMaterialized = ModifierMaterializer.applyModifier(composer, titleModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateUtils.applyUpdate(setMeasurePolicy, composer, titlePolicy);
            StateUtils.applyUpdate(setLocalMap, composer, titleLocalMap);
            Formatter.setCompositeKeyHash(titleKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.applyUpdate(setModifier, composer, titleMaterialized);
            // The title placeholder is closed by the following endGroup(true), which ends the
            // title box node.
            ListUtils2.renderTextPlaceholder(fillMaxWidth, typography.titleLarge, 2, composer, 390, 0);
            composer.endGroup(true);
            // The meta box adds metaVerticalPadding above and below its single text line.
            UiModifier metaModifier = EffectsKt.paddingSymmetricDefault(emptyModifier, 0.0F, Dimens.metaVerticalPadding, 1);
            BoxPolicy metaPolicy = BoxLayouts.rememberBoxPolicy(LayoutConstants.BOX_TOP_START, false);
            int metaKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap metaLocalMap = composer.currentCompositionLocalMap();
            UiModifier metaMaterialized = ModifierMaterializer.applyModifier(composer, metaModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateUtils.applyUpdate(setMeasurePolicy, composer, metaPolicy);
            StateUtils.applyUpdate(setLocalMap, composer, metaLocalMap);
            Formatter.setCompositeKeyHash(metaKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.applyUpdate(setModifier, composer, metaMaterialized);
            ListUtils2.renderTextPlaceholder(fillMaxWidth, typography.bodyMedium, 0, composer, 6, 4);
            composer.endGroup(true);
            // Two narrow lines three columns wide and a bodySmall text block complete the header
            // before its column node is closed.
            ListUtils2.renderTextPlaceholder(SizeModifiers.width(emptyModifier, Dimens.columnWidth(3)), typography.bodyMedium, 0, composer, 0, 4);
            ListUtils2.renderTextPlaceholder(SizeModifiers.width(emptyModifier, Dimens.columnWidth(3)), typography.bodyMedium, 0, composer, 0, 4);
            ListUtils2.renderTextPlaceholder(fillMaxWidth, typography.bodySmall, 2, composer, 390, 0);
            composer.endGroup(true);
            // sectionSpacing separates the header from the action row.
            SpacerKt.renderSpacer(composer, SizeModifiers.height(emptyModifier, Dimens.sectionSpacing));
            UiModifier actionsModifier = EffectsKt.paddingSymmetricDefault(emptyModifier, 58.0F, 0.0F, 2);
            float rowSpacing = Dimens.rowSpacing;
            // The action row centres its children vertically and spaces them by rowSpacing.
            RowPolicy actionsPolicy = RowLayouts.rememberRowPolicy(new SpacedAlignedArrangement(rowSpacing, true, new ExitInfoCast(27)), LayoutConstants.ROW_CENTER, composer, 48);
            int actionsKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap actionsLocalMap = composer.currentCompositionLocalMap();
            UiModifier actionsMaterialized = ModifierMaterializer.applyModifier(composer, actionsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateUtils.applyUpdate(setMeasurePolicy, composer, actionsPolicy);
            StateUtils.applyUpdate(setLocalMap, composer, actionsLocalMap);
            Formatter.setCompositeKeyHash(actionsKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.applyUpdate(setModifier, composer, actionsMaterialized);
            UiModifier primaryButtonModifier = SizeModifiers.width(emptyModifier, Dimens.buttonWidth);
            float barHeight = SkeletonDefaults.BAR_HEIGHT;
            DpValue minButtonHeight = new DpValue(barHeight);
            composer.startReplaceGroup(817415544);
            // The primary button height is two line heights (bodyMedium and the current text
            // style) plus buttonPadding on each side, read inside its own replace group.
            float bodyLineHeight = density.toDp(typography.bodyMedium.paragraphStyle.lineHeight);
            float textHeight = density.toDp(TextStyles.currentTextStyle(composer).paragraphStyle.lineHeight) + bodyLineHeight;
            composer.endGroup(false);
            // For example line heights of 20 and 20 with a buttonPadding of 10 give 60; the max
            // below keeps it at or above BAR_HEIGHT.
            float buttonHeight = Dimens.buttonPadding * 2.0F + textHeight;
            ShimmerKt.renderShimmerBox(SizeModifiers.height(primaryButtonModifier, ((DpValue) Comparisons.maxOf(minButtonHeight, new DpValue(buttonHeight))).value), Shapes.ROUNDED, composer, 0, 0);
            composer.startReplaceGroup(817421992);
            // Three square shimmers, each BAR_HEIGHT on a side, follow the primary button.
            for (int index = 0; index < 3; index++) {
                ShimmerKt.renderShimmerBox(SizeModifiers.size(emptyModifier, SkeletonDefaults.BAR_HEIGHT), Shapes.ROUNDED, composer, 0, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            ColumnPolicy contentPolicy = ColumnLayouts.rememberColumnPolicy(defaultArrangement, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap contentLocalMap = composer.currentCompositionLocalMap();
            // contentModifier applies only to this lower column, separate from the root modifier.
            UiModifier contentMaterialized = ModifierMaterializer.applyModifier(composer, contentModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateUtils.applyUpdate(setMeasurePolicy, composer, contentPolicy);
            StateUtils.applyUpdate(setLocalMap, composer, contentLocalMap);
            Formatter.setCompositeKeyHash(contentKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.applyUpdate(setModifier, composer, contentMaterialized);
            // Each branch opens its own replace group with a distinct key, so the two layouts keep
            // separate groups when kind changes.
            if (kind == ContentKind.SERIES) {
                composer.startReplaceGroup(-1676147408);
                // The spacer is shortened by rowVerticalPadding because renderSkeleton pads its
                // row by that amount, leaving a total gap of sectionSpacing.
                SpacerKt.renderSpacer(composer, SizeModifiers.height(emptyModifier, Dimens.sectionSpacing - Dimens.rowVerticalPadding));
                renderSkeleton(0, composer);
                composer.endGroup(false);
            } else {
                // The non-SERIES branch draws a headline placeholder three columns wide and a
                // padded row of four episode skeletons.
                composer.startReplaceGroup(-1675741990);
                float baseUnit2 = Dimens.baseUnit;
                SpacerKt.renderSpacer(composer, SizeModifiers.height(emptyModifier, Dimens.sectionSpacing));
                ListUtils2.renderTextPlaceholder(SizeModifiers.width(EffectsKt.paddingSymmetricDefault(emptyModifier, 58.0F, 0.0F, 2), Dimens.columnWidth(3)), typography.headlineSmall, 0, composer, 0, 4);
                UiModifier episodesModifier = EffectsKt.paddingSymmetric(emptyModifier, 58.0F, Dimens.rowVerticalPadding);
                float episodeSpacing = Dimens.episodeSpacing;
                RowPolicy episodesPolicy = RowLayouts.rememberRowPolicy(new SpacedAlignedArrangement(episodeSpacing, true, new ExitInfoCast(27)), LayoutConstants.ROW_DEFAULT, composer, 0);
                int episodesKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValueMap episodesLocalMap = composer.currentCompositionLocalMap();
                UiModifier episodesMaterialized = ModifierMaterializer.applyModifier(composer, episodesModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                StateUtils.applyUpdate(setMeasurePolicy, composer, episodesPolicy);
                StateUtils.applyUpdate(setLocalMap, composer, episodesLocalMap);
                Formatter.setCompositeKeyHash(episodesKeyHash, composer, setCompositeKeyHash, composer);
                StateUtils.applyUpdate(setModifier, composer, episodesMaterialized);
                composer.startReplaceGroup(-194156893);
                // Four unfocused episode skeletons with default modifier (defaults value 3 selects
                // both defaults).
                for (int index = 0; index < 4; index++) {
                    renderEpisodeSkeleton(null, false, composer, 0, 3);
                }
                // Closes, in reverse order of opening, the loop group, the episodes row node and
                // the branch group; the flags false, true, false match those kinds.
                Helpers.endGroups(composer, false, true, false);
            }
            // Closes the content column, then the root column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateCallback = new ContentSkeletonUpdate(kind, modifier, contentModifier, changed, 11);
        }
    }

    /**
     * Placeholder for one episode card in a focused or unfocused form. The focused form is wider,
     * has more padding, a larger thumbnail and two text lines beside it; the unfocused form has
     * one label line beside the thumbnail, then a progress box and an extra text line below.
     */
    public static final void renderEpisodeSkeleton(UiModifier modifier, boolean focused, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1089665903);
        // Bit 1 of defaults means modifier was not supplied; its slot is then marked static with 6
        // and EmptyModifier is used inside the body.
        int modifierDefault = defaults & 1;
        int dirty;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        // Bit 2 of defaults means focused was not supplied; it is then set to false inside the
        // body.
        int focusedDefault = defaults & 2;
        if (focusedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(focused) ? 32 : 16;
        }
        // 18 is 2 + 16, both arguments unchanged with bit 1 clear; only then may the body be
        // skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                actualModifier = emptyModifier;
            }
            if (focusedDefault != 0) {
                focused = false;
            }
            // Width and padding both switch on focused, between cardWidthLarge with
            // cardPaddingLarge and cardWidth with cardPadding.
            UiModifier cardModifier = EffectsKt.paddingAll(SizeModifiers.width(actualModifier, focused ? Dimens.cardWidthLarge : Dimens.cardWidth), focused ? Dimens.cardPaddingLarge : Dimens.cardPadding);
            float spacing = focused ? Dimens.spacingMedium : Dimens.spacingSmall;
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(spacing, true, new ExitInfoCast(27));
            HorizontalAlignment start = LayoutConstants.START;
            ColumnPolicy cardPolicy = ColumnLayouts.rememberColumnPolicy(arrangement, start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.applyModifier(composer, cardModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 constructor = PlaybackNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            StateUtils.applyUpdate(setMeasurePolicy, composer, cardPolicy);
            Function2 setLocalMap = LayoutConstants.SET_LOCAL_MAP;
            StateUtils.applyUpdate(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setCompositeKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
            StateUtils.applyUpdate(setCompositeKeyHash, composer, keyHashValue);
            StateUtils.updateCompositeKeyHash(composer);
            Function2 setModifier = LayoutConstants.SET_MODIFIER;
            StateUtils.applyUpdate(setModifier, composer, materialized);
            // The header row centres its children and uses wider spacing when focused.
            float rowSpacing = focused ? Dimens.cardPaddingLarge : Dimens.spacingMedium;
            RowPolicy headerPolicy = RowLayouts.rememberRowPolicy(new SpacedAlignedArrangement(rowSpacing, true, new ExitInfoCast(27)), LayoutConstants.ROW_CENTER, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap headerLocalMap = composer.currentCompositionLocalMap();
            UiModifier headerMaterialized = ModifierMaterializer.applyModifier(composer, emptyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateUtils.applyUpdate(setMeasurePolicy, composer, headerPolicy);
            StateUtils.applyUpdate(setLocalMap, composer, headerLocalMap);
            Formatter.setCompositeKeyHash(headerKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.applyUpdate(setModifier, composer, headerMaterialized);
            // The thumbnail shimmer is square, sized by focused.
            ShimmerKt.renderShimmerBox(SizeModifiers.size(emptyModifier, focused ? Dimens.thumbnailSizeLarge : Dimens.thumbnailSize), null, composer, 0, 2);
            // The focused form places a weighted column of two bodySmall lines beside the
            // thumbnail; its node and its replace group are closed in that order.
            if (focused) {
                composer.startReplaceGroup(-1719949409);
                UiModifier titleModifier = RowScopeKt.weight(1.0F);
                float titleSpacing = Dimens.spacingMedium;
                ColumnPolicy titlePolicy = ColumnLayouts.rememberColumnPolicy(new SpacedAlignedArrangement(titleSpacing, true, new ExitInfoCast(27)), start, composer, 0);
                int titleKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValueMap titleLocalMap = composer.currentCompositionLocalMap();
                UiModifier titleMaterialized = ModifierMaterializer.applyModifier(composer, titleModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                StateUtils.applyUpdate(setMeasurePolicy, composer, titlePolicy);
                StateUtils.applyUpdate(setLocalMap, composer, titleLocalMap);
                Formatter.setCompositeKeyHash(titleKeyHash, composer, setCompositeKeyHash, composer);
                StateUtils.applyUpdate(setModifier, composer, titleMaterialized);
                FillModifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
                ProvidableLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                ListUtils2.renderTextPlaceholder(fillMaxWidth, ((Typography) composer.consume(typographyLocal)).bodySmall, 0, composer, 6, 4);
                ListUtils2.renderTextPlaceholder(fillMaxWidth, ((Typography) composer.consume(typographyLocal)).bodySmall, 0, composer, 6, 4);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1719939969);
                ListUtils2.renderTextPlaceholder(RowScopeKt.weight(1.0F), ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelMedium, 0, composer, 0, 4);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // In the unfocused form a bottom-start box at least progressWidth wide holds a
            // bodyMedium line, and a bodySmall line follows it inside the card column.
            if (!focused) {
                composer.startReplaceGroup(-1297424199);
                FillModifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
                UiModifier progressModifier = SizeModifiers.widthIn(fillMaxWidth, Dimens.progressWidth, 0.0F, 2);
                BoxPolicy progressPolicy = BoxLayouts.rememberBoxPolicy(LayoutConstants.BOX_BOTTOM_START, false);
                int progressKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValueMap progressLocalMap = composer.currentCompositionLocalMap();
                UiModifier progressMaterialized = ModifierMaterializer.applyModifier(composer, progressModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                StateUtils.applyUpdate(setMeasurePolicy, composer, progressPolicy);
                StateUtils.applyUpdate(setLocalMap, composer, progressLocalMap);
                Formatter.setCompositeKeyHash(progressKeyHash, composer, setCompositeKeyHash, composer);
                StateUtils.applyUpdate(setModifier, composer, progressMaterialized);
                ProvidableLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                ListUtils2.renderTextPlaceholder(fillMaxWidth, ((Typography) composer.consume(typographyLocal)).bodyMedium, 0, composer, 6, 4);
                composer.endGroup(true);
                ListUtils2.renderTextPlaceholder(fillMaxWidth, ((Typography) composer.consume(typographyLocal)).bodySmall, 0, composer, 6, 4);
                composer.endGroup(false);
            } else {
                // The focused form opens and closes an empty group, so both branches contribute a
                // group at this position.
                composer.startReplaceGroup(-1297103225);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update stores actualModifier and focused as resolved here; on the skip path
            // actualModifier is the caller's modifier.
            endRestartGroup.updateCallback = new EpisodeSkeletonUpdate(actualModifier, focused, changed, defaults);
        }
    }

    /**
     * Paint flags 7 combine ANTI_ALIAS_FLAG (1), FILTER_BITMAP_FLAG (2) and DITHER_FLAG (4).
     */
    public static final HighlightPaint createPaint() {
        return new HighlightPaint(new Paint(7));
    }

    /**
     * Renders a person as a wide card or a standard person-sized card. The image URL comes from
     * firstNonBlankUrl; an image request is remembered per context and URL; focus changes go to
     * onFocused; and the card content lambda receives the image data, wide, items and the resolved
     * long-click callback.
     */
    public static final void renderPersonCard(PersonItem person, Supplier2 onClick, UiModifier modifier, boolean showSubtitle, boolean wide, Supplier2 onLongClick, Supplier2 onFocused, List items, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(15934064);
        int dirty;
        // Each slot is compared only when the caller left it unset; bits the caller already set
        // are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(person) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Defaults bit 8 (showSubtitle) and bit 0x10 (wide) mark their slots static; the body then
        // sets both to false.
        int subtitleDefault = defaults & 8;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(showSubtitle) ? 2048 : 1024;
        }
        int wideDefault = defaults & 0x10;
        if (wideDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(wide) ? 16384 : 8192;
        }
        Supplier2 longClick;
        // onLongClick occupies slot 0x30000; when it is defaulted its slot reads unchanged (65536)
        // without a comparison.
        if ((0x30000 & changed) == 0) {
            int longClickBits;
            if ((defaults & 0x20) == 0) {
                longClick = onLongClick;
                if (composer.changedInstance(onLongClick)) {
                    longClickBits = 131072;
                } else {
                    longClickBits = 65536;
                }
            } else {
                longClick = onLongClick;
                longClickBits = 65536;
            }
            dirty |= longClickBits;
        } else {
            longClick = onLongClick;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onFocused) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            // The caller's bit 0x1000000 chooses whether items is compared by changedInstance or
            // by changed.
            dirty |= ((0x1000000 & changed) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 8388608 : 4194304;
        }
        int focusedChangedFlag = 1;
        // 4793490 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304, all eight slots
        // unchanged with bit 1 clear; only then may the body be skipped.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.startDefaults();
            // When the caller sets bit 1 and defaults are still valid, the defaults block is
            // skipped and the previous values stand; a defaulted long click still has its slot
            // bits cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
            } else {
                // Defaults take effect here: no subtitle, not wide, and
                // CardsKt.DEFAULT_ON_LONG_CLICK for the long click, whose dirty slot is cleared.
                if (subtitleDefault != 0) {
                    showSubtitle = false;
                }
                if (wideDefault != 0) {
                    wide = false;
                }
                if ((defaults & 0x20) != 0) {
                    longClick = CardsKt.DEFAULT_ON_LONG_CLICK;
                    dirty &= ~0x70000;
                }
            }
            composer.endDefaults();
            MediaItem item = person.item;
            String imageUrl = firstNonBlankUrl(person);
            ImageLoader imageLoader = (ImageLoader) composer.consume(ImageLocals.LOCAL_IMAGE_LOADER);
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            // The request is rebuilt only when context or URL changed, or on first composition.
            boolean requestChanged = composer.changed(context) | composer.changed(imageUrl);
            Object request = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (requestChanged || request == empty) {
                // A null or blank URL stores a null request; otherwise the request loads the URL
                // with INEXACT precision.
                if (imageUrl != null) {
                    String data;
                    if (!StringUtil.isBlank(imageUrl)) {
                        data = imageUrl;
                    } else {
                        data = null;
                    }
                    if (data != null) {
                        ImageRequestBuilder builder = new ImageRequestBuilder(context);
                        builder.data = data;
                        builder.precision = ImagePrecision.INEXACT;
                        request = builder.build();
                    } else {
                        request = null;
                    }
                } else {
                    request = null;
                }
                composer.updateRememberedValue(request);
            }
            ImageRequestSpec imageRequest = (ImageRequestSpec) request;
            // Remembers a holder seeded from the URL; the FocusStateUpdate built below is
            // recreated whenever that holder changes.
            MutableValueHolder imageState = StateHelpers.rememberHolder(imageUrl, null, composer, 0, 2);
            boolean imageStateChanged = composer.changed(imageState);
            Object imageStateUpdate = composer.rememberedValue();
            if (imageStateChanged || imageStateUpdate == empty) {
                imageStateUpdate = new FocusStateUpdate(imageState, 12);
                composer.updateRememberedValue(imageStateUpdate);
            }
            NoArgCallback onImageStateUpdate = (NoArgCallback) imageStateUpdate;
            // 1048576 is 0x100000, onFocused's changed value within its slot; the focus handler is
            // rebuilt only then or on first composition.
            int focusedChanged = (dirty & 0x380000) != 1048576 ? 0 : focusedChangedFlag;
            Object focusHandler = composer.rememberedValue();
            if (focusedChanged != 0 || focusHandler == empty) {
                focusHandler = new FocusChangeHandler(2, onFocused);
                composer.updateRememberedValue(focusHandler);
            }
            // Focus tracking wraps the caller's modifier before either card form adds to it.
            UiModifier cardModifier = FocusModifiers.onFocusChanged(modifier, (ValueCallback) focusHandler);
            ComposableLambdaImpl content = ComposableLambdas.composeLambda(-521780616, new PersonCardContent(imageUrl, imageLoader, wide, imageRequest, items, longClick, 3), composer);
            // The two forms use distinct replace-group keys so switching wide changes the group at
            // this position.
            if (wide) {
                composer.startReplaceGroup(-2048137954);
                // dirty & 0x70 forwards onClick's slot unchanged, since onClick is the second
                // argument here as well.
                CardsKt.renderWideCard(item.title, onClick, cardModifier.then(SizeModifiers.FILL_MAX_WIDTH), null, item.description, 0, 0.0F, null, null, null, null, false, null, onImageStateUpdate, content, composer,
                        dirty & 0x70 | 0xc00, 196608, 16336);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2047949629);
                CardSize cardSize = CardSize.Person;
                String name = item.title;
                String subtitle;
                // The subtitle is shown only when showSubtitle is true and the description is
                // non-null and not blank; for example showSubtitle true with a description of " "
                // shows none.
                if (!showSubtitle || (subtitle = item.description) == null || StringUtil.isBlank(subtitle)) {
                    subtitle = null;
                }
                // Slots are moved to renderCard's positions: dirty << 3 & 0x380 shifts onClick
                // from slot 1 to slot 2; 0x1c00000 & dirty << 6 shifts the long click from slot 5
                // to slot 7; 6 marks cardSize static.
                CardsKt.renderCard(cardSize, name, onClick, null, cardModifier, subtitle, 0, longClick, null, null, null, null, false, 0, null, 0, false, 0.0F, 0.0F,
                        0.0F, null, false, null, onImageStateUpdate, content, composer, dirty << 3 & 0x380 | 6 | 0x1c00000 & dirty << 6, 0, 196608,
                        16777032);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update keeps the resolved longClick, so a re-run receives the default callback
            // when it was defaulted.
            endRestartGroup.updateCallback = new PersonCardUpdate(person, onClick, modifier, showSubtitle, wide, longClick, onFocused, items, changed, defaults);
        }
    }

    /**
     * Account panel: a weighted, scrollable information column with key handling, a scroll hint
     * shown only when the content can scroll, a sync toggle row, and a box of primary and
     * secondary actions. An effect tied to whether the content can scroll runs
     * AccountRefreshEffect with actions.
     */
    public static final void renderTraktAccountPanel(ConnectionSnapshot state, TraktAccountActions actions, ValueCallback onSyncChange, NoArgCallback onPrimaryAction, NoArgCallback onSecondaryAction, UiModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(626848568);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The caller's bit 0x40 chooses whether actions is compared by changedInstance or by
            // changed.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(actions) : composer.changedInstance(actions)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSyncChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPrimaryAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSecondaryAction) ? 16384 : 8192;
        }
        // modifier fills slot 0x30000 unless the caller set it.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changed(modifier) ? 131072 : 65536) : dirty;
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, all six slots unchanged with bit 1 clear.
        if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            AnimatedHolder scrollState = ScrollUtils.rememberScrollState(composer);
            ScrollBehavior scrollBehavior = ScrollBehaviors.rememberScrollBehavior(scrollState, composer, 0);
            Object derived = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (derived == empty) {
                // Derived Boolean state built once from the scroll state; it decides whether the
                // hint shows and is shared with the effect and the handlers.
                derived = StateUtils.createDerivedState(new ScrollDerived(scrollState, 5));
                composer.updateRememberedValue(derived);
            }
            StateValue canScroll = (StateValue) derived;
            // LOCAL_IS_TV feeds the InfoFocusProperties below, which are rebuilt when it changes.
            boolean isTv = (Boolean) composer.consume(FocusRegistry.LOCAL_IS_TV);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = EffectsKt.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // The section spacing is converted to pixels for ScrollKeyHandler, which is rebuilt
            // when this value changes.
            float sectionSpacingPx = ((HeightHolder) composer.consume(CompositionLocals.LOCAL_DENSITY)).toPx(Dimens.sectionSpacing);
            Object focusedValue = composer.rememberedValue();
            if (focusedValue == empty) {
                focusedValue = StateUtils.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableValueHolder infoFocused = (MutableValueHolder) focusedValue;
            ProvidableLocal languageLocal = StringLocals.LOCAL_LANGUAGE;
            // Each localized call receives an escaped non-English text and an English text for the
            // same label.
            String refreshingLabel = LocalizedStrings.localized("\u6b63\u5728\u5237\u65b0\u8d26\u6237", "Refreshing account", composer);
            Boolean canScrollValue = (Boolean) canScroll.getValue();
            int actionsBits = dirtyAll & 0x70;
            // 1 when the actions slot reads changed (32), or when the caller's 0x40 bit is set and
            // changedInstance reports a change; the same test guards the other actions-based
            // handlers below.
            int actionsChanged = actionsBits != 32 && ((dirtyAll & 0x40) == 0 || !composer.changedInstance(actions)) ? 0 : 1;
            Object refreshEffect = composer.rememberedValue();
            if (actionsChanged != 0 || refreshEffect == empty) {
                refreshEffect = new AccountRefreshEffect(actions, canScroll, null, 12);
                composer.updateRememberedValue(refreshEffect);
            }
            // The current canScroll value and the remembered AccountRefreshEffect are passed to
            // launchedEffect1.
            EffectsKt.launchedEffect1((SuspendFunction2) refreshEffect, composer, canScrollValue);
            FillModifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
            // The outer column fills the width on top of the caller's modifier.
            UiModifier columnModifier = modifier.then(fillMaxWidth);
            ColumnPolicy columnPolicy = ColumnLayouts.rememberColumnPolicy(Arrangements.DEFAULT_ALIGNMENT, LayoutConstants.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.applyModifier(composer, columnModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 constructor = PlaybackNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            StateUtils.applyUpdate(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = LayoutConstants.SET_LOCAL_MAP;
            StateUtils.applyUpdate(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setCompositeKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
            StateUtils.applyUpdate(setCompositeKeyHash, composer, keyHashValue);
            StateUtils.updateCompositeKeyHash(composer);
            Function2 setModifier = LayoutConstants.SET_MODIFIER;
            StateUtils.applyUpdate(setModifier, composer, materialized);
            // A weight of 1 with fill true lets the information column take the height left after
            // the hint, toggle and actions.
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            boolean tvChanged = composer.changed(isTv);
            Object focusTracker = composer.rememberedValue();
            if (tvChanged || focusTracker == empty) {
                focusTracker = new InfoFocusProperties(isTv, canScroll, 5);
                composer.updateRememberedValue(focusTracker);
            }
            // The information area is registered under focus key "account-information" in group
            // "information" before the focus tracker below wraps it.
            UiModifier infoModifier = FocusRegistry.focusKey(CardsKt.onFocusModifier(weight, (ValueCallback) focusTracker), "account-information", "information", composer, 432, 0);
            Object focusFlag = composer.rememberedValue();
            if (focusFlag == empty) {
                // FocusFlagUpdater writes the focus state into infoFocused, which chooses the hint
                // text below.
                focusFlag = new FocusFlagUpdater(infoFocused, 12);
                composer.updateRememberedValue(focusFlag);
            }
            UiModifier trackedModifier = FocusModifiers.onFocusChanged(infoModifier, (ValueCallback) focusFlag);
            // ScrollKeyHandler depends on the scope, scroll behaviour, spacing, scroll state and
            // actions, and is rebuilt when any of them reports a change.
            boolean keyHandlerChanged = composer.changedInstance(coroutineScope) | composer.changed(scrollBehavior) | composer.changed(sectionSpacingPx) | composer.changed(scrollState) | (actionsBits == 32 || (dirtyAll & 0x40) != 0 && composer.changedInstance(actions));
            Object keyHandler = composer.rememberedValue();
            MutableValueHolder focusedState;
            if (!keyHandlerChanged && keyHandler != empty) {
                focusedState = infoFocused;
            } else {
                MutableValueHolder focusedHolder;
                ScrollKeyHandler handler = new ScrollKeyHandler(coroutineScope, scrollState, actions, focusedHolder = infoFocused, scrollBehavior, sectionSpacingPx);
                focusedState = focusedHolder;
                composer.updateRememberedValue(handler);
                keyHandler = handler;
            }
            // The key handler runs on this column, which is made focusable, and its content lambda
            // renders state.
            EffectsKt.renderScrollColumn(ModifierHelpers.focusable(ScrollUtils.onKeyEventModifier(trackedModifier, (ValueCallback) keyHandler), null, 3), scrollState, ComposableLambdas.composeLambda(-2049477955, new ComposableLambdaImpl3(0, state), composer), composer, 384, 0);
            // The hint appears only while the content can scroll; its text depends on whether the
            // information area has focus.
            if ((Boolean) canScroll.getValue()) {
                composer.startReplaceGroup(1723643541);
                String hint;
                if ((Boolean) focusedState.getValue()) {
                    composer.startReplaceGroup(609791493);
                    hint = LocalizedStrings.localized("\u4e0a\u4e0b\u952e\u9605\u8bfb \u00b7 \u5230\u5e95\u540e\u6309\u4e0b\u56de\u5230\u64cd\u4f5c",
                            "Up / Down to read \u00b7 Down at end: actions", composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(609794197);
                    hint = LocalizedStrings.localized("\u6309\u4e0a\u67e5\u770b\u5b8c\u6574\u8d26\u6237\u4fe1\u606f",
                            "Up to read full account details", composer);
                    composer.endGroup(false);
                }
                TextStyleSpec hintStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelSmall;
                TextKt.renderText(hint, null, ((ColorScheme) composer.consume(ColorLocals.LOCAL_COLORS)).hintColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1723930880);
                composer.endGroup(false);
            }
            String syncLabel = LocalizedStrings.localized("\u540c\u6b65\u89c2\u770b\u5230 Trakt", "Sync playback to Trakt", composer);
            // The toggle shows state.enabled; a change is reported through onSyncChange and not
            // written back here.
            boolean syncEnabled = state.enabled;
            UiModifier syncModifier = FocusRegistry.focusKey(fillMaxWidth, "sync", null, composer, 54, 2);
            int syncActionsChanged = actionsBits != 32 && ((dirtyAll & 0x40) == 0 || !composer.changedInstance(actions)) ? 0 : 1;
            Object syncHandler = composer.rememberedValue();
            if (syncActionsChanged != 0 || syncHandler == empty) {
                syncHandler = new SyncKeyHandler(9, actions, canScroll);
                composer.updateRememberedValue(syncHandler);
            }
            // dirtyAll & 0x380 forwards onSyncChange's slot, since it is the third argument in
            // both signatures.
            ScrollUtils.renderToggleRow(syncLabel, syncEnabled, onSyncChange, ScrollUtils.onKeyEventModifier(syncModifier, (ValueCallback) syncHandler), null, false, false, composer, dirtyAll & 0x380, 112);
            int previewActionsChanged = actionsBits != 32 && ((dirtyAll & 0x40) == 0 || !composer.changedInstance(actions)) ? 0 : 1;
            Object previewHandler = composer.rememberedValue();
            if (previewActionsChanged != 0 || previewHandler == empty) {
                // The actions box gets a preview key handler built from actions, which sees key
                // events before its children.
                previewHandler = new AccountActionKeyHandler(actions, 2);
                composer.updateRememberedValue(previewHandler);
            }
            UiModifier actionsModifier = ScrollUtils.onPreviewKeyEventModifier(fillMaxWidth, (ValueCallback) previewHandler);
            BoxPolicy actionsPolicy = BoxLayouts.rememberBoxPolicy(LayoutConstants.BOX_TOP_START, false);
            int actionsKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap actionsLocalMap = composer.currentCompositionLocalMap();
            UiModifier actionsMaterialized = ModifierMaterializer.applyModifier(composer, actionsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateUtils.applyUpdate(setMeasurePolicy, composer, actionsPolicy);
            StateUtils.applyUpdate(setLocalMap, composer, actionsLocalMap);
            Formatter.setCompositeKeyHash(actionsKeyHash, composer, setCompositeKeyHash, composer);
            StateUtils.applyUpdate(setModifier, composer, actionsMaterialized);
            // The buttons receive state, both action callbacks and the refreshing label.
            EffectsKt.renderContentScope(ComposableLambdas.composeLambda(1514875498, new TraktSyncContent(state, onPrimaryAction, refreshingLabel, onSecondaryAction), composer), composer, 6);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateCallback = new AccountPanelUpdate(state, actions, onSyncChange, onPrimaryAction, onSecondaryAction, modifier, changed);
        }
    }

    /**
     * Row with a sort-order button and a tab strip of episode ranges. It derives range labels from
     * episode numbers, flags overlapping neighbours, clamps the selected index, tracks scrolling,
     * last move time and sort-button focus, and runs effects that scroll to and report the focused
     * group. An empty group list renders nothing.
     */
    public static final void renderEpisodeRangeNavigator(EpisodeGroups groups, boolean descending, int selectedIndex, String keyPrefix, NoArgCallback onToggleSort, ValueCallback onGroupFocused, ValueCallback onGroupSelected, UiModifier modifier, boolean focusEnabled, NoArgCallback onExitUp,
            boolean wrapFocus, Composer composer, int changed, int changed1, int defaults) {
        List items = groups.items;
        List groupList = groups.groups;
        composer.startRestartGroup(1732440617);
        // Slots 0..6 are compared unconditionally and ORed over the caller's bits.
        int dirty = changed | (composer.changed(groups) ? 4 : 2) | (composer.changed(descending) ? 32 : 16) | (composer.changed(selectedIndex) ? 256 : 128) | (composer.changed(keyPrefix) ? 2048 : 1024)
                | (composer.changedInstance(onToggleSort) ? 16384 : 8192) | (composer.changedInstance(onGroupFocused) ? 131072 : 65536) | (composer.changedInstance(onGroupSelected) ? 1048576 : 524288);
        // Defaults bit 0x80 makes modifier static; EmptyModifier replaces it inside the body.
        int modifierDefault = defaults & 0x80;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        // focusEnabled and onExitUp fill slots 8 and 9; wrapFocus lives in the separate mask
        // dirty1, marked static (6) when defaulted.
        int dirtyAll = dirty | (composer.changed(focusEnabled) ? 67108864 : 33554432) | (composer.changedInstance(onExitUp) ? 536870912 : 268435456);
        int wrapDefault = defaults & 0x400;
        int dirty1;
        if (wrapDefault != 0) {
            dirty1 = 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(wrapFocus) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        EpisodeNavigatorUpdate update;
        ScopeUpdate scopeUpdate;
        UiModifier actualModifier;
        // 306783378 is 0x12492492, the unchanged value of all ten slots with bit 1 clear; the body
        // may be skipped only when that holds and wrapFocus's slot in dirty1 reads unchanged (2).
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            UiModifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                actualModifier = emptyModifier;
            } else {
                actualModifier = modifier;
            }
            if (wrapDefault != 0) {
                wrapFocus = false;
            }
            // With no groups the restart group closes at once and the update is registered without
            // emitting any UI or reading any remembered slots.
            if (groupList.isEmpty()) {
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    update = new EpisodeNavigatorUpdate(groups, descending, selectedIndex, keyPrefix, onToggleSort, onGroupFocused, onGroupSelected, actualModifier, focusEnabled, onExitUp, wrapFocus, changed, changed1, defaults, 0);
                    scopeUpdate.updateCallback = update;
                    return;
                }
                return;
            }
            int groupsBits = dirtyAll & 0xe;
            int descendingBits = dirtyAll & 0x70;
            // Reordering is redone when groups or descending reported a change; otherwise the
            // remembered list is reused.
            int orderChanged = (groupsBits != 4 ? 0 : 1) | (descendingBits == 32 ? 1 : 0);
            Object ordered = composer.rememberedValue();
            Object emptyValue = ComposerConstants.EMPTY;
            if (orderChanged != 0 || ordered == emptyValue) {
                if (descending) {
                    // Descending order wraps groupList in a ReversedListView; ascending order uses
                    // groupList directly.
                    ordered = new ReversedListView(groupList);
                } else {
                    ordered = groupList;
                }
                composer.updateRememberedValue(ordered);
            }
            List orderedGroups = (List) ordered;
            int labelsChanged = (groupsBits != 4 ? 0 : 1) | (descendingBits == 32 ? 1 : 0);
            Object labels = composer.rememberedValue();
            if (labelsChanged != 0 || labels == emptyValue) {
                int capacity = IterableExtensions.collectionSizeOrDefault(groupList, 10);
                ArrayList rangeTexts = new ArrayList<>(capacity);
                Iterator iterator = groupList.iterator();
                while (iterator.hasNext()) {
                    // Each group is re-looked-up in groupList by its own index field; an index
                    // outside the list yields a null label.
                    EpisodeGroup group = (EpisodeGroup) ListExtensions.getOrNull(((EpisodeGroup) iterator.next()).index, groupList);
                    String rangeText;
                    if (group != null) {
                        int first = group.startIndex;
                        int last = group.endIndex;
                        int originalFirst = first;
                        // Descending swaps the episodes read for the two ends. For example a group
                        // from item 0 (episode 1) to item 9 (episode 10) gives 1 and 10 ascending
                        // but 10 and 1 descending.
                        if (descending) {
                            first = last;
                        }
                        Integer firstNumber = ((Episode) items.get(first)).getNumber();
                        if (firstNumber != null) {
                            int firstValue = firstNumber;
                            if (descending) {
                                last = originalFirst;
                            }
                            Integer lastNumber = ((Episode) items.get(last)).getNumber();
                            if (lastNumber != null) {
                                int lastValue = lastNumber;
                                // Equal numbers give a single number such as "5"; otherwise the
                                // two numbers are joined by a separator. A missing number at
                                // either end gives a null label.
                                if (firstValue == lastValue) {
                                    rangeText = String.valueOf(firstValue);
                                } else {
                                    rangeText = firstValue + "\u2013" + lastValue;
                                }
                            } else {
                                rangeText = null;
                            }
                        } else {
                            rangeText = null;
                        }
                    } else {
                        rangeText = null;
                    }
                    rangeTexts.add(rangeText);
                }
                // Neighbouring groups whose numbers overlap are flagged
                boolean[] overlapping = new boolean[groupList.size()];
                // Comparisons follow groupList order, not display order: the previous group's end
                // number against the next group's start number. For example one group ending at 12
                // and the next starting at 12 flags both; a group with a null label is never
                // flagged by this step.
                int size = groupList.size();
                for (int index = 1; index < size; index++) {
                    int previous = index - 1;
                    if (rangeTexts.get(previous) != null && rangeTexts.get(index) != null) {
                        Integer previousEnd = ((Episode) items.get(((EpisodeGroup) groupList.get(previous)).endIndex)).getNumber();
                        if (previousEnd != null) {
                            int previousEndValue = previousEnd;
                            Integer nextStart = ((Episode) items.get(((EpisodeGroup) groupList.get(index)).startIndex)).getNumber();
                            if (nextStart != null && previousEndValue >= nextStart.intValue()) {
                                overlapping[previous] = true;
                                overlapping[index] = true;
                            }
                        }
                    }
                }
                int labelCapacity = IterableExtensions.collectionSizeOrDefault(rangeTexts, 10);
                ArrayList labelList = new ArrayList<>(labelCapacity);
                labels = labelList;
                int textCount = rangeTexts.size();
                int position = 0;
                int cursor = 0;
                // Pairs each label with its overlap flag, in groupList order.
                while (cursor < textCount) {
                    Object text = rangeTexts.get(cursor);
                    cursor++;
                    int next = position + 1;
                    // position can only become negative through integer overflow, and then
                    // throwIndexOverflow is called.
                    if (position < 0) {
                        ListUtils2.throwIndexOverflow();
                        throw null;
                    }
                    String label = (String) text;
                    boolean overlaps = overlapping[position];
                    labelList.add(new EpisodeRangeLabel(label, overlaps));
                    position = next;
                }
                composer.updateRememberedValue(labels);
            }
            List rangeLabels = (List) labels;
            // selectedIndex is clamped with RangeUtils.clampIndex against the last index of
            // groupList before any use.
            int clampedIndex = RangeUtils.clampIndex(selectedIndex, ListUtils2.lastIndex(groupList));
            int keyBits = dirtyAll & 0x1c00;
            // 2048 is keyPrefix's changed value in slot 3; a new prefix resets the scroll index,
            // scrolling flag, last move time and sort-focus flag.
            int indexKeyChanged = keyBits == 2048 ? 1 : 0;
            Object scrollIndexValue = composer.rememberedValue();
            IntStateHolder scrollIndex = (IntStateHolder) (indexKeyChanged != 0 || scrollIndexValue == emptyValue ? StateUtils.rememberIntState(clampedIndex, composer) : scrollIndexValue);
            int scrollingKeyChanged = keyBits == 2048 ? 1 : 0;
            Object scrollingValue = composer.rememberedValue();
            if (scrollingKeyChanged != 0 || scrollingValue == emptyValue) {
                scrollingValue = StateUtils.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(scrollingValue);
            }
            MutableValueHolder scrolling = (MutableValueHolder) scrollingValue;
            int timeKeyChanged = keyBits == 2048 ? 1 : 0;
            Object timeValue = composer.rememberedValue();
            if (timeKeyChanged != 0 || timeValue == emptyValue) {
                timeValue = new LongStateHolder(0L);
                composer.updateRememberedValue(timeValue);
            }
            LongStateHolder lastMoveTime = (LongStateHolder) timeValue;
            int sortKeyChanged = keyBits == 2048 ? 1 : 0;
            Object sortFocusedValue = composer.rememberedValue();
            if (sortKeyChanged != 0 || sortFocusedValue == emptyValue) {
                sortFocusedValue = StateUtils.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(sortFocusedValue);
            }
            MutableValueHolder sortFocused = (MutableValueHolder) sortFocusedValue;
            boolean keyNavigation;
            // Key navigation is checked only on TV; elsewhere it is false, and an empty group
            // keeps the group structure the same in both branches.
            if ((Boolean) composer.consume(FocusRegistry.LOCAL_IS_TV)) {
                composer.startReplaceGroup(-1571816584);
                keyNavigation = InputModes.isKeyNavigation(composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1481672611);
                composer.endGroup(false);
                keyNavigation = false;
            }
            boolean navigationEnabled;
            // Navigation is enabled only when key navigation is active and the caller allows
            // focus.
            if (keyNavigation && focusEnabled) {
                navigationEnabled = true;
            } else {
                navigationEnabled = false;
            }
            NoArgCallback focusRestore = InputModes.rememberFocusRestore(composer);
            // The handlers and effects below receive these holders rather than the raw values.
            MutableValueHolder navigationEnabledState = StateUtils.rememberUpdated(navigationEnabled, composer);
            MutableValueHolder clampedIndexState = StateUtils.rememberUpdated(clampedIndex, composer);
            // Shifting by 12 moves focusEnabled's slot (0xe000000) to 0xe000, its slot in
            // renderIconButton.
            int shiftedDirty = dirtyAll >> 12;
            MutableValueHolder onToggleSortState = StateUtils.rememberUpdated(onToggleSort, composer);
            MutableValueHolder onGroupFocusedState = StateUtils.rememberUpdated(onGroupFocused, composer);
            MutableValueHolder onGroupSelectedState = StateUtils.rememberUpdated(onGroupSelected, composer);
            MutableValueHolder onExitUpState = StateUtils.rememberUpdated(onExitUp, composer);
            boolean focusActionChanged = composer.changed(navigationEnabledState) | composer.changed(focusRestore);
            Object focusActionValue = composer.rememberedValue();
            if (focusActionChanged || focusActionValue == emptyValue) {
                focusActionValue = new FocusAction(focusRestore, navigationEnabledState, 2);
                composer.updateRememberedValue(focusActionValue);
            }
            NoArgCallback focusAction = (NoArgCallback) focusActionValue;
            Integer clampedIndexKey = clampedIndex;
            Boolean scrollingKey = (Boolean) scrolling.getValue();
            boolean scrollEffectChanged = composer.changed(scrolling) | composer.changed(scrollIndex) | composer.changed(clampedIndex);
            Object scrollEffect = composer.rememberedValue();
            if (scrollEffectChanged || scrollEffect == emptyValue) {
                scrollEffect = new ScrollToIndexEffect(clampedIndex, scrolling, scrollIndex, null);
                composer.updateRememberedValue(scrollEffect);
            }
            // The effect gets the clamped index, the scrolling flag and groups, plus a
            // ScrollToIndexEffect that is rebuilt when scrolling, scrollIndex or the clamped index
            // changes.
            EffectsKt.launchedEffect3(clampedIndexKey, scrollingKey, groups, (SuspendFunction2) scrollEffect, composer);
            // Eight values are passed as the effect's keys: scroll index, last move time, sort
            // focus, scrolling, navigation enabled, groups, descending and clamped index.
            Object[] keys = new Object[8];
            keys[0] = scrollIndex.getIntValue();
            keys[1] = lastMoveTime.getLongValue();
            Boolean sortFocusedKey = (Boolean) sortFocused.getValue();
            Boolean scrollingKey2 = (Boolean) scrolling.getValue();
            Boolean navigationKey = navigationEnabled;
            keys[2] = sortFocusedKey;
            keys[3] = scrollingKey2;
            keys[4] = navigationKey;
            keys[5] = groups;
            keys[6] = descending;
            keys[7] = clampedIndex;
            boolean episodeEffectChanged = composer.changed(navigationEnabled) | composer.changed(sortFocused) | composer.changed(scrolling) | groupsBits == 4 | composer.changed(scrollIndex) | composer.changed(clampedIndex) | composer.changed(lastMoveTime) | composer.changed(focusAction) | composer.changed(clampedIndexState)
                    | composer.changed(onGroupFocusedState);
            Object episodeEffect = composer.rememberedValue();
            if (episodeEffectChanged || episodeEffect == emptyValue) {
                episodeEffect = new EpisodeScrollEffect(navigationEnabled, groups, clampedIndex, focusAction, sortFocused, scrolling, scrollIndex, lastMoveTime, clampedIndexState, onGroupFocusedState, null);
                composer.updateRememberedValue(episodeEffect);
            }
            EffectsKt.launchedEffectKeys(keys, (SuspendFunction2) episodeEffect, composer);
            // While scrolling the scroll index is shown, otherwise the clamped selection, clamped
            // again in case groups shrank.
            int visibleIndex = RangeUtils.clampIndex(((Boolean) scrolling.getValue()).booleanValue() ? scrollIndex.getIntValue() : clampedIndex, ListUtils2.lastIndex(groupList));
            // Descending mirrors the position into the reversed list. For example five groups with
            // visibleIndex 1 give 4 - 1 = 3.
            int listIndex = descending ? ListUtils2.lastIndexOfItems(orderedGroups) - visibleIndex : visibleIndex;
            // The order and toggle labels flip with descending; each call receives an escaped
            // non-English text and an English text.
            String orderLabel = LocalizedStrings.localized(descending ? "\u5012\u5e8f" : "\u6b63\u5e8f", descending ? "Descending" : "Ascending", composer);
            String toggleLabel = LocalizedStrings.localized(descending ? "\u5207\u6362\u4e3a\u6b63\u5e8f" : "\u5207\u6362\u4e3a\u5012\u5e8f",
                    descending ? "Sort ascending" : "Sort descending", composer);
            // Row padding matches the other rows: 58 horizontally and rowVerticalPadding
            // vertically.
            UiModifier rowModifier = EffectsKt.paddingSymmetric(actualModifier.then(SizeModifiers.FILL_MAX_WIDTH), 58.0F, Dimens.rowVerticalPadding);
            float rowSpacing = Dimens.rowSpacing;
            ExitInfoCast arrangementAlign = new ExitInfoCast(27);
            RowPolicy rowPolicy = RowLayouts.rememberRowPolicy(new SpacedAlignedArrangement(rowSpacing, true, arrangementAlign), LayoutConstants.ROW_CENTER, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.applyModifier(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(PlaybackNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            StateUtils.applyUpdate(LayoutConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            StateUtils.applyUpdate(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            StateUtils.applyUpdate(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            StateUtils.updateCompositeKeyHash(composer);
            StateUtils.applyUpdate(LayoutConstants.SET_MODIFIER, composer, materialized);
            boolean toggleChanged = composer.changed(focusAction) | composer.changed(lastMoveTime) | composer.changed(sortFocused) | composer.changed(onExitUpState) | composer.changed(onToggleSortState);
            Object toggleValue = composer.rememberedValue();
            if (toggleChanged || toggleValue == emptyValue) {
                toggleValue = new SortToggleAction(focusAction, lastMoveTime, sortFocused, onExitUpState, onToggleSortState, 8);
                composer.updateRememberedValue(toggleValue);
            }
            NoArgCallback onSortClick = (NoArgCallback) toggleValue;
            // Focus key keyPrefix + ":sort" in group "episode-quick-navigation".
            UiModifier sortModifier = FocusRegistry.focusKey(emptyModifier, keyPrefix.concat(":sort"), "episode-quick-navigation", composer, 390, 0);
            boolean labelChanged = composer.changed(orderLabel);
            Object descriptionValue = composer.rememberedValue();
            if (labelChanged || descriptionValue == emptyValue) {
                descriptionValue = new ContentDescriptionSetter(orderLabel, 19);
                composer.updateRememberedValue(descriptionValue);
            }
            UiModifier describedModifier = SemanticsModifiers.semantics(sortModifier, false, (ValueCallback) descriptionValue);
            boolean focusHandlerChanged = composer.changed(focusAction) | composer.changed(lastMoveTime) | composer.changed(sortFocused) | composer.changed(onExitUpState);
            Object focusHandlerValue = composer.rememberedValue();
            if (focusHandlerChanged || focusHandlerValue == emptyValue) {
                focusHandlerValue = new EpisodeFocusHandler(focusAction, lastMoveTime, sortFocused, onExitUpState, 0);
                composer.updateRememberedValue(focusHandlerValue);
            }
            UiModifier focusTracked = FocusModifiers.onFocusChanged(describedModifier, (ValueCallback) focusHandlerValue);
            // (dirty1 & 0xe) == 4 means wrapFocus changed, which also rebuilds the sort button's
            // key handler.
            boolean keyHandlerChanged = (dirty1 & 0xe) == 4 | (composer.changed(focusAction) | composer.changed(lastMoveTime) | composer.changed(sortFocused) | composer.changed(onExitUpState) | composer.changed(onGroupSelectedState) | composer.changed(clampedIndexState));
            Object keyHandlerValue = composer.rememberedValue();
            if (keyHandlerChanged || keyHandlerValue == emptyValue) {
                keyHandlerValue = new SortKeyHandler(focusAction, wrapFocus, lastMoveTime, sortFocused, onExitUpState, onGroupSelectedState, clampedIndexState);
                composer.updateRememberedValue(keyHandlerValue);
            }
            // The arrow points down when descending, up otherwise.
            IconButtons.renderIconButton(toggleLabel, onSortClick, ScrollUtils.onKeyEventModifier(focusTracked, (ValueCallback) keyHandlerValue), descending ? ArrowDirection.DOWN : ArrowDirection.UP, focusEnabled, null, false, null, composer, shiftedDirty & 0xe000, 224);
            // A weight of 1 lets the tabs take the space left after the sort button; the wrap
            // modifier aligns them to the start.
            UiModifier weighted = new LayoutWeight(1.0F, true);
            HorizontalAlignment start = LayoutConstants.START;
            WrapContentModifier wrapModifier;
            if (start.equals(LayoutConstants.CENTER_HORIZONTALLY)) {
                wrapModifier = SizeModifiers.WRAP_CENTER;
            } else if (start.equals(start)) {
                wrapModifier = SizeModifiers.WRAP_START;
            } else {
                AlignmentOffsetCalculator calculator = new AlignmentOffsetCalculator(14, start);
                LayoutAxis axis = LayoutAxis.Horizontal;
                wrapModifier = new WrapContentModifier(axis, false, calculator, start);
            }
            UiModifier listModifier = weighted.then(wrapModifier);
            boolean listFocusChanged = composer.changed(focusRestore) | composer.changed(lastMoveTime) | composer.changed(sortFocused) | composer.changed(scrolling);
            Object listFocusValue = composer.rememberedValue();
            if (listFocusChanged || listFocusValue == emptyValue) {
                listFocusValue = new EpisodeFocusHandler(focusRestore, lastMoveTime, sortFocused, scrolling, 1);
                composer.updateRememberedValue(listFocusValue);
            }
            // The indicator and tab lambdas share listIndex, and the tabs receive the ordered
            // groups, the labels, the visible index and the shared state holders.
            SpacerKt.renderIndexedRow(listIndex, FocusModifiers.onFocusChanged(listModifier, (ValueCallback) listFocusValue), 0L, 0L, null, ComposableLambdas.composeLambda(-439343896, new EpisodeIndicatorContent(listIndex), composer),
                    ComposableLambdas.composeLambda(-829061812, new EpisodeRangeTabsContent(orderedGroups, rangeLabels, visibleIndex, keyPrefix, focusAction, lastMoveTime, sortFocused, onExitUpState, onGroupSelectedState, wrapFocus, scrollIndex, focusEnabled, onGroupFocusedState), composer), composer,
                    1769472, 28);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // On the skip path the caller's modifier is passed to the update unchanged.
            actualModifier = modifier;
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The update registered here repeats every argument with the caller's own changed masks.
        update = new EpisodeNavigatorUpdate(groups, descending, selectedIndex, keyPrefix, onToggleSort, onGroupFocused, onGroupSelected, actualModifier, focusEnabled, onExitUp, wrapFocus, changed, changed1, defaults, 1);
        scopeUpdate.updateCallback = update;
    }

    /**
     * Clickable means a click or long-click action is present and the role is not EXCLUDED_ROLE; a
     * node with no role passes the role test unless EXCLUDED_ROLE is null.
     */
    public static final boolean isClickable(SemanticsConfig config) {
        SemanticsKey roleKey = SemanticsProperties.ROLE;
        PropertyMap properties = config.properties;
        Object role = properties.get(roleKey);
        return !ModifierHelpers.areEqual(role, LayoutConstants.EXCLUDED_ROLE) && (properties.containsKey(SemanticsActionKeys.ON_CLICK) || properties.containsKey(SemanticsActionKeys.ON_LONG_CLICK));
    }

    /**
     * Places view at the node's root position at its measured size; the view must already be
     * measured.
     */
    public static final void layoutViewAtNode(android.view.View view, PlaybackNode node) {
        // 0L packs the offset (0, 0), since 0.0f has all-zero bits. The result packs x float bits
        // in the high 32 bits and y in the low 32 bits.
        long position = ((Coordinator) node.nodeChain.innerCoordinator).localToRoot(0L);
        int x = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (position & 0xffffffffL)));
        // For example a position of (10.4, 20.6) rounds to (10, 21), and the view spans x 10 to 10
        // + width and y 21 to 21 + height.
        view.layout(x, y, view.getMeasuredWidth() + x, view.getMeasuredHeight() + y);
    }

    /**
     * The bitmap is reloaded only when the resources or resId change, or on first composition.
     */
    public static final ImageResource rememberResourceImage(int resId, Composer composer) {
        Resources resources = (Resources) composer.consume(AndroidLocals.LOCAL_RESOURCES);
        boolean inputsChanged = composer.changed(resources) | composer.changed(resId);
        Object image = composer.rememberedValue();
        if (inputsChanged || image == ComposerConstants.EMPTY) {
            image = new ImageResource(ResourceImages.loadImageBitmap(resources, resId));
            composer.updateRememberedValue(image);
        }
        return (ImageResource) image;
    }

    /**
     * Returns true when the summed horizontal distance between centres of consecutive nodes
     * exceeds the summed vertical distance, and also for lists of fewer than two nodes. Equal sums
     * return false.
     */
    public static final boolean isVerticalLayout(ArrayList list) {
        if (list.size() >= 2) {
            List distances;
            if (list.size() <= 1) {
                distances = EmptyList.INSTANCE;
            } else {
                // Each pair of neighbours contributes the absolute x and y differences of their
                // centres, packed into one long.
                ArrayList pairDistances = new ArrayList<>();
                Object previous = list.get(0);
                int last = list.size() - 1;
                int index = 0;
                while (index < last) {
                    index++;
                    Object current = list.get(index);
                    SemanticsNode node = (SemanticsNode) current;
                    SemanticsNode previousNode = (SemanticsNode) previous;
                    float distanceX = Math.abs(Float.intBitsToFloat((int) (previousNode.getCenterInRoot() >> 32))
                            - Float.intBitsToFloat((int) (node.getCenterInRoot() >> 32)));
                    float distanceY = Math.abs(Float.intBitsToFloat((int) (previousNode.getCenterInRoot() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (node.getCenterInRoot() & 0xffffffffL)));
                    // x bits go to the high half; the low int is masked so its sign bit cannot
                    // spill into the high half.
                    long packed = (long) Float.floatToRawIntBits(distanceX) << 32 | Float.floatToRawIntBits(distanceY) & 0xffffffffL;
                    pairDistances.add(new ElapsedResult(packed));
                    previous = current;
                }
                distances = pairDistances;
            }
            long total;
            // A single pair is used as it is; otherwise the pairs are folded left to right with
            // ElapsedResult.add.
            if (distances.size() == 1) {
                total = ((ElapsedResult) ListExtensions.first(distances)).packed;
            } else {
                if (distances.isEmpty()) {
                    ListFormatter.throwUnsupported("Empty collection can't be reduced.");
                }
                Object sum = ListExtensions.first(distances);
                int lastIndex = distances.size() - 1;
                if (1 <= lastIndex) {
                    int index = 1;
                    while (true) {
                        long next = ((ElapsedResult) distances.get(index)).packed;
                        long added = ElapsedResult.add(((ElapsedResult) sum).packed, next);
                        sum = new ElapsedResult(added);
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                total = ((ElapsedResult) sum).packed;
            }
            float distanceX = Float.intBitsToFloat((int) (total >> 32));
            // The low half holds the vertical total. For example nodes at (0, 0), (100, 0), (200,
            // 10) give X 200 and Y 10, so the result is true.
            if (!(Float.intBitsToFloat((int) (0xffffffffL & total)) < distanceX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts radixes 2 through 36 inclusive; for example 36 passes while 1 and 37 throw
     * IllegalArgumentException naming the range.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(Helpers.concat("radix ", radix, " was not in valid range ").append(new IntervalRange(2, 36, 1))
                    .toString());
        }
    }

    /**
     * Returns null for null; otherwise a new array with the same bytes, so writes to the copy
     * leave data unchanged.
     */
    public static byte[] cloneBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        return data.clone();
    }

    /**
     * Returns the SavedStateHandle for the view-model key in the extras. An existing handle for
     * that key is returned as it is; a new one is built from the restored state for that key if
     * any, else from the default arguments, and cached. Missing extras or a missing provider end
     * in Errors.error or Errors.warn and a null return.
     */
    public static final SavedStateHandle createSavedStateHandle(CreationExtras extras) {
        ConfigProvider savedStateRegistryOwner = (ConfigProvider) extras.getExtra(OWNER_KEY);
        // The registry owner, the store owner and the key are all required; each missing value
        // calls Errors.error and returns null if that call returns.
        if (savedStateRegistryOwner == null) {
            Errors.error("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
            return null;
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) extras.getExtra(STORE_OWNER_KEY);
        if (viewModelStoreOwner == null) {
            Errors.error("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }

        // Default arguments are optional; null leads to an empty handle unless restored state
        // exists.
        Bundle defaultArgs = (Bundle) extras.getExtra(DEFAULT_ARGS_KEY);
        String key = (String) extras.getExtra(TypedHolder.DEFAULT_FACTORY);
        if (key == null) {
            Errors.error("CreationExtras must have a value by `VIEW_MODEL_KEY`");
            return null;
        }

        // The provider must have been registered under this name by
        // attachSavedStateHandlesProvider; otherwise a warning is logged and null returned.
        StateProvider provider = savedStateRegistryOwner.getConfig().findSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle restoredState = null;
        SavedStateHandlesProvider savedStateHandlesProvider = provider instanceof SavedStateHandlesProvider ? (SavedStateHandlesProvider) provider : null;
        if (savedStateHandlesProvider == null) {
            Errors.warn("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
            return null;
        }

        // Handles are cached per key in a map kept by the store owner's handles view model.
        LinkedHashMap handles = getSavedStateHandlesVM(viewModelStoreOwner).map;
        SavedStateHandle handle = (SavedStateHandle) handles.get(key);
        // A handle already cached for the key is returned without touching any restored state.
        if (handle == null) {
            // restoreState is called before restoredState is read.
            savedStateHandlesProvider.restoreState();
            Bundle bundle = savedStateHandlesProvider.restoredState;
            if (bundle != null && bundle.containsKey(key)) {
                restoredState = bundle.getBundle(key);
                if (restoredState == null) {
                    // A key that is present but holds no Bundle yields an empty Bundle, so the key
                    // still counts as restored.
                    restoredState = BundleHelpers.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                }
                // The entry is removed so the restored state is handed out once; when the Bundle
                // becomes empty it is dropped from the provider.
                bundle.remove(key);
                if (bundle.isEmpty()) {
                    savedStateHandlesProvider.restoredState = null;
                }
            }

            // Restored state takes precedence over the default arguments from the extras.
            if (restoredState != null) {
                defaultArgs = restoredState;
            }

            SavedStateHandle created;
            if (defaultArgs == null) {
                created = new SavedStateHandle();
            } else {
                // The class loader is set before values are read, so values in the Bundle are
                // unpacked with the SavedStateHandle class loader.
                ClassLoader classLoader = SavedStateHandle.class.getClassLoader();
                defaultArgs.setClassLoader(classLoader);

                ArgumentMap arguments = new ArgumentMap(defaultArgs.size());
                for (String argumentKey : defaultArgs.keySet()) {
                    arguments.put(argumentKey, defaultArgs.get(argumentKey));
                }

                // Each key of the Bundle is copied into the argument map before the handle is
                // built.
                ArgumentMap builtArguments = arguments.build();
                created = new SavedStateHandle(builtArguments);
            }

            // Caching here makes later calls with the same key return this handle.
            handles.put(key, created);
            return created;
        }

        return handle;
    }

    /**
     * Registers the provider that createSavedStateHandle needs, and is a no-op when a provider is
     * already registered under that name.
     */
    public static final void attachSavedStateHandlesProvider(ConfigProvider owner) {
        LifecycleState currentState = owner.g().getCurrentState();
        // Registration is allowed only while the current state is INITIALIZED or CREATED; any
        // other state calls Errors.error and registers nothing.
        if (currentState != LifecycleState.INITIALIZED && currentState != LifecycleState.CREATED) {
            Errors.error("Failed requirement.");
            return;
        }

        // The lookup by name makes a second call harmless: it finds the provider and does nothing.
        if (owner.getConfig().findSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            SavedStateHandlesProvider savedStateHandlesProvider = new SavedStateHandlesProvider(owner.getConfig(), (ViewModelStoreOwner) owner);
            owner.getConfig().registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", savedStateHandlesProvider);
            // The new provider is also passed to a ProviderRestoreObserver that is added as an
            // observer.
            owner.g().addObserver(new ProviderRestoreObserver(3, savedStateHandlesProvider));
        }
    }

    /**
     * Inserts a reorder barrier when isReorder is true, otherwise an in-order barrier. API 29 and
     * above delegates to ColorModes; older levels use reflection, and any reflective failure is
     * ignored, leaving the call with no effect.
     */
    public static void insertBarrier(Canvas canvas, boolean isReorder) {
        // From API 29 the barrier methods are called through ColorModes, so the reflective fields
        // are never touched.
        if (Build.VERSION.SDK_INT >= 29) {
            ColorModes.insertBarrier(canvas, isReorder);
            return;
        }

        // Lookup runs at most once per process because barrierMethodsResolved is set after the
        // first attempt, even when it failed.
        if (!barrierMethodsResolved) {
            try {
                // On API 28 the lookup goes through a reflective call of Class.getDeclaredMethod,
                // with parameter types String and Class[], instead of calling it directly.
                if (Build.VERSION.SDK_INT == 28) {
                    Class canvasClass = Class.class;
                    Class[] emptyMethodArgs = new Class[0];

                    Method getDeclaredMethod = canvasClass.getDeclaredMethod("getDeclaredMethod", String.class, emptyMethodArgs.getClass());

                    insertReorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                    insertInorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                } else {
                    // Below API 28 the no-argument methods are looked up directly on Canvas.
                    insertReorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier");
                    insertInorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier");
                }

                if (insertReorderBarrierMethod != null) {
                    insertReorderBarrierMethod.setAccessible(true);
                }

                if (insertInorderBarrierMethod != null) {
                    insertInorderBarrierMethod.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {
            }

            // A failed lookup leaves both fields null; later calls then skip the invocation.
            barrierMethodsResolved = true;
        }

        try {
            // Only the method matching isReorder is invoked, and only if it was found.
            if (isReorder && insertReorderBarrierMethod != null) {
                insertReorderBarrierMethod.invoke(canvas, new Object[0]);
            } else if (!isReorder && insertInorderBarrierMethod != null) {
                insertInorderBarrierMethod.invoke(canvas, new Object[0]);
            }
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * Returns true for identical chars; without ignoreCase that is the only match. For example 'a'
     * and 'A' give false with ignoreCase false and true with it set.
     */
    public static final boolean charsEqualIgnoreCase(char first, char other, boolean ignoreCase) {
        if (first == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char firstUpper = Character.toUpperCase(first);
        char otherUpper = Character.toUpperCase(other);
        // Comparing the lower-case forms of the upper-case forms also catches pairs whose
        // upper-case forms differ but whose lower-case forms agree.
        return firstUpper == otherUpper || Character.toLowerCase(firstUpper) == Character.toLowerCase(otherUpper);
    }

    /**
     * Returns the android Paint held in the wrapper's nativePaint field.
     */
    public static final Paint getNativePaint(HighlightPaint paint) {
        if (paint == null) {
            Errors.fail("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + ClassReference.kotlinClassOf(paint.getClass()).getSimpleName());
        }

        return (Paint) paint.nativePaint;
    }

    /**
     * Accepts a char that either test accepts; for example the no-break space U+00A0 fails
     * isWhitespace but passes isSpaceChar.
     */
    public static boolean isWhitespaceOrSpace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    /**
     * Returns startOfRange + endOfRange when forward is true, otherwise the sum of the alternate
     * pair; for example 5 and 3 give 8.
     */
    public static final int computeRangeEnd(IndexedItem item, boolean forward) {
        int rangeEnd;
        if (forward) {
            rangeEnd = item.startOfRange();
        } else {
            rangeEnd = item.startOfRangeAlt();
        }

        int length;
        if (forward) {
            length = item.endOfRange();
        } else {
            length = item.endOfRangeAlt();
        }

        return length + rangeEnd;
    }

    /**
     * Gets the handles view model from the owner's store under a fixed key. ViewModelProvider
     * returns the instance already stored under that key, so repeated calls share one map;
     * StoreInitializer is used only when none exists.
     */
    public static final OrderedRegistry getSavedStateHandlesVM(ViewModelStoreOwner owner) {
        androidx.lifecycle.ViewModelProvider factoryHolder = androidx.lifecycle.ViewModelProvider.Companion.create(owner, new StoreInitializer(1), androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE);
        ClassRef vmClass = ClassReference.kotlinClassOf(OrderedRegistry.class);
        return (OrderedRegistry) factoryHolder.get("androidx.lifecycle.internal.SavedStateHandlesVM", vmClass);
    }

    // Lets checked exceptions pass through methods that do not declare them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime and the throwable is thrown as
        // it is. The RuntimeException return type is never produced; it lets callers write throw
        // sneakyThrow(thrown).
        throw (T) thrown;
    }
}
