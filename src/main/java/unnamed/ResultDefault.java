package unnamed;

/** A default result: the index it stands for (-1: none). */
public final class ResultDefault {
    public final int index;

    public ResultDefault(int index) {
        this.index = index;
    }
}
