/*
 * Models an ID3 "CHAP" chapter frame: an element id, start and end times, start and end offsets,
 * and the nested frames of the chapter. The constructor validates the time range, stores the
 * fields and scans the nested frames for a title. equals compares every field, with the nested
 * frames compared element by element. hashCode leaves out the nested frames.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ChapterFrame extends Id3Frame {
    public final Id3Frame[] subFrames;
    public final int startTime;
    public final String elementId;
    public final long startOffset;
    public final int endTime;
    public final long endOffset;

    public ChapterFrame(String elementId, int startTime, int endTime, long startOffset, long endOffset, Id3Frame[] subFrames) {
        super("CHAP");
        // startTime must not exceed endTime; equal times pass. The check runs before any field is
        // assigned.
        TextAppender.ensureTrueOrExit(startTime <= endTime);
        this.elementId = elementId;
        this.startTime = startTime;
        this.endTime = endTime;
        String chapterTitle = null;
        // Only the first TextFrame whose id is "TIT2" and that has at least one value is used; the
        // break stops the scan there. Its first value is cast to String.
        for (Id3Frame frame : subFrames) {
            if (frame instanceof TextFrame) {
                TextFrame textFrame = (TextFrame)frame;
                if (textFrame.id.equals("TIT2") && !textFrame.values.isEmpty()) {
                    chapterTitle = (String)textFrame.values.get(0);
                    break;
                }
            }
        }

        if (chapterTitle != null) {
            // The title frame is built but not kept.
            new CommentFrame(null, chapterTitle);
        }

        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                Class otherClass = other.getClass();
                // The frames must be exactly ChapterFrame, and subFrames are compared position by
                // position with Arrays.equals, so this relies on each Id3Frame's own equals. The
                // same frames in a different order are not equal.
                if (ChapterFrame.class == otherClass && this.startTime == ((ChapterFrame)other).startTime && this.endTime == ((ChapterFrame)other).endTime && this.startOffset == ((ChapterFrame)other).startOffset && this.endOffset == ((ChapterFrame)other).endOffset && Objects.equals(this.elementId, ((ChapterFrame)other).elementId) && Arrays.equals((Object[]) subFrames,(Object[]) ((ChapterFrame)other).subFrames)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Seed 17 with multiplier 31. Each offset is cast to int, so only its low 32 bits count:
        // offsets 1 and 4294967297 hash alike. subFrames is left out, which still agrees with
        // equals because equal frames share every hashed field.
        byte result = 17;
        int result1 = 31 * result + this.startTime;
        result1 = 31 * result1 + this.endTime;
        result1 = 31 * result1 + (int) this.startOffset;
        result1 = 31 * result1 + (int) this.endOffset;
        result1 = 31 * result1 + (this.elementId != null ? this.elementId.hashCode() : 0);
        return result1;
    }
}
