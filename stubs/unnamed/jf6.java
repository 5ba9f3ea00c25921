// Stands in for jsoup's StringUtil under the obfuscated name jf6: a the padding strings of 0 to 20 spaces.
package unnamed;

public final class jf6 {
    public static final String[] a = new String[21];

    static {
        for (int i = 0; i < a.length; i++) {
            a[i] = " ".repeat(i);
        }
    }

    private jf6() {
    }
}
