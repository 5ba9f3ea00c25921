package unnamed;

/**
 * Holds a modifier node plus dirty and attached flags, with no logic of its own.
 */
public final class ModifierState extends CoroutineHelper {
    public ModifierNode node;
    public boolean dirty;
    public boolean attached;
}
