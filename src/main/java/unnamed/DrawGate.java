package unnamed;

/**
 * Whether a draw block draws its content: while skipFlush is set the content is left out.
 */
public final class DrawGate {
    public boolean skipFlush;

    public DrawGate(boolean skipFlush) {
        this.skipFlush = skipFlush;
    }
}
