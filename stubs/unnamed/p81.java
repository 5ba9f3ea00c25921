// Stands in for a merged helper class of Compose under the obfuscated name p81: Arrangement's constants (c Start, d Top) as Arrangements holds them.
package unnamed;

public class p81 extends Arrangements {
    public static final HorizontalArrangement c = rowArrangement;
    public static final VerticalArrangement d = top;
}
