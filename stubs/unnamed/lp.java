// Stands in for the first slot Builder kind 21 fills under the obfuscated name lp (kind 0); nothing in the first commit reads it.
package unnamed;

public final class lp {
    public final int kind;

    public lp(int kind) {
        this.kind = kind;
    }
}
