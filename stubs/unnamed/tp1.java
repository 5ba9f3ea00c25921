// Stands in for Coil's DiskLruCache under the obfuscated name tp1: r is its lock, A its file system; a completes an edit (completeEdit).
package unnamed;

public final class tp1 {
    public final Object r = new Object();
    public final Object A;

    public tp1(Object fileSystem) {
        this.A = fileSystem;
    }

    /** Ends the editor's edit of its entry: a successful one makes the entry readable; the entry is free to edit again. */
    public static void a(tp1 cache, CacheEditor editor, boolean success) {
        qp1 entry = (qp1) editor.entry;
        synchronized (cache.r) {
            if (entry.g == editor) {
                entry.g = null;
                if (success) {
                    entry.readable = true;
                }
            }
        }
    }
}
