// Another name of kotlin.collections.AbstractList under an obfuscated name (see BaseList): a is the size.
package unnamed;

public abstract class k1 extends BaseList {
    protected k1(int unused) {
        super(unused);
    }

    public abstract int a();

    @Override
    public final int getSize() {
        return a();
    }
}
