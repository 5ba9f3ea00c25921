package unnamed;

/** Advances the write position by a distance (int: distance). */
public final class SeekOp extends ListOp {
    public static final SeekOp INSTANCE = new SeekOp();

    private SeekOp() {
        super(1, 0);
    }
}
