// Stands in for a merged one-argument lambda class of the app (kind picks the body): kind 15 is the placement block of the z-index modifier; kind 11 stores a font resolver's late result.
package unnamed;

public final class ip6 implements th2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ip6(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a(Object arg) {
        switch (kind) {
            case 15:
                // Places the child at the origin with the z-index of the node.
                ((kr4) arg).place((lr4) first, 0, 0, ((il7) second).y);
                return kotlin.Unit.INSTANCE;
            case 11: {
                // A font resolver's late result for a request: kept when final, otherwise dropped from the cache.
                TypefaceCache cache = (TypefaceCache) first;
                synchronized (cache.l) {
                    if (((x37) arg).c()) {
                        cache.m.d(second, arg);
                    } else {
                        cache.m.e(second);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ip6 kind " + kind);
        }
    }
}
