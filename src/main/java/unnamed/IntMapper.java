/*
 * Declares four int-to-int mappings that take an offset; each implementation defines them.
 */
package unnamed;

public interface IntMapper {

    public abstract int toStart(int offset);

    public abstract int toEnd(int offset);

    public abstract int toOffset(int offset);

    public abstract int toLength(int offset);

}
