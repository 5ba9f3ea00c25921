// Stands in for kotlin's AbstractCoroutineContextKey under the obfuscated name y01: a key for a kind of element under the base
// key l; k casts an element to the kind, or gives null.
package unnamed;

public class y01 implements w01 {
    public final th2 k;
    public final w01 l;

    public y01(w01 baseKey, th2 safeCast) {
        this.k = safeCast;
        this.l = baseKey instanceof y01 ? ((y01) baseKey).l : baseKey;
    }
}
