/*
 * Immutable value holding sixteen color longs, t1 to t16, that are compared and hashed field by
 * field. equals checks each pair with ColorUtils.colorEquals in order t1 to t16 and stops at the
 * first mismatch. hashCode starts from t1's hash times 31, folds t2 to t15 through
 * StringBuilders.combine with multiplier 31, and adds t16's hash last.
 */
package unnamed;

public final class ColorSet {
    /**
     * Fields are declared in string order (t1, t10 to t16, t2 to t9), but the constructor assigns
     * them by number: the first argument goes to t1 and the tenth to t10.
     */
    public final long t1;
    public final long t10;
    public final long t11;
    public final long t12;
    public final long t13;
    public final long t14;
    public final long t15;
    public final long t16;
    public final long t2;
    public final long t3;
    public final long t4;
    public final long t5;
    public final long t6;
    public final long t7;
    public final long t8;
    public final long t9;

    public ColorSet(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13, long j14, long j15, long j16) {
        this.t1 = j;
        this.t2 = j2;
        this.t3 = j3;
        this.t4 = j4;
        this.t5 = j5;
        this.t6 = j6;
        this.t7 = j7;
        this.t8 = j8;
        this.t9 = j9;
        this.t10 = j10;
        this.t11 = j11;
        this.t12 = j12;
        this.t13 = j13;
        this.t14 = j14;
        this.t15 = j15;
        this.t16 = j16;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Anything that is not a ColorSet, including null, is unequal; since the class is final,
        // no subclass instance can reach the field checks.
        if (obj == null || !(obj instanceof ColorSet)) {
            return false;
        }
        ColorSet colorSet = (ColorSet) obj;
        if (!ColorUtils.colorEquals(this.t1, colorSet.t1) || !ColorUtils.colorEquals(this.t2, colorSet.t2) || !ColorUtils.colorEquals(this.t3, colorSet.t3) || !ColorUtils.colorEquals(this.t4, colorSet.t4) || !ColorUtils.colorEquals(this.t5, colorSet.t5) || !ColorUtils.colorEquals(this.t6, colorSet.t6) || !ColorUtils.colorEquals(this.t7, colorSet.t7) || !ColorUtils.colorEquals(this.t8, colorSet.t8) || !ColorUtils.colorEquals(this.t9, colorSet.t9) || !ColorUtils.colorEquals(this.t10, colorSet.t10) || !ColorUtils.colorEquals(this.t11, colorSet.t11) || !ColorUtils.colorEquals(this.t12, colorSet.t12) || !ColorUtils.colorEquals(this.t13, colorSet.t13) || !ColorUtils.colorEquals(this.t14, colorSet.t14) || !ColorUtils.colorEquals(this.t15, colorSet.t15) || !ColorUtils.colorEquals(this.t16, colorSet.t16)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashSeed = ColorUtils.hashSeed;
        int hashCode = Long.hashCode(this.t1) * 31;
        // The nested calls run inside-out: t2 is folded into t1's seed first and t15 last, and
        // only then is t16's plain hash added.
        return Long.hashCode(this.t16) + StringBuilders.combine(this.t15, StringBuilders.combine(this.t14, StringBuilders.combine(this.t13, StringBuilders.combine(this.t12, StringBuilders.combine(this.t11, StringBuilders.combine(this.t10, StringBuilders.combine(this.t9, StringBuilders.combine(this.t8, StringBuilders.combine(this.t7, StringBuilders.combine(this.t6, StringBuilders.combine(this.t5, StringBuilders.combine(this.t4, StringBuilders.combine(this.t3, StringBuilders.combine(this.t2, hashCode, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
