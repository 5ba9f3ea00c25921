/*
 * Pairs an owner object with a long key. Two instances are equal only when the owners are equal by
 * equals and the keys match, and hashCode agrees with that, so an instance can serve as a map or
 * set key.
 */
package unnamed;

public final class BackHandlerInfo extends BuildersKt2 {
    public final long compositeKey;
    public final Object owner;

    /**
     * The owner must not be null, because equals and hashCode call its methods directly and would
     * throw NullPointerException.
     */
    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            if (obj instanceof BackHandlerInfo) {
                BackHandlerInfo backHandlerInfo = (BackHandlerInfo) obj;
                if (this.owner.equals(backHandlerInfo.owner) && this.compositeKey == backHandlerInfo.compositeKey) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.owner.hashCode();
        long key = this.compositeKey;
        // Combines the two hashes with the usual 31 multiplier. For an owner hash of 1 and a key
        // of 2, the result is 31 * 1 + 2 = 33.
        return Long.hashCode(key) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
