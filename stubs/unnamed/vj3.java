// Stands in for Media3's LoadErrorHandlingPolicy.FallbackOptions under the obfuscated name vj3: how many locations and tracks there are and how many are excluded.
package unnamed;

public final class vj3 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public vj3(int numberOfLocations, int numberOfExcludedLocations, int numberOfTracks, int numberOfExcludedTracks) {
        this.a = numberOfLocations;
        this.b = numberOfExcludedLocations;
        this.c = numberOfTracks;
        this.d = numberOfExcludedTracks;
    }

    /** isFallbackAvailable(type): 1 location, 2 track. */
    public boolean isFallbackAvailable(int type) {
        return type == 1 ? a - b > 1 : c - d > 1;
    }
}
