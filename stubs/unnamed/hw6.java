// Stands in for Media3's TrackGroupArray under its obfuscated name: a(i) is get.
package unnamed;

public class hw6 extends TrackGroupArray {
    public hw6(TrackGroup... groups) {
        super(groups);
    }

    public final TrackGroup a(int index) {
        return get(index);
    }
}
