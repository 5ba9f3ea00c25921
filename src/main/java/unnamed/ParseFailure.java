package unnamed;

/** Input that could not be parsed, thrown by TypeCasts.throwParseError. */
public final class ParseFailure extends Exception {
    public ParseFailure(String message) {
        super(message);
    }
}
