// Stands in for Compose foundation's TextFieldSelectionManager as the selection magnifier reads it: the field's text and selection, the handle being dragged and where, the field's layout and its offset mapping.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class SelectionController {
    /** The handle being dragged (a SelectionHandle), null when none is. */
    public final MutableState draggingHandle = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The field's layout state; null before the field is shown. */
    public TextLayoutHolder layoutHolder;
    /** Maps an offset of the field's text to one of the text shown (a visual transformation). */
    public OffsetMap offsetMapping = offset -> offset;
    /** The text and its selection (start high, end low). */
    public LinkedText text;
    public long selectionRange;
    /** Where the drag is now, in the decoration box; null when no drag goes on. */
    public PackedOffset dragPosition;

    public PackedOffset currentDragPosition() {
        return dragPosition;
    }

    public LinkedText annotatedText() {
        return text;
    }

    public Range selection() {
        return new Range(selectionRange);
    }

    /**
     * deselect: the selection collapses to a cursor at its end (position, where the tap was, is
     * not used by this core); Back in selection mode calls it with null (ActionCallback kind 6).
     */
    public void setSelection(PackedOffset position) {
        int start = (int) (selectionRange >> 32);
        int end = (int) selectionRange;
        int cursor = Math.max(start, end);
        selectionRange = ((long) cursor << 32) | (cursor & 0xFFFFFFFFL);
    }

    /** A selection range: start in the high 32 bits, end in the low. */
    public static final class Range {
        public final long packedRange;

        public Range(long packedRange) {
            this.packedRange = packedRange;
        }
    }

    public interface OffsetMap {
        int mapOffset(int offset);
    }
}
