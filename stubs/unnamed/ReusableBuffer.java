// Stands in for Media3's Buffer: the flags a decoder buffer carries, cleared before the buffer is reused.
package unnamed;

public abstract class ReusableBuffer {
    public int flags;

    public void clear() {
        flags = 0;
    }

    public final boolean getFlag(int flag) {
        return (flags & flag) == flag;
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }
}
