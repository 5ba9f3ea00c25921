// Stands in for Compose's CompositionErrorContext under the name SessionContextElement: what a failing remember callback's
// throwable gets its context from (the composition's composer, whose slot table TaskLambda's default case searches).
package unnamed;

public class SessionContextElement {
    public final Composer composer;

    public SessionContextElement(Composer composer) {
        this.composer = composer;
    }
}
