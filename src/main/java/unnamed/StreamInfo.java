/*
 * Immutable value describing one stream by kind, pid, coding type, format, rate, language and
 * character code. equals compares all seven fields and checks the language with Equality.equal, so
 * it may be null. hashCode folds the same fields in declaration order with multiplier 31 and
 * counts a null language as 0. toString renders the fields in the form "Stream(kind=…, pid=…, …)".
 */
package unnamed;

public final class StreamInfo {
    public final int kind;
    public final int pid;
    public final int codingType;
    public final int format;
    public final int rate;
    public final String language;
    public final int charCode;

    public StreamInfo(int kind, int pid, int codingType, int format, int rate, String language, int charCode) {
        this.kind = kind;
        this.pid = pid;
        this.codingType = codingType;
        this.format = format;
        this.rate = rate;
        this.language = language;
        this.charCode = charCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamInfo)) {
            return false;
        }
        StreamInfo streamInfo = (StreamInfo) obj;
        if (this.kind != streamInfo.kind || this.pid != streamInfo.pid || this.codingType != streamInfo.codingType || this.format != streamInfo.format || this.rate != streamInfo.rate || !Equality.equal(this.language, streamInfo.language) || this.charCode != streamInfo.charCode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.kind) * 31;
        // Nested so that pid is folded in first and rate last, following the field order.
        int acc = Outlines.hashStep(this.rate, Outlines.hashStep(this.format, Outlines.hashStep(this.codingType, Outlines.hashStep(this.pid, hashCode, 31), 31), 31), 31);
        String str = this.language;
        // The language is added to the accumulated hash, or 0 when it is null; after one more
        // multiply by 31, charCode is added last.
        return Integer.hashCode(this.charCode) + ((acc + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = Outlines.startBuilder("Stream(kind=", this.kind, ", pid=", this.pid, ", codingType=");
        Outlines.appendPair(this.codingType, this.format, ", format=", ", rate=", sb);
        return TextOutlines.appendAndFinish(sb.append(this.rate).append(", language=").append(this.language).append(", charCode="), this.charCode, ")");
    }
}
