// Stands in for AndroidSVG's CSS attribute selector part: [name], or [name op value] with op 2 (=), 3 (~=) or 4 (|=).
package unnamed;

public final class Attribute {
    public final String name;
    public final int op;
    public final String value;

    public Attribute(String name, int op, String value) {
        this.name = name;
        this.op = op;
        this.value = value;
    }
}
