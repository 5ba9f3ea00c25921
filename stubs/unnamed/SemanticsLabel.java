// Stands in for the app's semantics blocks that describe a node under the name SemanticsLabel (as a Callback1): see ContentDescriptionSetter.
package unnamed;

public class SemanticsLabel extends ContentDescriptionSetter implements Callback1 {
    public SemanticsLabel(String description, int kind) {
        super(description, kind);
    }
}
