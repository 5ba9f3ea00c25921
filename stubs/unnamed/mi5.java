// Stands in for OkHttp's RequestBody companion holder under its obfuscated name mi5 (read once before a body is built).
package unnamed;

public final class mi5 {
    public static final int a = 0;

    private mi5() {
    }
}
