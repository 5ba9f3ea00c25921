// Stands in for Media3's ExtractorUtil.checkContainerInput: a check on container data that fails as a ParserException.
package unnamed;

public final class ParseChecks {
    private ParseChecks() {
    }

    public static void check(String message, boolean expression) throws ParserException {
        if (!expression) {
            throw ParserException.create(message, null);
        }
    }
}
