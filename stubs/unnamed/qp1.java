// Stands in for Coil's DiskLruCache.Entry under the obfuscated name qp1: g is its current editor (null: none), d its files being written, readable whether a complete value is stored.
package unnamed;

import java.util.List;

public final class qp1 {
    public final String key;
    public final List d;
    public Object g;
    public boolean readable;

    public qp1(String key, List dirtyFiles) {
        this.key = key;
        this.d = dirtyFiles;
    }
}
