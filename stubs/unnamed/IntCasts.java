// Stands in for Guava's Ints under the name IntCasts: checkedCast narrows a long that fits an int.
package unnamed;

public final class IntCasts {
    private IntCasts() {
    }

    public static int checkedCast(long value) {
        int result = (int) value;
        if (result != value) {
            throw new IllegalArgumentException("Out of range: " + value);
        }
        return result;
    }
}
