/*
 * Packs many unrelated one-argument callbacks into one class: the kind given to the constructor
 * picks a branch of invoke, cases 0 to 28 each handle their own argument type, and any other kind
 * only null-checks a Controller2. Kinds 1 to 6 turn a SearchInput into a
 * DeleteSurroundingTextCommand, or null, measured from the position in the low 32 bits of its
 * packed value. Other kinds rebuild a SpecScope from a saved list, split link spans, format bytes
 * as hex, read track labels, step SQL statements and keep a SeekableTransition's progress in line
 * with its duration.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.Unit;

public final class ModeDispatcher implements Callback {
    /**
     * Fixed at construction; when the argument passed to invoke does not match the type a kind
     * casts to, the call fails with a ClassCastException.
     */
    public final int kind;

    public ModeDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Stays null unless a kind 1 to 6 branch finds a range, so those kinds return null when
        // there is nothing to delete.
        DeleteSurroundingTextCommand searchMatch = null;
        Unit unit = VoidResult.INSTANCE;
        // The return type depends on kind: Unit, VoidResult, a SearchMatch or null, a list,
        // a String, or whatever the delegated call returns.
        switch (kind) {
            // Unboxes the Integer, throwing on null or another type, and returns UnitResult rather
            // than VoidResult.
            case 0:
                ((Integer) obj).intValue();
                return UnitResult.INSTANCE;
            case 1: {
                SearchInput searchInput = (SearchInput) obj;
                String str = searchInput.source.text;
                long packed = searchInput.packed;
                int emptyIndex = TextRanges.zero;
                // The low 32 bits of packed give the position; at 0 nothing precedes it and the
                // result is null.
                int end = (int) (packed & 4294967295L);
                int offsetByCodePoints;
                if (end > 0) {
                    // With no boundary finder, or when it finds none before end - 1, the step back
                    // is one code point; e.g. text ab with end 2 gives 1 and a command (1, 0),
                    // while a surrogate pair ending at 2 gives 0 and (2, 0).
                    BoundaryFinder boundaryFinder = TextBoundaries.finder();
                    if (boundaryFinder == null) {
                        if (end > 0) {
                            offsetByCodePoints = Character.offsetByCodePoints(str, end, -1);
                        } else {
                            offsetByCodePoints = -1;
                        }
                    } else {
                        offsetByCodePoints = boundaryFinder.precedingBoundary(str, end - 1);
                        // Fall back to the previous code point when no boundary was found
                        if (offsetByCodePoints < 0) {
                            if (end > 0) {
                                offsetByCodePoints = Character.offsetByCodePoints(str, end, -1);
                            } else {
                                offsetByCodePoints = -1;
                            }
                        }
                    }
                } else {
                    offsetByCodePoints = -1;
                }
                if (offsetByCodePoints != -1) {
                    // The first argument is the distance from the found boundary back to the
                    // position.
                    int length = ((int) (searchInput.packed & 4294967295L)) - offsetByCodePoints;
                    searchMatch = new DeleteSurroundingTextCommand(length, 0);
                }
                return searchMatch;
            }
            case 2: {
                SearchInput searchInput2 = (SearchInput) obj;
                String str2 = searchInput2.source.text;
                long packed = searchInput2.packed;
                int emptyIndex = TextRanges.zero;
                // Measures forward to the next boundary after the position and puts the distance
                // in the second argument; -1 from nextBoundary yields null.
                int next = TextBoundaries.nextBoundary(str2, (int) (packed & 4294967295L));
                if (next != -1) {
                    int length = next - ((int) (searchInput2.packed & 4294967295L));
                    searchMatch = new DeleteSurroundingTextCommand(0, length);
                }
                return searchMatch;
            }
            case 3: {
                SearchInput searchInput3 = (SearchInput) obj;
                // Null when the input has no start; otherwise the first argument is position minus
                // start, e.g. position 10 and start 4 give (6, 0).
                Number startNumber = searchInput3.getStartNumber();
                if (startNumber != null) {
                    int start = startNumber.intValue();
                    long packed = searchInput3.packed;
                    int emptyIndex = TextRanges.zero;
                    searchMatch = new DeleteSurroundingTextCommand(((int) (4294967295L & packed)) - start, 0);
                }
                return searchMatch;
            }
            case 4: {
                SearchInput searchInput4 = (SearchInput) obj;
                // Mirrors kind 3 forward: end minus position goes in the second argument, e.g. end
                // 12 and position 10 give (0, 2).
                Number endNumber = searchInput4.getEndNumber();
                if (endNumber != null) {
                    int endValue = endNumber.intValue();
                    long packed = searchInput4.packed;
                    int emptyIndex = TextRanges.zero;
                    searchMatch = new DeleteSurroundingTextCommand(0, endValue - ((int) (4294967295L & packed)));
                }
                return searchMatch;
            }
            case 5: {
                SearchInput searchInput5 = (SearchInput) obj;
                // Same as kind 3 with the caret in place of the start.
                Number caretNumber = searchInput5.getCaretNumber();
                if (caretNumber != null) {
                    int caret = caretNumber.intValue();
                    long packed = searchInput5.packed;
                    int emptyIndex = TextRanges.zero;
                    searchMatch = new DeleteSurroundingTextCommand(((int) (4294967295L & packed)) - caret, 0);
                }
                return searchMatch;
            }
            case 6: {
                SearchInput searchInput6 = (SearchInput) obj;
                // Same as kind 4 with the anchor in place of the end.
                Number anchorNumber = searchInput6.getAnchorNumber();
                if (anchorNumber != null) {
                    int anchor = anchorNumber.intValue();
                    long packed = searchInput6.packed;
                    int emptyIndex = TextRanges.zero;
                    searchMatch = new DeleteSurroundingTextCommand(0, anchor - ((int) (4294967295L & packed)));
                }
                return searchMatch;
            }
            case 7: {
                // Rebuilds a SpecScope from a list whose index 1 is a Boolean, true for Vertical
                // and false for Horizontal, and whose index 0 is a Float; e.g. [0.5, true] gives
                // SpecScope(Vertical, 0.5). A shorter list throws IndexOutOfBoundsException and a
                // null element a NullPointerException.
                List list = (List) obj;
                Object companion = SpecScope.COMPANION;
                Object obj2 = list.get(1);
                obj2.getClass();
                WorkerConfig orientation = ((Boolean) obj2).booleanValue() ? WorkerConfig.Vertical : WorkerConfig.Horizontal;
                Object obj3 = list.get(0);
                obj3.getClass();
                float floatValue = (Float) obj3;
                return new SpecScope(orientation, floatValue);
            }
            case 8:
                ((Boolean) obj).getClass();
                return unit;
            case 9: {
                FocusPoint focusPoint = (FocusPoint) obj;
                ScopedStateFlow scopedStateFlow = NoteTextKt.DEFAULT;
                return unit;
            }
            case 10: {
                Controller2 controller2 = (Controller2) obj;
                // Kinds 10 and 11 do the same thing: both call update(1) on the controller.
                controller2.update(1);
                return unit;
            }
            case 11: {
                Controller2 controller22 = (Controller2) obj;
                controller22.update(1);
                return unit;
            }
            case 12: {
                LinkSpan linkSpan = (LinkSpan) obj;
                Object span = linkSpan.item;
                // Only a UrlSpan with at least one of its four style parts set is split.
                if (span instanceof UrlSpan) {
                    FourPartKey fourPartKey = ((UrlSpan) span).styles();
                    if (fourPartKey != null && (fourPartKey.a != null || fourPartKey.b != null || fourPartKey.c != null || fourPartKey.d != null)) {
                        Object span2 = linkSpan.item;
                        span2.getClass();
                        FourPartKey fourPartKey2 = ((UrlSpan) span2).styles();
                        KeyPart spanStyle;
                        // The added span covers the same start and end, follows the original, and
                        // carries style part a, or KeyPart.EMPTY when a is null.
                        if (fourPartKey2 == null || (spanStyle = fourPartKey2.a) == null) {
                            spanStyle = KeyPart.EMPTY;
                        }
                        LinkSpan[] linkSpans = new LinkSpan[2];
                        int start = linkSpan.start;
                        int end = linkSpan.end;
                        linkSpans[0] = linkSpan;
                        linkSpans[1] = new LinkSpan(start, end, spanStyle);
                        return ListUtils.listOf(linkSpans);
                    }
                }
                // Every other span comes back alone in a one-element list.
                return ListUtils.listOf(new LinkSpan[]{linkSpan});
            }
            case 13:
                ((ActionDispatcher2) obj).dispatch(ActionType.DEFAULT, unit);
                return unit;
            case 14:
                return ByteFormatter.convert((byte[]) obj);
            case 15: {
                // Formats one byte as two lowercase hex digits; Formatter treats a negative Byte
                // as unsigned, so 10 gives 0a and -1 gives ff.
                Object[] args = new Object[1];
                Byte b = (Byte) obj;
                args[0] = b;
                b.byteValue();
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 16: {
                // Kinds 16 and 17 both return the AudioTrack label after a null check, as 18 and
                // 19 both do with the subtitle track's language.
                AudioTrack trackItem = (AudioTrack) obj;
                trackItem.getClass();
                return trackItem.label;
            }
            case 17: {
                AudioTrack trackItem2 = (AudioTrack) obj;
                trackItem2.getClass();
                return trackItem2.label;
            }
            case 18: {
                UnifiedSubtitleTrack unifiedSubtitleTrack = (UnifiedSubtitleTrack) obj;
                unifiedSubtitleTrack.getClass();
                return unifiedSubtitleTrack.language;
            }
            case 19: {
                UnifiedSubtitleTrack unifiedSubtitleTrack2 = (UnifiedSubtitleTrack) obj;
                unifiedSubtitleTrack2.getClass();
                return unifiedSubtitleTrack2.language;
            }
            case 20:
                ((ActionDispatcher2) obj).getClass();
                return unit;
            case 21:
                ((ActionDispatcher2) obj).getClass();
                return unit;
            case 22:
                ((ActionDispatcher2) obj).getClass();
                return unit;
            case 23: {
                SqlStatement sqlStatement = (SqlStatement) obj;
                sqlStatement.getClass();
                // Advances the statement one row and returns whatever step reports.
                return sqlStatement.step();
            }
            case 24: {
                SeekableTransition timelineState = (SeekableTransition) obj;
                // The duration is read before and after the listener runs, so a listener that
                // changes it triggers the resync below.
                long j = timelineState.duration;
                Listener listener = timelineState.listener;
                if (listener != null) {
                    listener.onEvent(timelineState, EventKeys.UPDATE, timelineState.payload);
                }
                long j2 = timelineState.duration;
                if (j != j2) {
                    Progress progress = timelineState.progress;
                    if (progress != null) {
                        // A new duration shorter than the elapsed time resets the transition;
                        // otherwise total takes the new duration and, with nothing pending,
                        // remaining becomes round((1 - valueAt(0)) * duration), e.g. 0.4 at
                        // duration 500 gives 300.
                        if (progress.elapsed > j2) {
                            timelineState.reset();
                        } else {
                            progress.total = j2;
                            if (progress.pending == null) {
                                progress.remaining = MediaUtils.roundToLong((1.0d - progress.tracker.valueAt(0)) * timelineState.duration);
                            }
                        }
                    } else if (j2 != 0L) {
                        // With no progress yet, a nonzero new duration starts the transition.
                        timelineState.start();
                    }
                }
                return unit;
            }
            case 25: {
                SqlStatement sqlStatement2 = (SqlStatement) obj;
                sqlStatement2.getClass();
                SerializableMapSet serializableMapSet = new SerializableMapSet();
                // Collects column 0 of every row, narrowed from long to int, into a set before
                // wrapping it.
                while (sqlStatement2.step()) {
                    serializableMapSet.add((int) sqlStatement2.getLong(0));
                }
                return NodeUpdater.wrap(serializableMapSet);
            }
            case 26: {
                Flags flags = (Flags) obj;
                flags.getClass();
                // Triggers only while the primary flag holds false; kind 27 does the same with the
                // secondary flag.
                if (!((Boolean) FlagsHolder.primary.getValue()).booleanValue()) {
                    flags.onTriggered();
                }
                return unit;
            }
            case 27: {
                Flags flags2 = (Flags) obj;
                flags2.getClass();
                if (!((Boolean) FlagsHolder.secondary.getValue()).booleanValue()) {
                    flags2.onTriggered();
                }
                return unit;
            }
            case 28: {
                ActionDispatcher2 actionDispatcher2 = (ActionDispatcher2) obj;
                actionDispatcher2.getClass();
                ActionHelper.handle(actionDispatcher2);
                return unit;
            }
            default:
                ((Controller2) obj).getClass();
                return unit;
        }
    }
}
