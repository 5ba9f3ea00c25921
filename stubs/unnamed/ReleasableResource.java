// Stands in for a library's shared resource that is released once nothing uses it.
package unnamed;

public interface ReleasableResource {
    void release();
}
