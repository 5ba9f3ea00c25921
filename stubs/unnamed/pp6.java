// Stands in for jsoup's TextNode under the obfuscated name pp6: H is its text; x writes it escaped.
package unnamed;

public class pp6 extends ae3 {
    private final String text;

    public pp6(String text) {
        this.text = text;
    }

    public String H() {
        return text;
    }

    @Override
    public void x(id5 accum, uq1 out) {
        zz1.c(accum, text, out, 0);
    }
}
