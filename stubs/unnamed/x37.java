// Stands in for Compose's TypefaceResult under the obfuscated name x37: a resolved typeface (its value), c telling whether it may be cached.
package unnamed;

public abstract class x37 {
    public abstract Object getValue();

    /** Whether the result is final and may be cached. */
    public abstract boolean c();
}
