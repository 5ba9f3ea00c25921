// Stands in for the ASS session under the obfuscated name hn, as the subtitle parser factory holds it: b runs a block while the
// session is held (the first commit's RefCountedResource.runTracked; it is left out, so it does not implement this yet).
package unnamed;

public interface hn {
    Object b(Supplier2 block);
}
