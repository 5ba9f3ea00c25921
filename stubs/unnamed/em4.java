// Stands in for Kotlin's kotlin.Pair under the obfuscated name em4, whose fields are k and l.
package unnamed;

public class em4 extends Pair2 {
    public final Object k;
    public final Object l;

    public em4(Object k, Object l) {
        super(k, l);
        this.k = k;
        this.l = l;
    }
}
