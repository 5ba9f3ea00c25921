/*
 * Subclass of p0 built from w01 parameters that adds a mutable changed flag. DEFAULT provides an
 * empty anonymous w01.
 */
package unnamed;

public final class StateHolder extends p0 {
    public static final w01 DEFAULT = new w01() { };
    public boolean changed;

    public StateHolder(w01 params) {
        super(params);
    }
}
