// Stands in for kotlin.random.AbstractPlatformRandom: a kotlin.random.Random drawing from a java.util.Random.
package unnamed;

public abstract class RandomBase extends kotlin.random.Random {
    /**
     * The int argument is ignored; Kotlin's AbstractPlatformRandom constructor takes none.
     */
    protected RandomBase(int unused) {
        super();
    }

    public abstract java.util.Random getRandom();

    /** The upper bitCount bits of a random int. */
    @Override
    public int nextBits(int bitCount) {
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public long nextLong() {
        return getRandom().nextLong();
    }

    @Override
    public boolean nextBoolean() {
        return getRandom().nextBoolean();
    }

    @Override
    public double nextDouble() {
        return getRandom().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getRandom().nextFloat();
    }

    @Override
    public byte[] nextBytes(byte[] array) {
        getRandom().nextBytes(array);
        return array;
    }
}
