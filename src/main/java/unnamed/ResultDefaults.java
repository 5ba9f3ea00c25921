package unnamed;

/** The shared default result the ByteFormatter kinds 9 and 10 read before answering (DEFAULT). */
public final class ResultDefaults {
    public static final ResultDefault DEFAULT = new ResultDefault(-1);

    private ResultDefaults() {
    }
}
