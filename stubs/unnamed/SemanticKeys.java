// Stands in for Compose's SemanticsProperties under the name SemanticKeys: marker is the Unit-valued flag a semantics block sets (the heading mark).
package unnamed;

public final class SemanticKeys {
    public static final DispatchTarget marker = SemanticsProperties.HEADING;

    private SemanticKeys() {
    }
}
