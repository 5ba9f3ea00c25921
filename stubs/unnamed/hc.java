// Stands in for Media3's Loader.ReleaseTask under the obfuscated name hc (kind 2): a task that tells the release callback.
package unnamed;

public final class hc implements Runnable {
    private final int kind;
    private final dk3 callback;

    public hc(int kind, dk3 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onLoaderReleased();
    }
}
