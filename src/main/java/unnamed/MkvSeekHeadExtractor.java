package unnamed;

import android.util.Log;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Matroska extractor decorator that resolves the {@code Cues} position through chained
 * {@code SeekHead} elements.
 *
 * <p>On the first read at offset 0 it parses the EBML header, the Segment header and the leading
 * {@code SeekHead}. When that SeekHead has no {@code Cues} entry but points at further SeekHeads,
 * those are followed (up to {@link #MAX_INIT_PROCESS_TIME_COUNT} hops) until a {@code Cues}
 * position is found, which is then handed to the delegate via {@link CuesTarget#seekToCues}.
 * In every other case reading is forwarded to the delegate unchanged.</p>
 */
public final class MkvSeekHeadExtractor implements Extractor {

    /** Maximum number of chained SeekHeads followed in one walk. */
    private static final int MAX_INIT_PROCESS_TIME_COUNT = 8;

    /** Non-EOF read failures tolerated before giving up on the SeekHead walk. */
    private static final int MAX_READ_FAILURES = 3;

    /** Number of chained SeekHeads followed so far. */
    public int hopCount;

    /** Read failures (other than EOF) seen while walking SeekHeads. */
    public int failureCount;

    public final Extractor delegate;

    /** Current phase of the SeekHead walk. */
    public SeekHeadState state;

    /** Absolute position of the Segment body, or {@code -1} when unknown. */
    public long segmentStart;

    /** Absolute exclusive end of the Segment body, or {@code -1} when unknown. */
    public long segmentEnd;

    /** Absolute position of the SeekHead scheduled to be read next, or {@code -1}. */
    public long nextSeekHeadPosition;

    /** Segment-relative SeekHead positions already queued or visited (cycle guard). */
    public final HashSet<Long> visitedOffsets;

    /** Segment-relative SeekHead positions still to follow; taken from the end. */
    public final LongDeque pendingOffsets;

    public MkvSeekHeadExtractor(Extractor delegate) {
        this.delegate = delegate;
        state = SeekHeadState.INIT;
        segmentStart = -1L;
        segmentEnd = -1L;
        nextSeekHeadPosition = -1L;
        visitedOffsets = new HashSet<>();
        pendingOffsets = new LongDeque();
    }

    /**
     * Parses the children of a SeekHead whose body of {@code size} bytes starts at the reader's
     * peek position. Collects the first {@code Cues} position and every {@code SeekHead} position
     * that differs from {@code seekHeadOffset}.
     */
    public static CuesResult parseSeekHeadEntries(PlayerDelegate reader, long seekHeadOffset, long size) throws IOException {
        ExtractorInput input = (ExtractorInput) reader.primary;
        long end = input.getPeekPosition() + size;
        ArrayList candidates = new ArrayList<>();
        Long cuesPosition = null;
        while (input.getPeekPosition() < end) {
            Integer id = reader.readVarIntId();
            if (id == null) {
                break;
            }
            int idValue = id;
            Long elementSize = reader.readVarLong();
            if (elementSize == null) {
                break;
            }
            long elementSizeValue = elementSize;
            if (elementSizeValue < 0L || input.getPeekPosition() + elementSizeValue > end) {
                break;
            }
            // Seek
            if (idValue == 19899) {
                long seekEnd = input.getPeekPosition() + elementSizeValue;
                long seekPosition = -1L;
                long seekId = -1L;
                while (input.getPeekPosition() < seekEnd) {
                    Integer childId = reader.readVarIntId();
                    if (childId == null) {
                        break;
                    }
                    int childIdValue = childId;
                    Long childSize = reader.readVarLong();
                    if (childSize == null) {
                        break;
                    }
                    long childSizeValue = childSize;
                    if (childSizeValue < 0L || input.getPeekPosition() + childSizeValue > seekEnd) {
                        break;
                    }
                    if (childIdValue == 21419 && 1L <= childSizeValue && childSizeValue < 5L) {
                        // SeekID
                        seekId = reader.readUnsignedBytes((int) childSizeValue);
                    } else if (childIdValue == 21420 && 1L <= childSizeValue && childSizeValue < 9L) {
                        // SeekPoint
                        seekPosition = reader.readUnsignedBytes((int) childSizeValue);
                    } else {
                        reader.skipBytes(childSizeValue);
                    }
                }
                if (input.getPeekPosition() < seekEnd) {
                    reader.skipBytes(seekEnd - input.getPeekPosition());
                }
                if (seekPosition >= 0L) {
                    // Cues
                    if (seekId == 475249515L) {
                        if (cuesPosition == null) {
                            cuesPosition = seekPosition;
                        }
                        continue;
                    }
                    // SeekHead that is not this one
                    if (seekId == 290298740L && seekPosition != seekHeadOffset) {
                        candidates.add(Long.valueOf(seekPosition));
                    }
                }
            } else {
                reader.skipBytes(elementSizeValue);
            }
        }
        CuesResult result = new CuesResult();
        result.seekHeadOffset = seekHeadOffset;
        result.cuesAbsolutePosition = cuesPosition;
        result.candidates = candidates;
        return result;
    }

    @Override
    public final Extractor getDelegate() {
        return delegate;
    }

    /**
     * Drives the SeekHead walk. Once it is done, reads are forwarded to the delegate.
     *
     * @return the delegate's result, or {@code 1} when a seek to {@code seekPosition} is requested
     */
    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        SeekHeadState state = this.state;
        Extractor delegate = this.delegate;
        if (state == SeekHeadState.DONE) {
            return delegate.read(input, seekPosition);
        }
        // After repeated failures stop walking SeekHeads and fall back to plain delegation.
        if (failureCount >= MAX_READ_FAILURES) {
            if (state == SeekHeadState.FOLLOWING) {
                finishSeekHead(seekPosition, null);
                return 1;
            }
            this.state = SeekHeadState.DONE;
            return delegate.read(input, seekPosition);
        }
        try {
            if (state == SeekHeadState.INIT) {
                return readFirstSeekHead(input, seekPosition);
            }
            // input sitting at a scheduled SeekHead hop
            readSeekHead(input, seekPosition);
            return 1;
        } catch (IOException e) {
            input.resetPeek(); // never leak a stray peek read into the delegate
            if (!(e instanceof EOFException)) {
                failureCount++;
            }
            throw e;
        }
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        return delegate.sniff(input);
    }

    /** Restarts the walk; a seek to a non-zero position ends it. */
    @Override
    public final void seek(long position, long timeUs) {
        if (state != SeekHeadState.DONE) {
            reset();
            if (position != 0L) {
                state = SeekHeadState.DONE;
            }
        }
        delegate.seek(position, timeUs);
    }

    /**
     * Folds one SeekHead's candidate positions into {@link #pendingOffsets}, skipping positions
     * already seen or outside the valid range, and stopping once 32 positions are known.
     */
    public final void addCandidates(ArrayList candidates, long fileLength) {
        for (Object candidate : candidates) {
            long offset = ((Number) candidate).longValue();
            if (visitedOffsets.size() >= 32) {
                break;
            }
            if (isCandidate(offset, fileLength) && visitedOffsets.add(offset)) {
                pendingOffsets.addLast(offset);
            }
        }
    }

    @Override
    public final List getEmptyList() {
        return ImmutableEmptyList.INSTANCE;
    }

    @Override
    public final void init(ExtractorOutputHost output) throws IOException {
        delegate.init(output);
    }

    /**
     * Ends the walk. A found Cues position is passed to the delegate; the input is then sent back
     * to the start of the file.
     */
    public final void finishSeekHead(PositionHolder seekPosition, Long cuesPosition) {
        if (cuesPosition != null) {
            ((CuesTarget) delegate).seekToCues(cuesPosition);
            long segmentStart = this.segmentStart;
            String message = "resolved Cues at " + (cuesPosition + segmentStart) + " via " + hopCount + " SeekHead hop(s)";
            Log.i("MkvSeekHead", message);
            try {
                CapyLogger.INSTANCE.append("INFO", "MkvSeekHead", message, null);
            } catch (Throwable ignored) {
            }
        } else {
            String message = "no Cues after " + hopCount + " SeekHead hop(s); file stays unseekable";
            Log.w("MkvSeekHead", message, null);
            try {
                CapyLogger.INSTANCE.append("WARN", "MkvSeekHead", message, null);
            } catch (Throwable ignored) {
            }
        }
        reset();
        state = SeekHeadState.DONE;
        seekPosition.position = 0L;
    }

    /** Parses the SeekHead at the scheduled position and either finishes or schedules the next hop. */
    public final void readSeekHead(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        long position = input.getPosition();
        CuesResult result = null;
        if (position != nextSeekHeadPosition) {
            finishSeekHead(seekPosition, null);
            return;
        }
        try {
            PlayerDelegate reader = new PlayerDelegate(input);
            Integer id = reader.readVarIntId();
            Long size = reader.readVarLong();
            // SeekHead
            if (id != null && id == 290298740 && size != null) {
                long sizeValue = size;
                if (0L <= sizeValue && sizeValue < 65537L) {
                    result = parseSeekHeadEntries(reader, nextSeekHeadPosition - segmentStart, sizeValue);
                }
            }
        } catch (EOFException ignored) {
            // A truncated SeekHead yields no entries.
        } finally {
            input.resetPeek();
        }
        if (result != null) {
            Long cuesPosition = (Long) result.cuesAbsolutePosition;
            if (cuesPosition != null && isCandidate(cuesPosition, input.getLength())) {
                finishSeekHead(seekPosition, cuesPosition);
                return;
            }
            addCandidates((ArrayList) result.candidates, input.getLength());
        }
        followNextSeekHead(seekPosition);
    }

    /**
     * Whether a Segment-relative position lies inside the Segment body and, when known, the file.
     */
    public final boolean isCandidate(long offset, long fileLength) {
        if (offset >= 0L) {
            long segmentStart = this.segmentStart;
            if (segmentStart >= 0L && offset <= Long.MAX_VALUE - segmentStart) {
                long absolutePosition = segmentStart + offset;
                long segmentEnd = this.segmentEnd;
                if (segmentEnd >= 0L && absolutePosition >= segmentEnd) {
                    return false;
                }
                if (segmentEnd < 0L && fileLength < 0L) {
                    return false;
                }
                return fileLength < 0L || absolutePosition < fileLength;
            }
        }
        return false;
    }

    /** Schedules a seek to the next pending SeekHead, or finishes when none is left. */
    public final void followNextSeekHead(PositionHolder seekPosition) {
        Long next;
        if (hopCount < MAX_INIT_PROCESS_TIME_COUNT) {
            LongDeque pendingOffsets = this.pendingOffsets;
            next = (Long) (pendingOffsets.isEmpty() ? null : pendingOffsets.removeLast());
        } else {
            next = null;
        }
        if (next == null) {
            finishSeekHead(seekPosition, null);
            return;
        }
        hopCount++;
        long segmentStart = this.segmentStart;
        nextSeekHeadPosition = next + segmentStart;
        String message = "following SeekHead at " + nextSeekHeadPosition + " (hop " + hopCount + ")";
        Log.i("MkvSeekHead", message);
        try {
            CapyLogger.INSTANCE.append("INFO", "MkvSeekHead", message, null);
        } catch (Throwable ignored) {
        }
        seekPosition.position = nextSeekHeadPosition;
    }

    /**
     * Parses the EBML header and the Segment header, records the Segment bounds and scans the
     * first 64 KiB of the Segment for a SeekHead, stopping at the first Cluster.
     */
    public final CuesResult parseSeekHeadCues(PlayerDelegate reader) throws IOException {
        Integer id = reader.readVarIntId();
        ExtractorInput input = (ExtractorInput) reader.primary;
        // EBML header
        if (id != null && id == 440786851) {
            Long headerSize = reader.readVarLong();
            if (headerSize != null) {
                long headerSizeValue = headerSize;
                if (0L <= headerSizeValue && headerSizeValue < 4097L) {
                    reader.skipBytes(headerSizeValue);
                    Integer segmentId = reader.readVarIntId();
                    // Segment
                    if (segmentId != null && segmentId == 408125543) {
                        Long segmentSize = reader.readVarLong();
                        if (segmentSize != null) {
                            long segmentSizeValue = segmentSize;
                            long start = segmentStart = input.getPeekPosition();
                            segmentEnd = segmentSizeValue < 0L ? -1L : segmentSizeValue + start;
                            while (input.getPeekPosition() - segmentStart <= 65536L) {
                                long elementStart = input.getPeekPosition();
                                Integer elementId = reader.readVarIntId();
                                if (elementId == null) {
                                    return null;
                                }
                                int elementIdValue = elementId;
                                Long elementSize = reader.readVarLong();
                                if (elementSize == null) {
                                    return null;
                                }
                                long elementSizeValue = elementSize;
                                // Give up on a Cluster or an oversized element.
                                if (elementSizeValue < 0L || elementIdValue == 524531317 || elementSizeValue > 65536L) {
                                    return null;
                                }
                                // SeekHead
                                if (elementIdValue == 290298740) {
                                    return parseSeekHeadEntries(reader, elementStart - segmentStart, elementSizeValue);
                                }
                                reader.skipBytes(elementSizeValue);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Runs the walk's first step at file offset 0. Only when the leading SeekHead lacks a Cues entry
     * but points at other SeekHeads is a hop scheduled; otherwise reading is forwarded.
     */
    public final int readFirstSeekHead(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        long position = input.getPosition();
        Extractor delegate = this.delegate;
        if (position != 0L) {
            state = SeekHeadState.DONE;
            return delegate.read(input, seekPosition);
        }
        CuesResult result;
        try {
            result = parseSeekHeadCues(new PlayerDelegate(input));
        } catch (EOFException e) {
            result = null;
        } finally {
            input.resetPeek(); // never leak a stray peek read into the delegate
        }
        if (result != null) {
            ArrayList candidates = (ArrayList) result.candidates;
            if ((Long) result.cuesAbsolutePosition == null && !candidates.isEmpty()) {
                // Mark the leading SeekHead itself as visited so it is never followed again.
                Long seekHeadOffset = result.seekHeadOffset;
                visitedOffsets.add(seekHeadOffset);
                addCandidates(candidates, input.getLength());
                if (pendingOffsets.isEmpty()) {
                    reset();
                    state = SeekHeadState.DONE;
                    return delegate.read(input, seekPosition);
                }
                state = SeekHeadState.FOLLOWING;
                followNextSeekHead(seekPosition);
                return 1;
            }
        }
        reset();
        state = SeekHeadState.DONE;
        return delegate.read(input, seekPosition);
    }

    /** Clears the walk's state. */
    public final void reset() {
        state = SeekHeadState.INIT;
        nextSeekHeadPosition = -1L;
        hopCount = 0;
        visitedOffsets.clear();
        pendingOffsets.clear();
    }

    @Override
    public final void release() {
    }
}
