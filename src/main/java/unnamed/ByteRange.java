/*
 * Immutable value holding a byte range's start, end and the total size of the resource. Equality
 * and hashing compare all three longs, and the text form uses a short "Range(...)" prefix.
 */
package unnamed;

/**
 * 字节范围元数据
 *
 * @property start 起始位置
 * @property end 结束位置
 * @property total 总大小（字节）
 */
public final class ByteRange {

    public final long start;
    public final long end;
    public final long total;

    /**
     * @param start 范围起始偏移
     * @param end 范围结束偏移
     * @param total 总大小
     */
    public ByteRange(long start, long end, long total) {
        this.start = start;
        this.end = end;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ByteRange)) {
            return false;
        }
        ByteRange that = (ByteRange) other;
        // Fields are compared one at a time, and the first mismatch returns false. All three must
        // match, so the same span of two resources with different totals is not equal.
        if (this.start != that.start) {
            return false;
        }
        if (this.end != that.end) {
            return false;
        }
        if (this.total != that.total) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three Long.hashCode values with the usual 31 multiplier, in the same field
        // order equals uses.
        int result = Long.hashCode(this.start);
        result = 31 * result + Long.hashCode(this.end);
        result = 31 * result + Long.hashCode(this.total);
        return result;
    }

    @Override
    public final String toString() {
        // Produces text such as "Range(start=0, end=99, total=1000)". The prefix is "Range", not
        // the class name.
        StringBuilder sb = new StringBuilder();
        sb.append("Range(start=");
        sb.append(this.start);
        sb.append(", ");
        sb.append("end=");
        sb.append(this.end);
        sb.append(", ");
        sb.append("total=");
        sb.append(this.total);
        sb.append(")");
        return sb.toString();
    }
}
