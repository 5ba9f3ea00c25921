// Stands in for androidx.savedstate's SavedStateReader error helper under the obfuscated name s95: y fails for a key with no valid saved value.
package unnamed;

public final class s95 {
    private s95() {
    }

    public static void y(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
    }
}
