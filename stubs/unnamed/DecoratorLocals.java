// Stands in for the composition local that ComposeHelpers2's Provide*Decorator composables provide a Decorator through (none by default).
package unnamed;

public final class DecoratorLocals {
    private DecoratorLocals() {
    }

    public static final LocalProvider LOCAL = new LocalProvider(() -> null);
}
