// Stands in for Media3's AdPlaybackState.AdGroup under its obfuscated name: a time, b count (-1 unknown), f states, g durations.
package unnamed;

import java.util.Arrays;

public final class n5 {
    public final long a;
    public final int b;
    public final int[] f;
    public final long[] g;

    public n5(long timeUs, int count, int[] states, long[] durationsUs) {
        this.a = timeUs;
        this.b = count;
        this.f = states;
        this.g = durationsUs;
    }

    /** The index of the next ad after lastPlayedAdIndex that is still to play (state 0 unavailable-yet or 1 available), or the count. */
    public int a(int lastPlayedAdIndex) {
        int next = lastPlayedAdIndex + 1;
        while (next < f.length && f[next] != 0 && f[next] != 1) {
            next++;
        }
        return next;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof n5)) {
            return false;
        }
        n5 other = (n5) o;
        return a == other.a && b == other.b && Arrays.equals(f, other.f) && Arrays.equals(g, other.g);
    }

    @Override
    public int hashCode() {
        return ((Long.hashCode(a) * 31 + b) * 31 + Arrays.hashCode(f)) * 31 + Arrays.hashCode(g);
    }
}
