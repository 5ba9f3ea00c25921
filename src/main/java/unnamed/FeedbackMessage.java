/*
 * Value type for one feedback message: who sent it, its text, its timestamp and how many
 * attachments it has, with field-based equality, hashing and text form.
 */
package unnamed;

public final class FeedbackMessage {
    public final int attachmentCount;
    public final boolean fromDeveloper;
    public final String text;
    public final long timestamp;

    public FeedbackMessage(boolean bl, String string, long l, int n) {
        this.fromDeveloper = bl;
        this.text = string;
        this.timestamp = l;
        this.attachmentCount = n;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof FeedbackMessage) {
            object = (FeedbackMessage)object;
            // All four fields must match; text is compared with equals, so it must not be null.
            if (this.fromDeveloper == ((FeedbackMessage)object).fromDeveloper && this.text.equals(((FeedbackMessage)object).text) && this.timestamp == ((FeedbackMessage)object).timestamp && this.attachmentCount == ((FeedbackMessage)object).attachmentCount) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash follows a times-31 chain: fromDeveloper first, then text and timestamp folded
        // in by the helpers with multiplier 31, then attachmentCount added last.
        int n = Boolean.hashCode(this.fromDeveloper) * 31;
        int n2 = Utils.hashCombineString(this.text, n, 31);
        int n3 = StringBuilders.hashCombineLong(this.timestamp, n2, (int)31);
        int n4 = Integer.hashCode(this.attachmentCount);
        return n3 + n4;
    }

    @Override
    public final String toString() {
        boolean bl = this.fromDeveloper;
        String string = this.text;
        long l = this.timestamp;
        int n = this.attachmentCount;
        StringBuilder stringBuilder = new StringBuilder("FeedbackMessage(fromDeveloper=");
        stringBuilder.append(bl);
        stringBuilder.append(", text=");
        stringBuilder.append(string);
        // The timestamp is printed under the label at, not timestamp.
        stringBuilder.append(", at=");
        stringBuilder.append(l);
        stringBuilder.append(", attachmentCount=");
        stringBuilder.append(n);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
