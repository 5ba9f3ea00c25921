// Stands in for the progress animation's spec under the obfuscated name a27: d is the default one (a: its spring stiffness, b: its duration in milliseconds).
package unnamed;

public final class a27 {
    public static final a27 d = new a27(400f, 300f);

    public final float a;
    public final float b;

    public a27(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
