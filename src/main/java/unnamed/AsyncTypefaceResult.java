/*
 * Immutable wrapper for one result value of any type, possibly null, with equality and hashing
 * delegated to that value.
 */
package unnamed;

public final class AsyncTypefaceResult {
    public final Object result;

    public AsyncTypefaceResult(Object obj) {
        this.result = obj;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof AsyncTypefaceResult) && MediaDetailsKt.nullSafeEquals(this.result, ((AsyncTypefaceResult) obj).result);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object obj = this.result;
        // A null result hashes to 0, so all null-holding wrappers hash alike.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AsyncTypefaceResult(result=" + this.result + ')';
    }
}
