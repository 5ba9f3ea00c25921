/*
 * Shared singleton of an AppUtils2 subclass that adds no members.
 */
package unnamed;

public final class EmptyFrameState extends AppUtils2 {
    public static final EmptyFrameState INSTANCE = new EmptyFrameState();
}
