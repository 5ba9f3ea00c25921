// Stands in for the app's semantics block describing the clock under the name ClockSemantics (see ContentDescriptionSetter).
package unnamed;

public final class ClockSemantics extends ContentDescriptionSetter {
    public ClockSemantics(String description, int kind) {
        super(description, kind);
    }
}
