// Stands in for the build's flags (BuildConfig-like) under the name BuildFlags: level, the log level of the build (Android's Log levels; 4 INFO for a release build).
package unnamed;

public final class BuildFlags {
    public static final int level = android.util.Log.INFO;

    private BuildFlags() {
    }
}
