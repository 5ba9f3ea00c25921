/*
 * Immutable pair of revision and generation with field-wise equality, a matching hash and a
 * Token(revision=..., generation=...) text form.
 */
package unnamed;

public final class VersionToken {
    public final long revision;
    public final long generation;

    public VersionToken(long revision, long generation) {
        this.revision = revision;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            return (object instanceof VersionToken) && revision == ((VersionToken)object).revision && generation == ((VersionToken)object).generation;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal tokens hash alike: 31 times the revision hash plus the generation hash, e.g.
        // revision 1 and generation 2 give 31 + 2 = 33.
        return Long.hashCode(generation) + Long.hashCode(revision) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.prefixed(revision, "Token(revision=", ", generation=");
        return StringBuilders.appendAndClose(generation, ")", sb);
    }
}
