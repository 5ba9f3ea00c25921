// Stands in for Okio's String.toPath() as Coil's key maker names it; the name also marks a magnifier mode by kind.
package unnamed;

public final class ZipPathFactory {
    public final int kind;

    public ZipPathFactory(int kind) {
        this.kind = kind;
    }

    public static ZipPath createPath(String path) {
        return new ZipPath(path);
    }
}
