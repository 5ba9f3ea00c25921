package unnamed;

/** A search query as a screen keeps it: what it is searched in (null: everywhere) and its text. */
public final class QueryValue {
    public final Object scope;
    public final String text;

    public QueryValue(Object scope, String text) {
        this.scope = scope;
        this.text = text;
    }
}
