/*
 * Keeps a newest-first history of TextFieldValue snapshots as a chain of MediaContentParser nodes;
 * secondary holds each value and primary points to the older node. append ignores an identical
 * value and overwrites the head when only non-text parts differ. Otherwise it pushes a new head,
 * clears tail and adds the text length to a running total.
 */
package unnamed;

public final class DanmakuTextBuffer {
    public Long timestamp;
    public MediaContentParser head;
    public MediaContentParser tail;
    public int length;
    public boolean dirty;

    /**
     * dirty is cleared on every call, including calls that change nothing.
     */
    public final void append(TextFieldValue textFieldValue) {
        TextFieldValue textFieldValue2;
        this.dirty = false;
        MediaContentParser mediaContentParser2 = this.head;
        // A value equal to the current head is ignored; when the history is empty, the comparison
        // is against null.
        if (!MediaDetailsKt.nullSafeEquals(textFieldValue, mediaContentParser2 != null ? (TextFieldValue) mediaContentParser2.secondary : null)) {
            String str = textFieldValue.text.plainText;
            MediaContentParser mediaContentParser3 = this.head;
            String str2 = (mediaContentParser3 == null || (textFieldValue2 = (TextFieldValue) mediaContentParser3.secondary) == null) ? null : textFieldValue2.text.plainText;
            boolean nullSafeEquals = MediaDetailsKt.nullSafeEquals(str, str2);
            MediaContentParser mediaContentParser = this.head;
            if (nullSafeEquals) {
                // Same text: only the latest value of the head entry is replaced
                if (mediaContentParser != null) {
                    mediaContentParser.secondary = textFieldValue;
                }
                return;
            }
            this.head = new MediaContentParser(12, mediaContentParser, textFieldValue);
            this.tail = null;
            // Example: 99,990 stored characters plus a 20-character text gives 100,010, which is
            // above 100000, so one node is dropped.
            int newLength = textFieldValue.text.plainText.length() + this.length;
            this.length = newLength;
            if (newLength <= 100000) {
                return;
            }
            // Over the size limit: drop the oldest entry
            MediaContentParser mediaContentParser4 = this.head;
            // Trimming needs at least two nodes. The loop stops at the node whose older neighbour
            // has no successor and cuts that link, so only the final node goes.
            if ((mediaContentParser4 != null ? (MediaContentParser) mediaContentParser4.primary : null) != null) {
                while (true) {
                    MediaContentParser mediaContentParser5 = mediaContentParser4 != null ? (MediaContentParser) mediaContentParser4.primary : null;
                    MediaContentParser mediaContentParser6 = mediaContentParser5 != null ? (MediaContentParser) mediaContentParser5.primary : null;
                    if (mediaContentParser6 == null) {
                        break;
                    }
                    mediaContentParser4 = (MediaContentParser) mediaContentParser4.primary;
                }
                if (mediaContentParser4 != null) {
                    mediaContentParser4.primary = null;
                }
            }
        }
    }
}
