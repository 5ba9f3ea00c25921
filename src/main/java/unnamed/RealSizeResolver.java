/*
 * Size resolver that returns the fixed size it was built with without suspending; equality and
 * hashing follow that size.
 */
package unnamed;

public final class RealSizeResolver implements i86 {
    public final d86 size;

    public RealSizeResolver(d86 size) {
        this.size = size;
    }

    @Override
    public Object f(nz0 continuation) {
        // The continuation is ignored, and the stored size is returned directly.
        return this.size;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RealSizeResolver) {
                RealSizeResolver other = (RealSizeResolver) o;
                if (this.size.equals(other.size)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which compares only size.
        return this.size.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RealSizeResolver(size=");
        builder.append(this.size);
        builder.append(")");
        return builder.toString();
    }
}
