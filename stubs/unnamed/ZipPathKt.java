// Stands in for Okio's String.toPath().
package unnamed;

public final class ZipPathKt {
    private ZipPathKt() {
    }

    public static ZipPath fromString(String path) {
        return new ZipPath(path);
    }
}
