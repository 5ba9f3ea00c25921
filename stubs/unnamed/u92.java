// Stands in for Compose's Fill under the obfuscated name u92: the style that fills a shape; d is the one instance.
package unnamed;

public final class u92 extends AppUtils2 {
    public static final u92 d = new u92();

    private u92() {
    }

    @Override
    public String toString() {
        return "Fill";
    }
}
