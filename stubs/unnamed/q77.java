// Stands in for Compose's VectorKt under the obfuscated name q77: the file whose EmptyPath (an empty path-node list) a vector group's defaults read; a is the class-init marker the callers touch first.
package unnamed;

public final class q77 {
    public static final int a = 0;

    private q77() {
    }
}
