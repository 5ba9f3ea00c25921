// Stands in for kotlin.random.Random.Default (Random's companion) and the platform's default-random provider, as kind 1 of ValueSupplier2 reads them through RandomSource.
package unnamed;

public final class RandomSourceCompanion {
    /** The random number source behind Random.Default. */
    public kotlin.random.Random random() {
        return kotlin.random.Random.Default;
    }
}
