/*
 * Edit command that replaces the buffer's composing region with the given range, clamped to the
 * text length; equality and hashing depend only on start and end.
 */
package unnamed;

public final class SetComposingRegionCommand implements TextEditCommand {
    public final int start;
    public final int end;

    @Override
    public final void applyTo(EditBuffer buffer) {
        boolean hadComposition = buffer.compositionStart != -1;
        TextContent text = (TextContent) buffer.text;

        // Any existing composition is cleared first, so an empty range leaves the buffer with no
        // composition at all.
        if (hadComposition) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }

        // Both ends are clamped to the range 0 to length and may arrive in reverse order: start 5
        // and end 2 on text of length 3 give 3 and 2, and setComposition(2, 3) is called.
        int safeStart = kotlin.ranges.RangesKt.coerceIn(this.start, 0, text.length());
        int safeEnd = kotlin.ranges.RangesKt.coerceIn(this.end, 0, text.length());

        if (safeStart != safeEnd) {
            if (safeStart < safeEnd) {
                buffer.setComposition(safeStart, safeEnd);
            } else {
                buffer.setComposition(safeEnd, safeStart);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand that = (SetComposingRegionCommand) other;
        if (this.start != that.start) {
            return false;
        }
        if (this.end != that.end) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.start;
        // The hash is 31 * start + end, so (2, 5) hashes to 67, which keeps it consistent with
        // equals.
        int result = i * 31 + this.end;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SetComposingRegionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(")");
        return sb.toString();
    }

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
