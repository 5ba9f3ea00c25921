package unnamed;

/**
 * Base of the content sources: it only keeps the flag its subclasses pass up.
 */
public abstract class fc4 {
    public final boolean flag;

    public fc4(boolean flag) {
        this.flag = flag;
    }
}
