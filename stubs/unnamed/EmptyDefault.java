// Stands in for the empty object a composition local of the library copies defaults to (one shared instance).
package unnamed;

public final class EmptyDefault {
    public static final EmptyDefault INSTANCE = new EmptyDefault();

    private EmptyDefault() {
    }
}
