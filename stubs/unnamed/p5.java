// Stands in for Media3's AdPlaybackState under its obfuscated name: a is the number of ad groups, a(i) the group; d has none.
package unnamed;

import java.util.Arrays;

public final class p5 {
    public static final p5 d = new p5(new n5[0]);

    public final int a;
    public final n5[] groups;

    public p5(n5[] groups) {
        this.a = groups.length;
        this.groups = groups;
    }

    public n5 a(int adGroupIndex) {
        return groups[adGroupIndex];
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof p5 && Arrays.equals(groups, ((p5) o).groups);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(groups);
    }
}
