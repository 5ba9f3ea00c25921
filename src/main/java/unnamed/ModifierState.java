/*
 * Mutable holder that ties a ModifierNode to dirty and attached flags, with no behaviour of its
 * own.
 */
package unnamed;

public final class ModifierState {
    public ModifierNode node;
    public boolean dirty;
    public boolean attached;
}
