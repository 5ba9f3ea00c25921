// Stands in for Compose's merged helpers under the obfuscated name tc5; here only w, the text layout's ceilToIntPx
// (a width rounded up to whole pixels). Its scroll requester (G), text (e) and regex (p) helpers are not written.
package unnamed;

public final class tc5 {
    private tc5() {
    }

    public static int w(float value) {
        return (int) Math.ceil(value);
    }
}
