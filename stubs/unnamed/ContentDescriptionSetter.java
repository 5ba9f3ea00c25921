// Stands in for the app's semantics blocks that describe a node under the name ContentDescriptionSetter: each sets the node's contentDescription to its text (the kind numbers the block in the first commit's merged lambdas).
package unnamed;

public class ContentDescriptionSetter implements Callback, th2 {
    public final String description;
    public final int kind;

    public ContentDescriptionSetter(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object a(Object receiver) {
        return invoke(receiver);
    }

    @Override
    public Object invoke(Object receiver) {
        ((ActionDispatcher2) receiver).dispatch(SemanticsProperties.CONTENT_DESCRIPTION, java.util.Collections.singletonList(description));
        return kotlin.Unit.INSTANCE;
    }
}
