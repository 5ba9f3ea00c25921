// Stands in for the QuickJS binding's source location of an error: the file, and its line and column when the stack gives them.
package unnamed;

public final class SourceLocation {
    public final String file;
    public final Integer line;
    public final Integer column;

    public SourceLocation(String file, Integer line, Integer column) {
        this.file = file;
        this.line = line;
        this.column = column;
    }
}
