// Stands in for Media3's Util under its shortened member names (see y67): M is the bundle key of a field number.
package unnamed;

public final class Util {
    private Util() {
    }

    public static String M(int field) {
        return y67.M(field);
    }
}
