// Stands in for Compose's SemanticsPropertyKey under the name EventData (see SemanticsKey).
package unnamed;

public class EventData extends SemanticsKey {
    public EventData(String name) {
        super(name);
    }

    public EventData(String name, kotlin.jvm.functions.Function2 mergePolicy) {
        super(name, mergePolicy);
    }
}
