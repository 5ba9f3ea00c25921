// Stands in for Media3's PlayerId under the obfuscated name y05: which player an allocation is made for.
package unnamed;

public final class y05 {
    public final String name;

    public y05(String name) {
        this.name = name;
    }
}
