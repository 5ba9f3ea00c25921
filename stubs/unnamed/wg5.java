// Stands in for Guava's RegularImmutableList under its obfuscated name wg5: the first n elements of an array
// (o is the empty list); every list the factories of uz2 and its other names make is one.
package unnamed;

public class wg5 extends BaseImmutableList {
    public static final wg5 o = new wg5(new Object[0], 0);

    public final Object[] array;
    public final int n;

    public wg5(Object[] array, int n) {
        this.array = array;
        this.n = n;
    }

    @Override
    public final Object get(int index) {
        TextAppender.checkElementIndex(index, n);
        return array[index];
    }

    @Override
    public final int size() {
        return n;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] target) {
        System.arraycopy(array, 0, target, offset, n);
        return offset + n;
    }
}
