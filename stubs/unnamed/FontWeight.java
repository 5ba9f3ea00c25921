// Stands in for Compose's FontWeight: a weight from 1 to 1000 (400 normal, 700 bold); TextWeight and hg2 are its other names, and hg2 is the class every weight is made of.
package unnamed;

public abstract class FontWeight implements Comparable<FontWeight> {
    public final int weight;
    /** The weight, under its short name. */
    public final int k;

    protected FontWeight(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current " + weight);
        }
        this.weight = weight;
        this.k = weight;
    }

    public static final hg2 W100 = new hg2(100);
    public static final hg2 W200 = new hg2(200);
    public static final hg2 W300 = new hg2(300);
    public static final hg2 W400 = new hg2(400);
    public static final hg2 W500 = new hg2(500);
    public static final hg2 W600 = new hg2(600);
    public static final hg2 W700 = new hg2(700);
    public static final hg2 W800 = new hg2(800);
    public static final hg2 W900 = new hg2(900);
    public static final hg2 NORMAL = W400;
    public static final hg2 Normal = W400;
    public static final hg2 MEDIUM = W500;
    public static final hg2 Medium = W500;
    public static final hg2 SEMI_BOLD = W600;
    public static final hg2 BOLD = W700;
    public static final hg2 Bold = W700;

    public int getWeight() {
        return weight;
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(weight, other.weight);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
