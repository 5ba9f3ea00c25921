// Stands in for the SDK level check of the library copies (Build.VERSION.SDK_INT >= level) under the name ApiLevels.
package unnamed;

public final class ApiLevels {
    private ApiLevels() {
    }

    public static boolean isAtLeast(int level) {
        return android.os.Build.VERSION.SDK_INT >= level;
    }
}
