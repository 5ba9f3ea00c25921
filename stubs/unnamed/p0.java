// Stands in for kotlin's AbstractCoroutineContextElement under the obfuscated name p0: an element whose key is k.
package unnamed;

public abstract class p0 implements v01 {
    public final w01 k;

    public p0(w01 key) {
        this.k = key;
    }

    @Override
    public w01 getKey() {
        return k;
    }
}
